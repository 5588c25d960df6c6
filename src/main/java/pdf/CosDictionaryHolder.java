package pdf;

import cos.PdfDictionary;
import cos.PdfNames;

import model.DictionaryHolder;
import model.StructureType;

public class CosDictionaryHolder implements DictionaryHolder {

    private final PdfDictionary dictionary;

    public CosDictionaryHolder() {
        this(StructureType.DEFAULT);
    }

    public CosDictionaryHolder(PdfDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public CosDictionaryHolder(StructureType type) {
        this.dictionary = new PdfDictionary();
        dictionary.setName(PdfNames.TYPE, PdfNames.STRUCT_ELEM);
        dictionary.setItem(PdfNames.SUBTYPE, type);
    }

    @Override
    public PdfDictionary getDictionary() {
        return dictionary;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof CosDictionaryHolder &&
                ((CosDictionaryHolder) object).getDictionary() == getDictionary();
    }

    @Override
    public int hashCode() {
        return dictionary.hashCode();
    }
}
