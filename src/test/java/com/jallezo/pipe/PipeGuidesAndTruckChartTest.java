/*
 * Drives the pipe submenu under Robolectric and checks three of its tools: the clamp identifier
 * list, the alignment guide with its print and mail popup, and the truck loading chart. Setup
 * installs the database and starts a fresh submenu before each test. Each test then taps a
 * zero-based list row and follows the screen that tap opens. Printing is checked by reading the
 * written PDF back from the PDF folder of external storage and extracting the text of its single
 * page. The truck chart test also checks that its picker choices are still shown when the chart is
 * opened a second time.
 */
package com.jallezo.pipe;

import static com.jallezo.AppTestSupport.app;
import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.installDatabase;
import static com.jallezo.AppTestSupport.start;
import static com.jallezo.AppTestSupport.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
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

import java.io.File;

/** SubMenu rows 3, 4 and 6: clamp identifier, alignment guide (with Print) and truck loading chart. */
@RunWith(RobolectricTestRunner.class)
public class PipeGuidesAndTruckChartTest {

    /**
     * The submenu started in setup; every test opens its tools from this one instance.
     */
    private SubMenu menu;

    @Before
    public void openPipeMenu() throws Exception {
        // Runs before the menu starts, so the menu and every screen opened from it see the
        // installed data.
        installDatabase();
        menu = start(new Intent("com.example.jallezo.SUBMENU"));
    }

    /**
     * Taps a zero-based submenu row and returns the screen that tap opened. T is taken from the
     * caller's variable type, so a row that opens a different screen fails with a
     * ClassCastException at the assignment.
     */
    private <T extends Activity> T openRow(int row) {
        shadowOf(menu.getListView()).performItemClick(row);
        return follow(menu);
    }

