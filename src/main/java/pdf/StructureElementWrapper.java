/*
 * Gives a raw COS dictionary the PDFBox dictionary-wrapper interface with no added behavior.
 */
package pdf;

import com.tom_roush.pdfbox.cos.COSDictionary;

import com.tom_roush.pdfbox.pdmodel.common.PDDictionaryWrapper;

public class StructureElementWrapper extends PDDictionaryWrapper {

    public StructureElementWrapper(COSDictionary dictionary) {
        super(dictionary);
    }
}
