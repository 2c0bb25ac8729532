/*
 * Robolectric tests of the flange screens. Each opens a screen through the flanges menu, turns its
 * pickers as a user would, and checks the texts, the shown ViewFlipper pages and the
 * infoTitle/infoValue lists, in inch and mm. One test follows the bolt info screen and checks its
 * list, its printed PDF and the printed picture's brightness; another follows the ring joint
 * screen.
 */
package com.jallezo.Flanges_Bolting;

import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.installDatabase;
import static com.jallezo.AppTestSupport.printedBrightness;
import static com.jallezo.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jallezo.R;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FlangesTest {

    @Before
    public void setUp() throws Exception {
        // A fixed US locale keeps any locale-dependent formatting of the expected strings, such as
        // "4,960", the same on every machine.
        Locale.setDefault(Locale.US);
        // Runs before each test so every screen reads the same data.
        installDatabase();
    }

    /** Opens row {@code row} of the flanges menu, reached by the main menu's action. */
    private static <T extends Activity> T open(int row) {
        Flanges_Bolting_SubMenu menu =
                start(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
        // Clicking through the list view's shadow runs the item-click handling without a touch
        // event.
        shadowOf(menu.getListView()).performItemClick(row);
        // follow hands back the screen the click started, typed to whatever the caller assigns it
        // to.
        return follow(menu);
    }

    /** Turns a picker the way a user does: new value, then its listener. */
    private static void turn(Activity a, int id, int value) {
        NumberPicker np = (NumberPicker) a.findViewById(id);
        // The old value is kept because the listener receives both the old and the new value.
        int old = np.getValue();
        // NumberPicker.setValue does not call the value-change listener, so the next line calls it
        // by hand, as a user's turn would.
        np.setValue(value);
        shadowOf(np).getOnValueChangeListener().onValueChange(np, old, value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String shownPage(Activity a, int flipper) {
        ViewFlipper vf = (ViewFlipper) a.findViewById(flipper);
        // Compares by the resource entry name of the page's id, so asserts read as layout names
        // like "Flange_API_RX".
        return a.getResources().getResourceEntryName(vf.getCurrentView().getId());
    }

    @Test
    public void apiFlangeShowsThePickedRowAndRingPanel() {
        Flange_APIFlangeData api = open(0);
        turn(api, R.id.flangeAPI_PickerOne, 1);   // 3 1/8
        turn(api, R.id.flangeAPI_PickerTwo, 2);   // 5000
        turn(api, R.id.flangeAPI_PickerFour, 1);  // RX
        // The picked row (size 3 1/8, class 5000) fills the 6B fields, and the RX face switches
        // the second flipper to the RX ring panel.
        assertEquals("10.50", text(api, R.id.txtFlange_API_6B_A));
        assertEquals("2.19", text(api, R.id.txtFlange_API_6B_T));
        assertEquals("5.375", text(api, R.id.txtFlange_API_6B_P));
        assertEquals("7.25", text(api, R.id.txtStudLength));
        assertEquals("Flange_API_RX", shownPage(api, R.id.flangeAPI_ViewFlipper2));
        assertEquals("RX35", text(api, R.id.txtFlange_API_RX_RingNo));
        // The info lists are parallel: a title's index gives its value.
        assertEquals("5000", api.infoValue.get(api.infoTitle.indexOf("Pressure Class")));
        assertEquals("RX35", api.infoValue.get(api.infoTitle.indexOf("Ring No")));

        turn(api, R.id.flangeAPI_PickerOne, 2);   // 11: 3000 R/RX, 10000 BX
        // Picking 10000 for size 11 moves to its BX rows, so both flippers change pages.
        turn(api, R.id.flangeAPI_PickerTwo, 1);   // 10000
        turn(api, R.id.flangeAPI_PickerThree, 1); // 6BX
        assertEquals("Flange_API_6BX", shownPage(api, R.id.flangeAPI_ViewFlipper1));
        assertEquals("Flange_API_BX", shownPage(api, R.id.flangeAPI_ViewFlipper2));
        assertEquals("BX158", text(api, R.id.txtFlange_API_RingNo));
        assertEquals("25.75", text(api, R.id.txtFlange_API_6BX_A));
    }

    private static Flange_ASMEFlangeData asme(int size, int cls, int face) {
        Flange_ASMEFlangeData a = open(1);
        // Starts in inches, whatever unit was last chosen, before any picker is turned.
        a.findViewById(R.id.btnImperial).performClick();
        // Size, class and face are turned in that order, as a user would.
        turn(a, R.id.flangeASME_PickerOne, size);
        turn(a, R.id.flangeASME_PickerTwo, cls);
        turn(a, R.id.flangeASME_PickerThree, face);
        return a;
    }

    @Test
    public void asmeFlangeShowsTheRowInInchAndMm() {
        Flange_ASMEFlangeData a = asme(2, 1, 0);     // 2, class 300, RF, Weld Neck
        turn(a, R.id.flangeASME_PickerFive, 3);      // SCH_40
        assertEquals("6 1/2", text(a, R.id.txtFlange_ASME_O));
        assertEquals("3 5/16", text(a, R.id.txtFlange_ASME_X));
        assertEquals("2 3/4", text(a, R.id.txtFlange_ASME_Y));
        assertEquals("2.067", text(a, R.id.txtFlange_ASME_B1));
        assertEquals("0.06", text(a, R.id.txtFlange_ASME_06));

        a.findViewById(R.id.btnMetric).performClick();
        // In metric the size picker shows mm labels; size index 2 is shown as 50.
        assertEquals("50", ((NumberPicker) a.findViewById(R.id.flangeASME_PickerOne)).getDisplayedValues()[2]);
        // 6 1/2 in × 25.4 = 165.1 mm; likewise 3 5/16 gives 84.1, 2.067 gives 52.5 and 0.06 gives
        // 1.52.
        assertEquals("165.1", text(a, R.id.txtFlange_ASME_O));
        assertEquals("84.1", text(a, R.id.txtFlange_ASME_X));
        assertEquals("52.5", text(a, R.id.txtFlange_ASME_B1));
        assertEquals("1.52", text(a, R.id.txtFlange_ASME_06));
        // In metric each info value ends in " mm"; back in inches they end in " inch", as checked
        // for Length Through Hub below.
        assertEquals("52.5 mm", a.infoValue.get(a.infoTitle.indexOf("Inside Diameter")));
        assertEquals("165.1 mm", a.infoValue.get(a.infoTitle.indexOf("OutSide Diameter")));
        assertEquals("15.9 mm", a.infoValue.get(a.infoTitle.indexOf("Dia Of Stud Bolt")));
        assertEquals("88.9 mm", a.infoValue.get(a.infoTitle.indexOf("End To End Length")));
        assertEquals("127.0 mm", a.infoValue.get(a.infoTitle.indexOf("Bolt Circle")));
        // Returns to inches before the remaining checks, which expect inch text.
        a.findViewById(R.id.btnImperial).performClick();

        turn(a, R.id.flangeASME_PickerFour, 1);      // Slip On
        // Slip On shows its own page, with its hub length in the Y field.
        assertEquals("Flange_ASME_SlipOn", shownPage(a, R.id.flangeASME_ViewFlipper));
        assertEquals("1 5/16", text(a, R.id.txtFlange_ASME_SlipOn_Y));
        assertEquals("1 5/16 inch", a.infoValue.get(a.infoTitle.indexOf("Length Through Hub")));
        turn(a, R.id.flangeASME_PickerTwo, 2);       // class 600
        // Class 600 changes the 06 field, so that field depends on class as well as face.
        assertEquals("0.25", text(a, R.id.txtFlange_ASME_06));
    }

    @Test
    public void rtjAddsTheGrooveDepthToTheHub() {
        Flange_ASMEFlangeData a = asme(2, 0, 1);     // 2, class 150, RTJ: 2 1/2 - 1/16 + 0.25
        // 2.5 − 0.0625 + 0.25 = 2.6875, shown as 2 11/16; times 25.4 gives 68.2625, shown as 68.26
        // below.
        assertEquals("2 11/16", text(a, R.id.txtFlange_ASME_Y));
        assertEquals("0.250", text(a, R.id.txtFlange_ASME_06));
        a.findViewById(R.id.btnMetric).performClick();
        assertEquals("68.26", text(a, R.id.txtFlange_ASME_Y));
        a.findViewById(R.id.btnImperial).performClick();
        turn(a, R.id.flangeASME_PickerOne, 0);       // 1/2, class 150: no ring joint
        // With no ring joint row for this size and class, the groove depth reads N/A.
        assertEquals("N/A", text(a, R.id.txtFlange_ASME_06));
        assertEquals("1 13/16", text(a, R.id.txtFlange_ASME_Y));
    }

    /**
     * Native graphics lets views draw real pixels, which the brightness check of the printed list
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moreInfoListsTheStudsAndPrintsThem() throws Exception {
        Flange_ASMEFlangeData a = asme(2, 1, 0);     // 2, class 300
        a.findViewById(R.id.btnMetric).performClick();
        // The size is changed after switching to metric, to check that the bolt screen gets the
        // right row from a metric pick.
        turn(a, R.id.flangeASME_PickerOne, 3);       // 3, class 300, picked in metric
        a.findViewById(R.id.Flange_btnMoreInfo).performClick();
        BoltMoreInfo bolts = follow(a);
        // The bolt screen shows inch fractions even though the flange was picked in metric.
        assertEquals("3/4", text(bolts, R.id.Bolt_DiameterOfStud));
        assertEquals("End To End: 4 1/4", text(bolts, R.id.Bolt_txtEtoE));
        ListView list = (ListView) bolts.findViewById(R.id.Bolt_List);
        // Five rows: row 0 holds the stud count, and rows 3 and 4 hold inch values with two spaces
        // before "inch".
        assertEquals(5, list.getAdapter().getCount());
        Bolt_MoreInfo_Var studs = (Bolt_MoreInfo_Var) list.getAdapter().getItem(0);
        assertEquals("8", studs.getStrValue());
        assertEquals("7/8  inch", ((Bolt_MoreInfo_Var) list.getAdapter().getItem(3)).getStrValue());
        assertEquals("6 5/8  inch", ((Bolt_MoreInfo_Var) list.getAdapter().getItem(4)).getStrValue());

        bolts.findViewById(R.id.btnPrint).performClick();
        // Printing writes PDF/Data.pdf under external storage, and the PDF's first page must
        // contain the heading text.
        File pdf = new File(Environment.getExternalStorageDirectory(), "PDF/Data.pdf");
        PdfReader reader = new PdfReader(pdf.getPath());
        assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("Bolt Info"));
        reader.close();
        // the list's picture is printed readable, not black
        double listed = printedBrightness(list);
        assertTrue("list " + listed, listed > 200);
    }

    @Test
    public void ringJointShowsItsRowInMm() {
        Flange_ASMEFlangeData a = asme(2, 0, 1);     // 2, class 150, RTJ
        a.findViewById(R.id.btnMetric).performClick();
        a.findViewById(R.id.btnRingJoint).performClick();
        Flange_Ring_Joint_Component ring = follow(a);
        // The mm values equal 3.25 in and 0.25 in times 25.4, and they appear in mm because metric
        // was chosen before opening.
        assertEquals("82.55", text(ring, R.id.txtG43));
        assertEquals("6.35", text(ring, R.id.txtG12));
        assertEquals("6.35 mm", ring.infoValue.get(ring.infoTitle.indexOf("Groove Depth")));
        assertEquals("R22", ring.infoValue.get(ring.infoTitle.indexOf("Ring Number")));
        assertEquals("20", ring.infoValue.get(ring.infoTitle.indexOf("PN Rating")));

        // A fresh screen at class 300 shows that the PN rating follows the class: 50 here against
        // 20 for class 150.
        a = asme(2, 1, 1);                           // 2, class 300, RTJ: its own rating
        a.findViewById(R.id.btnRingJoint).performClick();
        ring = follow(a);
        assertEquals("50", ring.infoValue.get(ring.infoTitle.indexOf("PN Rating")));
        assertEquals("4,960",
                ring.infoValue.get(ring.infoTitle.indexOf("Maximum Cold Working Pressure Rating,kPa")));
    }
}
