/*
 * Drives the fittings sub-menu, which is main menu row 2, and three of its screens: butt-weld
 * data, lap-joint stub end and odd-angle elbow. open always switches a screen to inch units, so
 * picker indexes refer to the inch lists. turn moves a NumberPicker and fires its listener by
 * hand, as a user's scroll would. The tests then read text views and the title=value rows that
 * info gathers from a new Info screen. setUp fixes the locale because the expected strings use "."
 * as the decimal mark.
 */
package com.jallezo.fittings;

import static com.jallezo.AppTestSupport.app;
import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.installDatabase;
import static com.jallezo.AppTestSupport.start;
import static com.jallezo.AppTestSupport.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jallezo.MRC_info_Var;
import com.jallezo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FittingsWeldLapJointOddAngleTest {

    @Before
    public void setUp() throws Exception {
        // The default locale is JVM-wide state, so it is set before every test. The database must
        // be installed before any screen reads it.
        Locale.setDefault(Locale.US);
        installDatabase();
    }

    /** Main menu, Fittings row (2). */
    private static Fittings_SubMenu menu() {
        Activity main = start(new Intent("com.example.jallezo.MRC_PVFMENU"));
        shadowOf(((ListActivity) main).getListView()).performItemClick(2);
        return follow(main);
    }

    /** The given row of the fittings menu, started in inch units. */
    private static <T extends Activity> T open(int row) {
        Fittings_SubMenu menu = menu();
        shadowOf(menu.getListView()).performItemClick(row);
        T screen = follow(menu);
        // The Imperial click happens whatever unit the screen starts in, so index 1 always means
        // an inch row.
        screen.findViewById(R.id.btnImperial).performClick();
        return screen;
    }

    /**
     * NumberPicker.setValue does not notify the OnValueChangeListener. turn therefore calls the
     * listener itself with the old and new index, which is what the screens react to.
     */
    private static void turn(Activity a, int id, int to) {
        NumberPicker np = (NumberPicker) a.findViewById(id);
        int old = np.getValue();
        np.setValue(to);
        shadowOf(np).getOnValueChangeListener().onValueChange(np, old, to);
    }

    /**
     * Uses getValue directly as an index into the displayed labels, which holds only for pickers
     * whose minimum value is 0.
     */
    private static String shown(Activity a, int id) {
        NumberPicker np = (NumberPicker) a.findViewById(id);
        return np.getDisplayedValues()[np.getValue()];
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The rows the Info button shows. */
    private static List<String> info(Activity a) {
        a.findViewById(R.id.btnInfo).performClick();
        Activity infoScreen = follow(a);
        ListAdapter adapter = ((ListView) infoScreen.findViewById(R.id.lstMRC_InfoList)).getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            MRC_info_Var v = (MRC_info_Var) adapter.getItem(i);
            rows.add(v.getStrTitle() + "=" + v.getStrValue());
        }
        return rows;
    }

    @Test
    public void everyMenuRowResolvesThroughTheManifestToItsScreen() {
        // Names are listed in menu-row order and compared with the fully qualified class name the
        // package manager resolves.
        String[] screens = {"Fittings_Weld_Data", "Fittings_FSFD_SWI", "Fittings_FSFD_TSW",
                "Fittings_FSFD_T_Couplings", "Fittings_FSFD_Threaded_Fitting", "Fittings_FSFD_STCL",
                "Fittings_FSFD_SCRC", "Fittings_FSFD_Plugs_Bushings", "Fittings_LapJointStubEnd",
                "Fittings_OddAngleElbow"};
        Fittings_SubMenu menu = menu();
        // The menu must have exactly as many rows as there are names, so a row added or removed
        // fails here.
        assertEquals(screens.length, menu.getListView().getAdapter().getCount());
        for (int row = 0; row < screens.length; row++) {
            shadowOf(menu.getListView()).performItemClick(row);
            Intent next = startedBy(menu);
            assertEquals("com.jallezo.fittings." + screens[row],
                    app().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        }
    }

    @Test
    public void buttWeldElbowAndReducingTeeShowTheirRowAndTolerances() {
        // Index 1 on each wheel selects size "3", an Elbow 90 deg. and Short Radius. The flipper
        // then shows the 90-degree elbow layout.
        Fittings_Weld_Data a = open(0);
        turn(a, R.id.fitting_WeldPickerOne, 1);
        assertEquals("3", shown(a, R.id.fitting_WeldPickerOne));
        turn(a, R.id.fitting_WeldPickerTwo, 1);
        assertEquals("Elbow 90 deg.", text(a, R.id.txtFittingType));
        assertEquals("Radius", text(a, R.id.txtRandO));
        turn(a, R.id.fitting_WeldPickerThree, 1);
        assertEquals("Short Radius", shown(a, R.id.fitting_WeldPickerThree));
        ViewFlipper vf = (ViewFlipper) a.findViewById(R.id.viewFlipper1);
        assertEquals(R.id.fittings_wild_elbow90, vf.getCurrentView().getId());
        assertEquals("3.500", text(a, R.id.txtOD90));
        assertEquals("3.00", text(a, R.id.txtA90));
        assertTrue(info(a).contains("Tolerance For A=±0.06"));

        // Switching to metric keeps the picked rows and multiplies the lengths by 25.4: 3.500 ×
        // 25.4 = 88.90 and 3.00 × 25.4 = 76.20. The tolerance changes from ±0.06 inch to ±2 mm.
        a.findViewById(R.id.btnMetric).performClick();
        assertEquals("80", shown(a, R.id.fitting_WeldPickerOne));
        assertEquals("Short Radius", shown(a, R.id.fitting_WeldPickerThree));
        assertEquals("88.90", text(a, R.id.txtOD90));
        assertEquals("76.20", text(a, R.id.txtA90));
        List<String> rows = info(a);
        assertTrue(rows.contains("Nominal pipe size=80  mm"));
        assertTrue(rows.contains("Tolerance For A=±2"));

        // Type 4 turns the third wheel from a radius into an outlet size, so its index 1 now means
        // the 63.5 mm outlet. M is 3.25 inch × 25.4 = 82.55 mm.
        turn(a, R.id.fitting_WeldPickerTwo, 4);
        assertEquals("Reducing Tee", text(a, R.id.txtFittingType));
        assertEquals("Outlet", text(a, R.id.txtRandO));
        turn(a, R.id.fitting_WeldPickerThree, 1);
        assertEquals("63.5", shown(a, R.id.fitting_WeldPickerThree));
        assertEquals("82.55", text(a, R.id.txtM_RT));
        assertEquals("85.85", text(a, R.id.txtC1_RT));

        // Back in inch units, 63.5 mm shows as "2 1/2" (63.5 / 25.4 = 2.5) and M shows as 3.25.
        a.findViewById(R.id.btnImperial).performClick();
        assertEquals("2 1/2", shown(a, R.id.fitting_WeldPickerThree));
        assertEquals("3.25", text(a, R.id.txtM_RT));
        rows = info(a);
        assertTrue(rows.contains("Outlet=2 1/2 inch"));
        assertTrue(rows.contains("Tolerance For C=±0.06"));
    }

    @Test
    public void lapJointShowsThePickedRowAndKeepsWheelsAndDataTogetherAfterASizeChange() {
        // Index 2 on the second wheel is schedule 40S and index 1 on the fourth is the long ANSI
        // length. At the starting size this gives a wall of 0.133 and an overall length of 4.00.
        Fittings_LapJointStubEnd a = open(8);
        turn(a, R.id.fittingsLJSPickerTwo, 2);
        assertEquals("40S", shown(a, R.id.fittingsLJSPickerTwo));
        turn(a, R.id.fittingsLJSPickerFour, 1);
        assertEquals("Long (ANSI)", shown(a, R.id.fittingsLJSPickerFour));
        assertEquals("0.133", text(a, R.id.txtLapJointWT));
        assertEquals("4.00", text(a, R.id.txtLapJointOA));
        assertTrue(info(a).contains("Tolerance for OD=+0,-0.03"));

        // After the size changes, the schedule, type and length wheels keep their labels, while
        // OD, wall and length are re-read for the new size: 0.133 becomes 0.154 and 4.00 becomes
        // 6.00.
        turn(a, R.id.fittingsLJSPickerOne, 1);
        assertEquals("40S", shown(a, R.id.fittingsLJSPickerTwo));
        assertEquals("Type A", shown(a, R.id.fittingsLJSPickerThree));
        assertEquals("Long (ANSI)", shown(a, R.id.fittingsLJSPickerFour));
        assertEquals("2.375", text(a, R.id.txtLapJointOD));
        assertEquals("0.154", text(a, R.id.txtLapJointWT));
        assertEquals("6.00", text(a, R.id.txtLapJointOA));
        assertTrue(info(a).contains("Schedule=40S"));

        // Size index 3 is "10", and the OD tolerance widens from -0.03 to -0.06.
        turn(a, R.id.fittingsLJSPickerOne, 3);
        assertEquals("10", shown(a, R.id.fittingsLJSPickerOne));
        assertTrue(info(a).contains("Tolerance for OD=+0,-0.06"));
    }

    @Test
    public void oddAngleElbowShowsThePickedAnglesArcs() {
        // Size index 1 and angle index 4, which is 22 1/2°, fill the two arc fields labelled E and
        // EE.
        Fittings_OddAngleElbow a = open(9);
        turn(a, R.id.fittingOddAnglePickerOne, 1);
        turn(a, R.id.fittingOddAnglePickerTwo, 4);
        assertEquals("22 1/2 °", shown(a, R.id.fittingOddAnglePickerTwo));
        assertEquals("E", text(a, R.id.txtOddAngleA));
        assertEquals("EE", text(a, R.id.txtOddAngleAA));
        assertEquals("2.454", text(a, R.id.txtOddAngleNA));
        assertEquals("1.080", text(a, R.id.txtOddAngleNAA));

        a.findViewById(R.id.btnMetric).performClick();
        assertEquals("80", shown(a, R.id.fittingOddAnglePickerOne));
        // Metric arcs are the inch values × 25.4: 2.454 × 25.4 = 62.3316 and 1.080 × 25.4 =
        // 27.432. Parsing them as doubles lets the check pass however many decimals the screen
        // prints.
        assertEquals(62.3316, Double.parseDouble(text(a, R.id.txtOddAngleNA)), 1e-4);
        assertEquals(27.432, Double.parseDouble(text(a, R.id.txtOddAngleNAA)), 1e-4);
    }
}
