/*
 * Exercises the valves submenu under Robolectric. Each of the first six rows opens a list of valve
 * kinds, and each kind opens a dimension screen with Imperial and Metric buttons; the seventh row
 * opens the API trim chart directly. open() taps through both lists and presses Imperial, so a
 * test starts in inch whatever an earlier one left. Tests turn pickers by index, read the
 * dimension text, switch to metric to check the mm figures, and print to Data.pdf, reading its
 * first page back. Setup fixes the US locale and installs the database before each test.
 */
package com.jallezo.valve;

import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.installDatabase;
import static com.jallezo.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jallezo.R;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ValveScreensTest {

    @Before
    public void setUp() throws Exception {
        // Fixed before any screen formats numbers, so decimals use a point.
        Locale.setDefault(Locale.US);
        installDatabase();
    }

    /** Valves menu row, then the kind's row, as the user taps them; the screen opens in inch. */
    static Activity open(int typeRow, int kindRow) {
        ListActivity menu = start(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
        shadowOf(menu.getListView()).performItemClick(typeRow);
        ListActivity kinds = follow(menu);
        shadowOf(kinds.getListView()).performItemClick(kindRow);
        Activity screen = follow(kinds);
        // Pressing Imperial makes inch the starting unit regardless of what the last opening used.
        screen.findViewById(R.id.btnImperial).performClick();
        return screen;
    }

    /**
     * Turns by index rather than by shown text, and fires the change listener by hand because
     * setValue does not.
     */
    static void turn(Activity screen, int pickerId, int value) {
        NumberPicker picker = (NumberPicker) screen.findViewById(pickerId);
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void metric(Activity screen) {
        screen.findViewById(R.id.btnMetric).performClick();
    }

    @Test
    public void everyValveKindOpensWithADimension() {
        ListActivity menu = start(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
        ListView types = menu.getListView();
        // Seven rows in all; the loop below covers rows 0 to 5, because row 6 is the trim chart
        // and has no kinds list.
        assertEquals(7, types.getAdapter().getCount());
        for (int type = 0; type < 6; type++) {
            shadowOf(types).performItemClick(type);
            // Each type is followed from the same menu, which stays open across the loop.
            ListActivity kinds = follow(menu);
            for (int kind = 0; kind < kinds.getListView().getAdapter().getCount(); kind++) {
                shadowOf(kinds.getListView()).performItemClick(kind);
                Activity screen = follow(kinds);
                TextView header = (TextView) screen.findViewById(headerId(screen));
                // The screen header must match the static title ValveInnerSubMenu holds when the
                // kind is opened.
                assertEquals(ValveInnerSubMenu.ValveTopTitle, header.getText().toString());
                // The dimension must contain at least one digit; the title is the message, so a
                // failure names the kind.
                assertTrue(ValveInnerSubMenu.ValveTopTitle, text(screen, dimensionId(screen)).matches(".*\\d.*"));
            }
        }
    }

    static int headerId(Activity s) {
        // Picks the header field by screen class; any other class falls through to the plug
        // header.
        return s instanceof Valve_BallValve ? R.id.txtballTitle : s instanceof Valve_ButterFly ? R.id.txtButterfly
                : s instanceof Valve_Check ? R.id.txtCheck : s instanceof Valve_Checl_Wafer ? R.id.txtCheck_Wafer
                : s instanceof Valve_Gate ? R.id.txtGateLbl : s instanceof Valve_Globe ? R.id.txtGlobeHeader
                : R.id.txtPlugHeader;
    }

    static int dimensionId(Activity s) {
        // Gate, globe and plug screens, and any class not named here, share txtCenterValue.
        return s instanceof Valve_BallValve || s instanceof Valve_ButterFly ? R.id.txtMidDim
                : s instanceof Valve_Check || s instanceof Valve_Checl_Wafer ? R.id.txtCheckCenterValue
                : R.id.txtCenterValue;
    }

    @Test
    public void ballShowsTheChosenRowInInchAndMm() {
        Activity ball = open(0, 0);
        assertEquals("Full Port Ball Valve", text(ball, R.id.txtballTitle));
        turn(ball, R.id.BallPickerOne, 1);
        turn(ball, R.id.BallPickerTwo, 1);
        turn(ball, R.id.BallPickerThree, 1);
        // Index 1 on all three pickers gives 11.12 inch.
        assertEquals("Dimension : 11.12 inch", text(ball, R.id.txtBallFullPortValue));
        // 11.12 x 25.4 = 282.448, shown as 282.45.
        metric(ball);
        // The size labels switch to mm as well, with index 1 reading 80.
        assertEquals("80", ((NumberPicker) ball.findViewById(R.id.BallPickerOne)).getDisplayedValues()[1]);
        assertEquals("282.45", text(ball, R.id.txtMidDim));
        assertEquals("Dimension : 282.45 mm", text(ball, R.id.txtBallFullPortValue));

        // opened again, it starts in inch as its buttons show
        ListActivity kinds = start(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
        shadowOf(kinds.getListView()).performItemClick(0);
        kinds = follow(kinds);
        shadowOf(kinds.getListView()).performItemClick(0);
        Activity again = follow(kinds);
        // The screen was left in metric, yet the new instance shows inch.
        assertTrue(text(again, R.id.txtBallFullPortValue), text(again, R.id.txtBallFullPortValue).endsWith("inch"));
    }

    @Test
    public void butterflyFacePickerChangesTheValue() {
        Valve_ButterFly lug = (Valve_ButterFly) open(1, 0);
        turn(lug, R.id.ButterflyPickerOne, 1);
        // Size index 1 alone gives 2.06 inch.
        assertEquals("2.06", text(lug, R.id.txtMidDim));
        turn(lug, R.id.ButterflyPickerThree, 1);
        // The two spaces before "inch" are part of the expected text.
        assertEquals("Dimension : 2.12  inch", text(lug, R.id.txtBallFullPortValue));
        // infoValue holds the values listed for the screen; entry 3 is the face type.
        assertEquals("Raised Face", lug.infoValue.get(3));
        metric(lug);
        // 2.12 x 25.4 = 53.848, shown as 53.85.
        assertEquals("53.85", text(lug, R.id.txtMidDim));
        assertEquals("100  mm", lug.infoValue.get(1));
    }

    @Test
    public void checkShowsTheShortPatternWhereTheLongIsNA() {
        Valve_Check swing = (Valve_Check) open(2, 1);
        turn(swing, R.id.checkPickerTwo, 1);
        // Pattern index 0 shows the long pattern, with the short one in its own field.
        turn(swing, R.id.checkPickerThree, 0);
        assertEquals("Long Pattern: 10.50 inch", text(swing, R.id.txtCheckLiftValue));
        assertEquals("Short Pattern: 8.50 inch", text(swing, R.id.txtShortPattern));
        // At index 1 the lift field shows the short pattern instead, and the center value follows
        // it at 8.50.
        turn(swing, R.id.checkPickerThree, 1);
        assertEquals("Short Pattern: 8.50 inch", text(swing, R.id.txtCheckLiftValue));
        assertEquals("8.50", text(swing, R.id.txtCheckCenterValue));
        metric(swing);
        // 8.50 x 25.4 = 215.9, shown as 215.90 and followed by two spaces before mm.
        assertEquals("Short Pattern: 215.90  mm", text(swing, R.id.txtCheckLiftValue));
        // The title list also switches to the short pattern.
        assertEquals("Short Pattern", swing.infoTitle.get(4));
        assertEquals("50  mm", swing.infoValue.get(1));
    }

    @Test
    public void waferCheckShowsLongAndShortPattern() {
        Valve_Checl_Wafer wafer = (Valve_Checl_Wafer) open(2, 2);
        turn(wafer, R.id.checkPickerOne, 1);
        turn(wafer, R.id.checkPickerTwo, 1);
        // The wafer screen shows both patterns at once, in separate fields.
        assertEquals("Long Pattern: 2.88 inch", text(wafer, R.id.txtCheckLiftValue));
        assertEquals("Short Pattern: 2.50 inch", text(wafer, R.id.txtShort));
        metric(wafer);
        // Here the metric value is shown to one decimal, not the two the other screens use.
        assertEquals("73.2", text(wafer, R.id.txtCheckCenterValue));
        assertEquals("73.2  mm", wafer.infoValue.get(3));
    }

    @Test
    public void gateShowsTheChosenRowAndItsFaceDrawing() {
        Activity gate = open(3, 1);
        turn(gate, R.id.gatePickerOne, 2);
        turn(gate, R.id.gatePickerTwo, 1);
        turn(gate, R.id.gatePickerThree, 2);
        // 12.62 x 25.4 = 320.548, which the metric switch below shows as 320.55.
        assertEquals("12.62", text(gate, R.id.txtCenterValue));
        // Face index 2 shows the ring joint drawing.
        assertEquals(R.drawable.valve_ringjioint_trans,
                shadowOf(((android.widget.ImageView) gate.findViewById(R.id.gate_ImageView)).getDrawable())
                        .getCreatedFromResId());
        metric(gate);
        assertEquals("320.55", text(gate, R.id.txtCenterValue));
    }

    @Test
    public void globeShowsTheChosenRowInInchAndMm() {
        Activity globe = open(4, 0);
        turn(globe, R.id.globePickerOne, 1);
        turn(globe, R.id.globePickerTwo, 1);
        turn(globe, R.id.globePickerThree, 1);
        // 13.12 x 25.4 = 333.248, which the metric switch shows as 333.25.
        assertEquals("13.12", text(globe, R.id.txtCenterValue));
        metric(globe);
        assertEquals("Dimension : 333.25  mm", text(globe, R.id.txtGlobeValue));
    }

    @Test
    public void plugShowsTheChosenRowInInchAndMm() {
        Activity plug = open(5, 2);
        turn(plug, R.id.plugPickerTwo, 1);
        turn(plug, R.id.plugPickerThree, 1);
        // 9.12 x 25.4 = 231.648, which the metric switch shows as 231.65.
        assertEquals("9.12", text(plug, R.id.txtCenterValue));
        metric(plug);
        assertEquals("231.65", text(plug, R.id.txtCenterValue));
    }

    @Test
    public void apiTrimChartShowsTheTrimAndHidesEmptyNotes() throws Exception {
        ListActivity menu = start(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
        // Row 6 opens the trim chart straight from the valves menu.
        shadowOf(menu.getListView()).performItemClick(6);
        Activity trim = follow(menu);
        assertEquals("F6 (13Cr)", text(trim, R.id.S_S_txtAPIValveVal1));
        // The notes row is hidden while the shown trim has no note.
        assertEquals(View.GONE, trim.findViewById(R.id.RelativeLayout66).getVisibility());
        turn(trim, R.id.valve_PickerOne, 2);
        assertEquals("Stellite 6", text(trim, R.id.S_S_txtAPIValveVal2));
        assertEquals("13Cr", text(trim, R.id.S_S_txtAPIValveVal3));
        // Once a trim with a note is shown, the notes row becomes visible.
        assertEquals(View.VISIBLE, trim.findViewById(R.id.RelativeLayout66).getVisibility());
        assertEquals("Most common general service trim", text(trim, R.id.S_S_txtAPIValveVal6));
        trim.findViewById(R.id.btnPrint).performClick();
        String page = pdfText();
        assertTrue(page, page.contains("Note: This chart is provided for Information only"));
        // the PDF lists trim 8's parts and its note, and no longer trim 1's
        assertTrue(page, page.contains("Trim Number") && page.contains("Seat") && page.contains("Stellite 6"));
        // Leaving out F6 (13Cr) shows that the PDF follows the current choice.
        assertTrue(page, page.contains("Most common general service trim") && !page.contains("F6 (13Cr)"));
    }

    static String pdfText() throws Exception {
        // Every valve screen prints to this same fixed file.
        File pdf = new File(Environment.getExternalStorageDirectory(), "PDF/Data.pdf");
        return new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1);
    }

    @Test
    public void printWritesAReadablePdf() throws Exception {
        Activity plug = open(5, 0);
        // Deleted first, so a readable page proves this press wrote the file, not an earlier test.
        new File(Environment.getExternalStorageDirectory(), "PDF/Data.pdf").delete();
        plug.findViewById(R.id.btnPrint).performClick();
        String page = pdfText();
        assertTrue(page, page.contains("Regular Plug Valve"));
        // The plug screen's opening row gives 7.00 inch.
        assertTrue(page, page.contains("7.00 inch"));
    }
}
