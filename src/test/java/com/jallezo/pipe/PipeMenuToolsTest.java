/*
 * Checks three pipe submenu tools through helpers shared from PipeDataTest: coating weights,
 * stainless tubing data and the total weight calculator. Setup fixes the US locale and installs
 * the database before each test. Each test selects shown values, compares the displayed text and,
 * where the screen has Print, reads the printed PDF back. The first two tests then reopen their
 * screen to check which choice or unit it starts with.
 */
package com.jallezo.pipe;

import static com.jallezo.AppTestSupport.installDatabase;
import static com.jallezo.pipe.PipeDataTest.fromSubMenu;
import static com.jallezo.pipe.PipeDataTest.pdfText;
import static com.jallezo.pipe.PipeDataTest.pick;
import static com.jallezo.pipe.PipeDataTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.NumberPicker;

import com.jallezo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PipeMenuToolsTest {

    @Before
    public void setUp() throws Exception {
        // Set before any screen formats numbers; expected strings such as "4,333 psi" rely on US
        // comma grouping and point decimals.
        Locale.setDefault(Locale.US);
        installDatabase();
    }

    @Test
    public void coatingWeightsShowTheChosenSizeAndPrintIt() throws Exception {
        // Row 1 opens coating weights; the cast fails if the row opens any other screen.
        CoatingWeights screen = (CoatingWeights) fromSubMenu(1);
        // pick takes the shown text "6" rather than a picker index.
        pick(screen, R.id.coatingWeighsPicker, "6");
        assertEquals("15.6", text(screen, R.id.txtFBE12));
        assertEquals("18.2", text(screen, R.id.txtFBE14));
        assertEquals("65.0", text(screen, R.id.txtPritec));
        assertEquals("52.0", text(screen, R.id.txtStandard));
        assertEquals("26.0", text(screen, R.id.txtTGF));
        assertEquals("34.7", text(screen, R.id.txtSynergy));
        assertEquals("16.6", text(screen, R.id.txtCubic));
        screen.findViewById(R.id.btnPrint).performClick();
        String pdf = pdfText("CoatingWeights.pdf");
        // The page text is the failure message, so a failing run shows what was printed.
        assertTrue(pdf, pdf.contains("Coating Weights") && pdf.contains("6"));

        // opened again, the picker shows the size whose weights are shown
        CoatingWeights again = (CoatingWeights) fromSubMenu(1);
        // The reopened picker must sit on the index whose label is 6.
        NumberPicker picker = (NumberPicker) again.findViewById(R.id.coatingWeighsPicker);
        assertEquals("6", picker.getDisplayedValues()[picker.getValue()]);
        assertEquals("15.6", text(again, R.id.txtFBE12));
    }

    @Test
    public void stainlessTubingShowsTheChosenTubeInBothUnits() throws Exception {
        // noteDescription is static and outlives any one screen, so it is cleared here. That way
        // the printed note below must come from the screen itself, not from an earlier test.
        Stainless_Steel_Tubing_Data.noteDescription = null;
        Stainless_Steel_Tubing_Data screen = (Stainless_Steel_Tubing_Data) fromSubMenu(6);
        // Imperial is chosen first because the tube size 0.375 and wall 0.065 are picked from the
        // inch labels.
        screen.findViewById(R.id.btnImperial).performClick();
        pick(screen, R.id.PTLCPickerOne, "0.375");
        pick(screen, R.id.PKWall, "0.065");
        assertEquals("0.245 inch", text(screen, R.id.txtTubeId));
        assertEquals("0.047 sq.inches", text(screen, R.id.txtInsideArea));
        assertEquals("4,333 psi", text(screen, R.id.txtPSI6));
        assertEquals("3,250 psi", text(screen, R.id.txtPSI8));

        screen.findViewById(R.id.btnMetric).performClick();
        // 0.245 inch x 25.4 = 6.223, shown to two places as 6.22 mm.
        assertEquals("6.22 mm", text(screen, R.id.txtTubeId));
        // 0.0471 sq.in x 645.16, psi x 6.894757
        assertEquals("30.39 sq.mm", text(screen, R.id.txtInsideArea));
        // 4,333 x 6.894757 = 29,874.98, rounded to 29,875; likewise 3,250 gives 22,407.96, which
        // rounds to 22,408.
        assertEquals("29,875 kpa", text(screen, R.id.txtPSI6));
        assertEquals("22,408 kpa", text(screen, R.id.txtPSI8));
        screen.findViewById(R.id.btnPrint).performClick(); // Notes never tapped
        String pdf = pdfText("Data.pdf");
        // The note is printed even though Notes was never tapped.
        assertTrue(pdf, pdf.contains("Note:") && pdf.contains("Stainless steel tubing is sometimes employed"));

        // opened again in metric, the tube picker lists mm as well
        Stainless_Steel_Tubing_Data again = (Stainless_Steel_Tubing_Data) fromSubMenu(6);
        // A mm label at index 2 shows that the reopened screen starts in metric.
        assertEquals("12.7", ((NumberPicker) again.findViewById(R.id.PTLCPickerOne)).getDisplayedValues()[2]);
        // Switches back to Imperial, since the unit choice carries over to the next opening, as
        // the assertion above shows.
        again.findViewById(R.id.btnImperial).performClick();
    }

    @Test
    public void totalWeightCalculatorComputesAsTyped() {
        // Row 7 opens the total weight calculator; it computes on text entry, with no button.
        Pipe_Footage screen = (Pipe_Footage) fromSubMenu(7);
        // The result field stays empty until something is typed.
        assertEquals("", text(screen, R.id.txtTotalWeight));
        ((EditText) screen.findViewById(R.id.txtTotalFootage)).setText("20000");
        ((EditText) screen.findViewById(R.id.txtWeightPerFoot)).setText("10.79");
        // 20000 x 10.79 = 215800; 215800 / 2000 = 107.9 shows as 107 and 215800 / 2240 = 96.3
        // shows as 96, both cut down to whole tons.
        assertEquals("Total Weight = 215800", text(screen, R.id.txtTotalWeight));
        assertEquals("Short Tons = 107", text(screen, R.id.txtShortTons));
        assertEquals("Long Tons = 96", text(screen, R.id.txtLongTons));
        ((EditText) screen.findViewById(R.id.txtTotalFootage)).setText("");
        // Clearing the footage gives 0 rather than an empty field or an error.
        assertEquals("Total Weight = 0", text(screen, R.id.txtTotalWeight));
    }
}
