package pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import org.junit.Test;

public class PdfWrappersTest {
    @Test
    public void wrapStructureElementDictionaries() {
        COSDictionary typed = new CosDictionaryHolder(COSName.S).getCOSObject();
        assertSame(COSName.STRUCT_ELEM, typed.getItem(COSName.TYPE));
        assertSame(COSName.S, typed.getItem(COSName.SUBTYPE));
        assertSame(COSName.DEFAULT, new CosDictionaryHolder().getCOSObject().getItem(COSName.SUBTYPE));

        COSDictionary given = new COSDictionary();
        assertEquals(new CosDictionaryHolder(given), new CosDictionaryHolder(given));
        assertSame(given, new StructureElementWrapper(given).getCOSObject());
    }
}
