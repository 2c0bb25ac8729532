/*
 * Robolectric tests of the forged-steel fitting screens. Each test opens one fittings-menu row in
 * inches, turns its pickers, and checks the picker labels, the ViewFlipper page and the dimension
 * and weight texts. It then switches to metric and checks the converted values. Two tests reopen
 * the screen to check it starts again at the first size, and one checks that destroying the screen
 * closes its database.
 */
package com.jallezo.fittings;

import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jallezo.AppTestSupport;
import com.jallezo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The forged-steel screens, each opened from its row of the fittings menu. */
@RunWith(RobolectricTestRunner.class)
public class FittingsFsfdTest {

    /**
     * The screen that open() last reached; every helper below reads from it, so open() comes first
     * in each test.
     */
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        // A fixed locale keeps decimal texts like "20.57" and "2.50  lb" independent of the
        // machine's locale.
        Locale.setDefault(Locale.US);
        // Each test starts with the same data installed.
        AppTestSupport.installDatabase();
    }

    /** Opens the screen of a fittings-menu row, in inch units (the unit flag is static). */
    private void open(int row) {
        Fittings_SubMenu menu = start(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
        shadowOf(menu.getListView()).performItemClick(row);
        screen = follow(menu);
        // The inch button is pressed on every open, so a metric choice left by an earlier test
        // does not change the expected texts.
        screen.findViewById(R.id.btnImperial).performClick();
    }

    private void turn(int pickerId, int value) {
        NumberPicker picker = (NumberPicker) screen.findViewById(pickerId);
        int old = picker.getValue();
        // setValue alone does not call the listener, so the next line calls it with the old and
        // new values, as a user's turn would.
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private String shown(int pickerId) {
        NumberPicker picker = (NumberPicker) screen.findViewById(pickerId);
        // Returns the label shown, not the index, e.g. "6000" for index 1 of the class picker.
        return picker.getDisplayedValues()[picker.getValue()];
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int page(int flipperId) {
        // Compares view ids, so the asserts name the page layouts directly.
        return ((ViewFlipper) screen.findViewById(flipperId)).getCurrentView().getId();
    }

    private void metric() {
        screen.findViewById(R.id.btnMetric).performClick();
    }

    @Test
    public void reducerInsertShowsTheTypeOfTheChosenSizeAndClass() {
        open(1);
        // Before any turn the first page shows; choosing size 1 and class 6000 moves it to the
        // second.
        assertEquals(R.id.fittings_FSFD_SWI_One, page(R.id.FSFD_SWI_ViewFlipper));
        turn(R.id.fitting_FSFD_SWI_PickerOne, 1);
        turn(R.id.fitting_FSFD_SWI_PickerTwo, 1);
        assertEquals("1", shown(R.id.fitting_FSFD_SWI_PickerOne));
        assertEquals("6000", shown(R.id.fitting_FSFD_SWI_PickerTwo));
        assertEquals(R.id.fittings_FSFD_SWI_Two, page(R.id.FSFD_SWI_ViewFlipper));
        assertEquals("0.81", text(R.id.txtFittings_FSFD_SWI2_B));
        assertEquals("0.464", text(R.id.txtFittings_FSFD_SWI2_D));
        metric();
        // 0.81 in × 25.4 = 20.574, shown as 20.57.
        assertEquals("20.57", text(R.id.txtFittings_FSFD_SWI2_B));
    }

    @Test
    public void unionShowsTheChosenRowAndStartsAgainAtTheFirstSize() {
        open(2);
        turn(R.id.fitting_FSFD_TSW_PickerOne, 1);
        turn(R.id.fitting_FSFD_TSW_PickerTwo, 1);
        turn(R.id.fitting_FSFD_TSW_PickerThree, 1);
        assertEquals("Socket Weld", shown(R.id.fitting_FSFD_TSW_PickerTwo));
        assertEquals(R.id.fittings_FSFD_TSW_SocketWeld, page(R.id.FSFD_TSW_ViewFlipper));
        assertEquals("2.69", text(R.id.txtFittings_FSFD_T_SW_A));
        assertEquals("0.815", text(R.id.txtFittings_FSFD_T_SW_F));
        assertEquals("2.50  lb", text(R.id.txtFSFD_TSD_Weight));
        metric();
        // In metric, the size picker's label for the chosen size is 25.
        assertEquals("25", shown(R.id.fitting_FSFD_TSW_PickerOne));
        // 2.69 × 25.4 = 68.326, shown as 68.33; 2.50 lb × 0.4536 ≈ 1.134, shown as 1.13 kg.
        assertEquals("68.33", text(R.id.txtFittings_FSFD_T_SW_A));
        assertEquals("1.13  kg", text(R.id.txtFSFD_TSD_Weight));

        // Opening again starts at the first size and its page, not the row chosen before.
        open(2);
        assertEquals("1/2", shown(R.id.fitting_FSFD_TSW_PickerOne));
        assertEquals("1.94", text(R.id.txtFittings_FSFD_TSW_A));
    }

    @Test
    public void threadedCouplingShowsThePipeCap() {
        open(3);
        turn(R.id.fitting_FSFD_TC_PickerOne, 1);
        turn(R.id.fitting_FSFD_TC_PickerTwo, 2);
        turn(R.id.fitting_FSFD_TC_PickerThree, 1);
        assertEquals("Pipe Cap", shown(R.id.fitting_FSFD_TC_PickerTwo));
        assertEquals(R.id.fittings_FSFD_Pipe_Cap, page(R.id.T_CouplingViewFlipper));
        assertEquals("1.81", text(R.id.txtFittings_fsfd_PipeCapD));
        assertEquals("2.00", text(R.id.txtFittings_FSFD_PipeCapB));
        assertEquals("0.59  lb", text(R.id.txtFSFD_TC_Weight));
        metric();
        // 1.81 × 25.4 = 45.974, shown as 45.97; 0.59 lb ≈ 0.268 kg, shown as 0.27.
        assertEquals("45.97", text(R.id.txtFittings_fsfd_PipeCapD));
        assertEquals("0.27  kg", text(R.id.txtFSFD_TC_Weight));
        turn(R.id.fitting_FSFD_TC_PickerTwo, 1);
        assertEquals("Half Coupling", shown(R.id.fitting_FSFD_TC_PickerTwo));
        // Switching to Half Coupling swaps the picture, checked by the resource the drawable was
        // created from.
        assertEquals(R.drawable.fi_half_coupling_sw_fitting, shadowOf(((ImageView) screen
                .findViewById(R.id.Fi_t_cImgShowHide)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void threadedFittingShowsTheStreetElbow() {
        open(4);
        turn(R.id.fitting_FSFD_T_PickerOne, 1);
        turn(R.id.fitting_FSFD_T_PickerTwo, 4);
        turn(R.id.fitting_FSFD_T_PickerThree, 1);
        assertEquals("Street Elbow", shown(R.id.fitting_FSFD_T_PickerTwo));
        assertEquals(R.id.fittings_FSFD_Street_Elbow, page(R.id.threaded_viewFlipper));
        assertEquals("2.50", text(R.id.txtFittings_FSFD_SE_H));
        assertEquals("1.69", text(R.id.txtFittings_FSFD_SE_J));
        assertEquals("1.80  lb", text(R.id.txtFSFDWeight));
        metric();
        assertEquals("25", shown(R.id.fitting_FSFD_T_PickerOne));
        // 2.50 × 25.4 = 63.50 exactly; 1.80 lb ≈ 0.816 kg, shown as 0.82.
        assertEquals("63.50", text(R.id.txtFittings_FSFD_SE_H));
        assertEquals("0.82  kg", text(R.id.txtFSFDWeight));
    }

    @Test
    public void socketWeldFittingShowsTheTee() {
        open(5);
        turn(R.id.fitting_FSFD_STCL_PickerOne, 1);
        turn(R.id.fitting_FSFD_STCL_PickerTwo, 3);
        turn(R.id.fitting_FSFD_STCL_PickerThree, 1);
        assertEquals("Tee", shown(R.id.fitting_FSFD_STCL_PickerTwo));
        assertEquals(R.id.fittings_FSFD_STCL_Tee, page(R.id.FSFD_STCL_ViewFlipper));
        assertEquals("1.56", text(R.id.txtFittings_FSFD_STCL_T_A));
        assertEquals("1.06", text(R.id.txtFittings_FSFD_STCL_T_E));
        assertEquals("2.34  lb", text(R.id.txtFSFD_STCL_Weight));
        metric();
        assertEquals("25", shown(R.id.fitting_FSFD_STCL_PickerOne));
        // 1.56 × 25.4 = 39.624, shown as 39.62; 2.34 lb ≈ 1.061 kg, shown as 1.06.
        assertEquals("39.62", text(R.id.txtFittings_FSFD_STCL_T_A));
        assertEquals("1.06  kg", text(R.id.txtFSFD_STCL_Weight));
        Fittings_FSFD_STCL stcl = (Fittings_FSFD_STCL) screen;
        stcl.onDestroy();                       // leaving the screen releases its database
        // The datasource and its database field are read directly, so the check sees the very
        // connection the screen opened.
        assertFalse(stcl.datasource.database.isOpen());
    }

    @Test
    public void socketWeldCouplingShowsTheReducer() {
        open(6);
        turn(R.id.fitting_FSFD_SCRC_PickerOne, 1);
        turn(R.id.fitting_FSFD_SCRC_PickerTwo, 3);
        turn(R.id.fitting_FSFD_SCRC_PickerThree, 1);
        assertEquals("Reducer", shown(R.id.fitting_FSFD_SCRC_PickerTwo));
        assertEquals(R.id.fittings_FSFD_SCRC_R, page(R.id.FSFD_SCRC_ViewFlipper));
        assertEquals("1.75", text(R.id.txtFittings_FSFD_SCRC_R_AA));
        assertEquals("0.815", text(R.id.txtFittings_FSFD_SCRC_R_C));
        assertEquals("0.90  lb", text(R.id.txtFSFD_SCRC_Weight));
        metric();
        assertEquals("25", shown(R.id.fitting_FSFD_SCRC_PickerOne));
        // 1.75 × 25.4 = 44.45 exactly; 0.90 lb ≈ 0.408 kg, shown as 0.41.
        assertEquals("44.45", text(R.id.txtFittings_FSFD_SCRC_R_AA));
        assertEquals("0.41  kg", text(R.id.txtFSFD_SCRC_Weight));
    }

    @Test
    public void plugShowsTheChosenRowAndStartsAgainAtTheFirstSize() {
        open(7);
        turn(R.id.fitting_FSFD_PB_PickerOne, 1);
        turn(R.id.fitting_FSFD_PB_PickerTwo, 4);
        assertEquals("Square Head Plug", shown(R.id.fitting_FSFD_PB_PickerTwo));
        assertEquals(R.id.fittings_FSFD_Plugs_SP, page(R.id.threaded_PB_ViewFlipper));
        assertEquals("0.81", text(R.id.txtFittings_fsfd_S_P_F));
        assertEquals("1.00", text(R.id.txtFittings_fsfd_S_P_H));
        assertEquals("0.35  lb", text(R.id.txtFSFD_PB_Weight));
        metric();
        assertEquals("25", shown(R.id.fitting_FSFD_PB_PickerOne));
        // 0.81 × 25.4 = 20.574, shown as 20.57; 0.35 lb ≈ 0.159 kg, shown as 0.16.
        assertEquals("20.57", text(R.id.txtFittings_fsfd_S_P_F));
        assertEquals("0.16  kg", text(R.id.txtFSFD_PB_Weight));

        // Reopening shows the first size, 1/2, again with that size's own page values.
        open(7);
        assertEquals("1/2", shown(R.id.fitting_FSFD_PB_PickerOne));
        assertEquals("0.88", text(R.id.txtFittings_fsfd_H_P_C));
    }
}
