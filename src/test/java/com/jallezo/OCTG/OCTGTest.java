/*
 * Tests the two API OCTG screens, reached from the main menu, against MRC.db. Number pickers are
 * turned and the resulting list rows or text fields are compared with exact table values. The
 * print button is checked to write a PDF whose first page carries the screen's heading. The
 * database is installed before each test, and every screen is reached by following the intents the
 * menus send.
 */
package com.jallezo.OCTG;

import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.installDatabase;
import static com.jallezo.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jallezo.MRC_info_Var;
import com.jallezo.R;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OCTGTest {

    @Before
    public void setUp() throws Exception {
        // Each test first gets the database copied from the assets, as the app does before its
        // screens query it.
        installDatabase();
    }

    /** Main menu, OCTG row (4), then the given row of the OCTG menu. */
    private static <T extends Activity> T open(int row) {
        Activity menu = start(new Intent("com.example.jallezo.MRC_PVFMENU"));
        shadowOf(((android.app.ListActivity) menu).getListView()).performItemClick(4);
        OCTG_SubMenu octg = follow(menu);
        shadowOf(octg.getListView()).performItemClick(row);
        return follow(octg);
    }

    /**
     * setValue does not notify listeners, so the registered change listener is called by hand with
     * the old and new values, as a user's turn would trigger.
     */
    private static void turn(Activity a, int id, int to) {
        NumberPicker np = (NumberPicker) a.findViewById(id);
        int old = np.getValue();
        np.setValue(to);
        shadowOf(np).getOnValueChangeListener().onValueChange(np, old, to);
    }

    /**
     * Flattens each MRC_info_Var row to title=value, keeping the titles' own spacing so assertions
     * match character for character.
     */
    private static List<String> rows(Activity a, int id) {
        ListAdapter adapter = ((ListView) a.findViewById(id)).getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            MRC_info_Var v = (MRC_info_Var) adapter.getItem(i);
            rows.add(v.getStrTitle() + "=" + v.getStrValue());
        }
        return rows;
    }

    private static String printedText(Activity a) throws Exception {
        a.findViewById(R.id.btnPrint).performClick();
        // Reads back the file the print just wrote to external storage, and returns only the text
        // of page 1.
        PdfReader reader = new PdfReader(new File(Environment.getExternalStorageDirectory(), "PDF/Data.pdf").getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        return text;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void casingListsThePickedRowWithoutTheNARowsAndPrintsIt() throws Exception {
        OCTG_API_Casing casing = open(0);
        turn(casing, R.id.OCTGAPI_CPickerOne, 2);
        turn(casing, R.id.OCTGAPI_CPickerThree, 1);
        // Picker indexes 2 and 1 resolve to size 7, weight 23.00 and grade N-80, read from the
        // screen's static picker fields.
        assertEquals(Arrays.asList("7", "23.00", "N-80"), Arrays.asList(OCTG_API_Casing.pickerOneValue,
                OCTG_API_Casing.pickerTwoValue, OCTG_API_Casing.pickerThreeValue));
        assertEquals(Arrays.asList("Wall (inch) =0.317", "ID (inch)=6.366", "Drift API (inch)=6.241",
                "Drift - Special ( inch )=6.250"), rows(casing, R.id.OCTG_lstFirstView));
        // The first row is a header with a single-space value; the rest are the table's numbers
        // for that pick.
        assertEquals(Arrays.asList("Performance Properties= ", "Collapse ( psi )=3830",
                "Min Internal Yield - PE ( psi )=6340", "Min Internal Yield - LTC ( psi )=6340",
                "Min Internal Yield - BTC ( psi )=6340", "Joint Strength - LTC ( 1,000 lbs )=442",
                "Joint Strength - BTC ( 1,000 lbs )=532", "Body Yield ( 1,000 lbs )=532"),
                rows(casing, R.id.OCTG_lstMRC_InfoList));

        // 4 1/2 in, 9.50 lb/ft has no special drift
        turn(casing, R.id.OCTGAPI_CPickerOne, 0);
        // The special-drift row is left out when the table has none, leaving three rows.
        assertEquals(3, rows(casing, R.id.OCTG_lstFirstView).size());

        String pdf = printedText(casing);
        assertTrue(pdf, pdf.contains("API Casing Data") && pdf.contains("Collapse ( psi )"));
    }

    @Test
    public void tubingShowsThePickedRowWithJointStrengthInThousandsAndPrintsIt() throws Exception {
        OCTG_API_Tubing tubing = open(1);
        // 2 3/8 in: the non-upset-only row ("NA" upset weight) is not offered
        NumberPicker weight = (NumberPicker) tubing.findViewById(R.id.OCTGAPI_TPickerTwo);
        // The displayed-values array can be longer than the picker's range, so only indexes 0 to
        // getMaxValue count; here a single weight is offered.
        assertEquals(Arrays.asList("4.70"), Arrays.asList(weight.getDisplayedValues()).subList(0, weight.getMaxValue() + 1));
        turn(tubing, R.id.OCTGAPI_TPickerThree, 2);
        assertEquals("P-110", OCTG_API_Tubing.pickerThreeValue);
        assertEquals("143.47", text(tubing, R.id.OCTGA_ATtxtJoint_E));
        // For this pick the second joint-strength field shows 0.0 rather than a blank.
        assertEquals("0.0", text(tubing, R.id.OCTGA_ATtxtJoint_N));

        // After size index 1 and weight index 1, seven fields are checked against that one table
        // row, with joint strengths in thousands to two places.
        turn(tubing, R.id.OCTGAPI_TPickerOne, 1);
        turn(tubing, R.id.OCTGAPI_TPickerTwo, 1);
        assertEquals("8.70", text(tubing, R.id.OCTGA_ATtxtWeightE));
        assertEquals("8.60", text(tubing, R.id.OCTGA_ATtxtWeightN));
        assertEquals("0.308", text(tubing, R.id.OCTGA_ATtxtWall));
        assertEquals("2.165", text(tubing, R.id.OCTGA_ATtxtDrift));
        assertEquals("14350", text(tubing, R.id.OCTGtxtCollapse));
        assertEquals("198.71", text(tubing, R.id.OCTGA_ATtxtJoint_E));
        assertEquals("159.09", text(tubing, R.id.OCTGA_ATtxtJoint_N));

        // The tubing print's first page must carry its heading.
        assertTrue(printedText(tubing).contains("API Tubing Data"));
    }
}
