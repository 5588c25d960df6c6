package pdf;

import com.tom_roush.pdfbox.pdmodel.documentinterchange.logicalstructure.g;

import cos.PdfDictionary;

import model.ObjectWrapper;

public class StructureElementWrapper extends ObjectWrapper<g> {

    public StructureElementWrapper(PdfDictionary dictionary) {
        super(dictionary);
    }
}