    @Test
    public void clampIdentifierShowsEachClampWithItsPicture() {
        Pipe_CommonPipeClamp clamps = openRow(2);
        ListView list = (ListView) clamps.findViewById(R.id.PipeSymbolesListView);
        // The adapter holds 24 clamps; only the first row's view is checked below.
        assertEquals(24, list.getAdapter().getCount());
        // getChildAt reads a row that has already been laid out, so index 0 is the first clamp
        // shown.
        View row = list.getChildAt(0);
        // The doubled single quotes are part of the expected description text.
        assertEquals("''C'' Clamp", ((TextView) row.findViewById(R.id.Pipe_txtDescription)).getText().toString());
        // getCreatedFromResId links the shown image back to the drawable resource it was loaded
        // from.
        assertEquals(R.drawable.p_c_clamp,
                shadowOf(((ImageView) row.findViewById(R.id.pipe_imgSymbol)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void alignmentGuideRowsOpenTheirSteps() {
        Pipe_Alignment_Guide guide = openRow(3);
        // Expected screen class for each guide row, in list order; steps is parallel to this
        // array.
        Class<?>[] screens = {Pipe_to_Pipe.class, Elbow45_To_Pipe.class, Elbow90_To_Pipe.class, Tee_To_Pipe.class,
                Flange_To_Pipe.class, Jig_For_Small_Diameter_Piping.class};
        // Expected step count for each screen; -1 marks the jig screen, whose list is not counted.
        int[] steps = {6, 4, 4, 4, 6, -1};
        for (int row = 0; row < screens.length; row++) {
            shadowOf(guide.getListView()).performItemClick(row);
            // Each tap is followed from the same guide, so every row is checked without reopening
            // the guide.
            Activity screen = follow(guide);
            assertEquals(screens[row], screen.getClass());
            if (steps[row] > 0) {
                assertEquals(steps[row], ((ListView) screen.findViewById(android.R.id.list)).getAdapter().getCount());
            }
            // Every guide screen, the jig included, must offer Print.
            assertNotNull(screen.findViewById(R.id.btnPrint));
        }
    }

    /**
     * Presses Print and reads the named file back at once, so the press must have written the file
     * by the time it returns. The PDF must have exactly one page; the text of that page is
     * returned.
     */
    private static String printAndRead(Activity screen, String file) throws Exception {
        screen.findViewById(R.id.btnPrint).performClick();
        PdfReader pdf = new PdfReader(new File(Environment.getExternalStorageDirectory(), "PDF/" + file).getPath());
        assertEquals(1, pdf.getNumberOfPages());
        return new PdfTextExtractor(pdf).getTextFromPage(1);
    }

    @Test
    public void alignmentGuidePrintWritesReadablePdfAndMailsIt() throws Exception {
        Pipe_Alignment_Guide guide = openRow(3);
        shadowOf(guide.getListView()).performItemClick(0);
        Pipe_to_Pipe pipeToPipe = follow(guide);
        // The printed page carries the screen's title.
        assertTrue(printAndRead(pipeToPipe, "PipetoPipe.pdf").contains("Pipe to Pipe"));

        pipeToPipe.findViewById(R.id.btnPrint).performClick(); // closes the popup
        // A second press opens a new popup, which getLatestPopupWindow below then returns.
        pipeToPipe.findViewById(R.id.btnPrint).performClick();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.print_popOverbtnPDFEmail).performClick();
        // The mail intent travels inside the launched intent as EXTRA_INTENT, the way
        // Intent.createChooser wraps its target.
        Intent mail = startedBy(pipeToPipe).getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is the "PVF: " prefix followed by the screen title.
        assertEquals("PVF: Pipe to Pipe", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(guide.getListView()).performItemClick(1);
        assertTrue(printAndRead(follow(guide), "Elbow45ToPipe.pdf").contains("Elbow 45\u00b0 to Pipe"));
    }

    /**
     * Sets the picker and then calls its change listener by hand with the old and new index,
     * because NumberPicker.setValue does not fire onValueChange.
     */
    private static void turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void truckChartGoesFromMoreWallsToFewerAndReopensOnTheShownRow() throws Exception {
        // Row 5 opens the truck loading chart.
        PipeTruckLoadingChart chart = openRow(5);
        NumberPicker size = (NumberPicker) chart.findViewById(R.id.PTLCPickerOne);
        NumberPicker wall = (NumberPicker) chart.findViewById(R.id.PTLCPickerTwo);
        // Picker values are indexes into the displayed values; size index 3 shows 8.
        turn(size, 3);
        assertEquals("8", size.getDisplayedValues()[size.getValue()]);
        turn(wall, 2);
        assertEquals("0.500", wall.getDisplayedValues()[wall.getValue()]);
        assertEquals("43.43", ((TextView) chart.findViewById(R.id.txtWeight)).getText().toString());

        // The wall picker still holds index 2. The assertions below check that after this change
        // it shows 0.280, along with the matching weight, piece count and footage.
        turn(size, 2); // 6 has two walls
        assertEquals("0.280", wall.getDisplayedValues()[wall.getValue()]);
        assertEquals("18.99", ((TextView) chart.findViewById(R.id.txtWeight)).getText().toString());
        assertEquals("56", ((TextView) chart.findViewById(R.id.txtPieces)).getText().toString());
        assertEquals("2,352", ((TextView) chart.findViewById(R.id.txtFootage)).getText().toString());
        // Leaves wall index 1 selected, which the reopened chart is expected to show as 0.432.
        turn(wall, 1);

        // A new chart instance; it must start on size 6 with wall 0.432, the last choices made
        // above.
        PipeTruckLoadingChart again = openRow(5);
        NumberPicker size2 = (NumberPicker) again.findViewById(R.id.PTLCPickerOne);
        NumberPicker wall2 = (NumberPicker) again.findViewById(R.id.PTLCPickerTwo);
        assertEquals("6", size2.getDisplayedValues()[size2.getValue()]);
        assertEquals("0.432", wall2.getDisplayedValues()[wall2.getValue()]);
        assertEquals("28.60", ((TextView) again.findViewById(R.id.txtWeight)).getText().toString());
        String pdf = printAndRead(again, "Data.pdf"); // Notes never tapped: the note is printed all the same
        // Both the chosen weight and the note text must appear on the printed page.
        assertTrue(pdf.contains("28.60") && pdf.contains("Approximate Weight - 45,000 lbs."));
    }
}
