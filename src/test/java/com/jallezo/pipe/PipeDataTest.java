/*
 * Tests the pipe-data screen, which is row 4 of the sub-menu started by its SUBMENU action. pick
 * chooses a NumberPicker entry by its label and fires the listener, text reads a view, and pdfText
 * reads back a PDF written under external storage PDF/. The tests check the computed row in both
 * units, the info list, printing, the e-mail chooser and the notes screen. They also check
 * brightness after the Info screen prints, and the metric output under a comma locale.
 */
package com.jallezo.pipe;

import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.installDatabase;
import static com.jallezo.AppTestSupport.printedBrightness;
import static com.jallezo.AppTestSupport.start;
import static com.jallezo.AppTestSupport.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jallezo.R;
import com.jallezo.SubMenu;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import java.io.File;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PipeDataTest {

    @Before
    public void setUp() throws Exception {
        // Locale and database are set before each test, and the comma-locale test then overrides
        // the locale for itself.
        Locale.setDefault(Locale.US);
        installDatabase();
    }

    public static void pick(Activity a, int id, String label) {
        NumberPicker p = (NumberPicker) a.findViewById(id);
        int old = p.getValue();
        // The displayed-values array can be longer than the range in use, so a label past
        // getMaxValue is present but cannot be selected. The index is used as a value, which
        // assumes a minimum of 0.
        int index = Arrays.asList(p.getDisplayedValues()).indexOf(label);
        assertTrue(label + " not offered", index >= 0 && index <= p.getMaxValue());
        p.setValue(index);
        // setValue does not notify the listener, so it is called by hand with the old and new
        // index.
        shadowOf(p).getOnValueChangeListener().onValueChange(p, old, index);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The sub-menu is started directly by its action rather than through the main menu.
     */
    public static Activity fromSubMenu(int row) {
        SubMenu menu = start(new Intent("com.example.jallezo.SUBMENU"));
        shadowOf(menu.getListView()).performItemClick(row);
        return follow(menu);
    }

    /** Text of a PDF the screen wrote, read back with iText. */
    public static String pdfText(String name) throws Exception {
        PdfReader reader = new PdfReader(new File(Environment.getExternalStorageDirectory(), "PDF/" + name).getPath());
        StringBuilder text = new StringBuilder();
        // iText numbers pages from 1. Page texts are joined with no separator.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(page));
        }
        return text.toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void infoPrintsItsPictureAndListOnWhite() throws Exception {
        Activity screen = fromSubMenu(4);
        screen.findViewById(R.id.btnInfo).performClick();
        MRC_Info info = follow(screen);
        info.findViewById(R.id.btnPrint).performClick();
        double list = printedBrightness(info.findViewById(R.id.lstMRC_InfoList));
        double picture = printedBrightness(info.findViewById(R.id.img_MRCInfo));
        // Each message carries the measured value, so a failure shows how bright the print came
        // out.
        assertTrue("list " + list, list > 200);
        assertTrue("picture " + picture, picture > 200);
    }

    @Test
    public void pipeDataComputesTheChosenRowInBothUnitsWithInfoNotesAndPrint() throws Exception {
        Pipe_Data screen = (Pipe_Data) fromSubMenu(4);
        // Switching to inch units first makes the labels "2", "SCH_40" and so on available to
        // pick.
        screen.findViewById(R.id.btnImperial).performClick();
        pick(screen, R.id.pDPickerOne, "2");
        pick(screen, R.id.pDPickerTwo, "SCH_40");
        pick(screen, R.id.pDPickerThree, "Carbon Steel");
        assertEquals("2.375", text(screen, R.id.txtOD));
        assertEquals("0.154", text(screen, R.id.txtSCH));
        // Inside diameter is OD − 2t: 2.375 − 2 × 0.154 = 2.067.
        assertEquals("2.067", text(screen, R.id.txtInsideDiameter));
        // t (OD - t) x 10.69 = 0.154 x 2.221 x 10.69
        assertEquals("Pipe Weight : 3.656  lb/ft", text(screen, R.id.txtPipeWeight));

        // a value that is no schedule is a wall of its own, in carbon steel only
        pick(screen, R.id.pDPickerOne, "4");
        pick(screen, R.id.pDPickerTwo, "0.156");
        // With a plain wall picked, the material wheel offers one entry, and 4.500 − 2 × 0.156 =
        // 4.188.
        assertEquals(1, ((NumberPicker) screen.findViewById(R.id.pDPickerThree)).getDisplayedValues().length);
        assertEquals("4.188", text(screen, R.id.txtInsideDiameter));

        pick(screen, R.id.pDPickerOne, "2");
        pick(screen, R.id.pDPickerTwo, "SCH_30");
        screen.findViewById(R.id.btnMetric).performClick();
        // 2.375 × 25.4 = 60.325, shown as 60.33. The inside diameter 53.97 is 60.33 − 2 × 3.18.
        assertEquals("60.33", text(screen, R.id.txtOD));
        assertEquals("3.18", text(screen, R.id.txtSCH));
        assertEquals("53.97", text(screen, R.id.txtInsideDiameter));
        assertTrue(text(screen, R.id.txtPipeWeight).endsWith("kg/m"));
        // the info list keeps lb/ft and gal/ft from the inch values, and the mm size
        assertEquals("50  mm", screen.infoValue.get(1));
        assertEquals("3.011  lb/ft", screen.infoValue.get(6));
        assertEquals("0.184  gal/ft", screen.infoValue.get(9));

        screen.findViewById(R.id.btnInfo).performClick();
        MRC_Info info = follow(screen);
        assertEquals("Pipe Data", text(info, R.id.txtTitle_Info));
        ListView rows = (ListView) info.findViewById(R.id.lstMRC_InfoList);
        // The Info list has ten rows, and its value column shows each value after one leading
        // space.
        assertEquals(10, rows.getAdapter().getCount());
        assertEquals(" 50  mm", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.Print_RightText)).getText().toString());
        // Printing from Info and printing from the screen both write Data.pdf, so the second read
        // sees the screen's own print.
        info.findViewById(R.id.btnPrint).performClick();
        assertTrue(pdfText("Data.pdf").contains("Pipe Data"));

        screen.findViewById(R.id.btnPrint).performClick();
        String pdf = pdfText("Data.pdf");
        assertTrue(pdf, pdf.contains("Nominal Pipe Size") && pdf.contains("50  mm"));
        // Printing also opens a popup. Its e-mail button starts a chooser that wraps an
        // ACTION_SEND whose stream points at the PDF.
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.print_popOverbtnPDFEmail).performClick();
        Intent chooser = startedBy(screen);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("PDF/Data.pdf"));

        screen.findViewById(R.id.btnNotes).performClick();
        Pipe_CoatingWeightNote note = follow(screen);
        assertEquals("Pipe Data", text(note, R.id.NoteTitle));
        assertTrue(text(note, R.id.NoteDescription).contains("B36.10"));
    }

    @Test
    public void metricSizesHoldWhereTheDecimalMarkIsAComma() {
        // The locale is set before the screen opens, so the metric inside diameter is formatted
        // with a comma: "53,97".
        Locale.setDefault(Locale.GERMANY);
        Pipe_Data screen = (Pipe_Data) fromSubMenu(4);
        screen.findViewById(R.id.btnImperial).performClick();
        pick(screen, R.id.pDPickerOne, "2");
        pick(screen, R.id.pDPickerTwo, "SCH_30");
        screen.findViewById(R.id.btnMetric).performClick();
        assertEquals("53,97", text(screen, R.id.txtInsideDiameter));
    }
}
