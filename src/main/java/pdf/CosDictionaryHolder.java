/*
 * Wraps a PDF COS dictionary so it can be handed to PDFBox as an object; the type constructor
 * builds a fresh structure-element dictionary tagged with the given subtype.
 */
package pdf;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

public class CosDictionaryHolder implements COSObjectable {

    private final COSDictionary dictionary;

    public CosDictionaryHolder() {
        this(COSName.DEFAULT);
    }

    public CosDictionaryHolder(COSDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public CosDictionaryHolder(COSName type) {
        this.dictionary = new COSDictionary();
        // The type is fixed to the structure-element name and only the subtype varies; the
        // no-argument constructor uses the default name.
        dictionary.setItem(COSName.TYPE, COSName.STRUCT_ELEM);
        dictionary.setItem(COSName.SUBTYPE, type);
    }

    @Override
    public COSDictionary getCOSObject() {
        return dictionary;
    }

    public COSDictionary getDictionary() {
        return dictionary;
    }

    @Override
    public boolean equals(Object object) {
        // Equal only when both wrap the very same dictionary instance, which also gives both the
        // same hash below.
        return object instanceof CosDictionaryHolder &&
                ((CosDictionaryHolder) object).getDictionary() == getDictionary();
    }

    @Override
    public int hashCode() {
        return dictionary.hashCode();
    }
}
