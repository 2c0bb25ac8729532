/*
 * Walks the standards menu under Robolectric and checks each of its tools. The main menu's
 * standards row opens S_S_SubMenu, and its six rows launch the tools. Each tool test starts a
 * fresh submenu through tool(), turns pickers to shown strings and compares the fields they fill.
 * Pickers are turned in the order the screen lists them, because a later picker's offered values
 * are checked against whatever the earlier turn left. Printing is checked by reading Data.pdf back
 * from the PDF folder of external storage.
 */
package com.jallezo.standards;

import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.installDatabase;
import static com.jallezo.AppTestSupport.resolve;
import static com.jallezo.AppTestSupport.start;
import static com.jallezo.AppTestSupport.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jallezo.R;
import com.jallezo.pipe.Pipe_CoatingWeightNote;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

// Real graphics, so NumberPicker runs its own displayed-values code rather than a stand-in.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class StandardsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each tool reads freshly installed data.
        installDatabase();
    }

    /** Taps a row of a list screen. */
    private static void tap(ListActivity screen, int row) {
        // performItemClick on the shadow runs the list's item-click handling the way a real tap
        // does.
        shadowOf(screen.getListView()).performItemClick(row);
    }

    /** Opens a row of the standards menu. */
    private static <T extends Activity> T tool(int row) {
        // Starts a new standards submenu on every call, so a test never depends on rows tapped
        // earlier.
        ListActivity menu = start(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
        tap(menu, row);
        // Returns the screen the tap opened; T comes from the caller's variable type.
        return follow(menu);
    }

    /** Turns a picker to the given shown value, as a user's scroll does. */
    private static void turn(Activity screen, int pickerId, String value) {
        NumberPicker picker = (NumberPicker) screen.findViewById(pickerId);
        int old = picker.getValue();
        // indexOf gives -1 when the picker does not offer the value.
        int now = Arrays.asList(picker.getDisplayedValues()).indexOf(value);
        // Fails with the missing value's name instead of setting index -1.
        assertTrue(value + " not offered", now >= 0);
        picker.setValue(now);
        // setValue does not notify the listener, so it is called by hand with the old and new
        // index.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, now);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void mainMenuStandardsRowOpensTheSixTools() {
        ListActivity main = start(new Intent("com.example.jallezo.MRC_PVFMENU"));
        // Row 5 of the main menu is the standards row.
        tap(main, 5);
        ListActivity menu = follow(main);
        assertEquals(S_S_SubMenu.class, menu.getClass());
        // Expected tool class for each submenu row, in list order.
        Class<?>[] tools = {S_S_ASTM.class, S_S_PVFDraftingSymbols.class, S_S_InternationalSteelGrade.class,
                S_S_PVFChart.class, S_S_SSPFS.class, S_S_StandardsSpecRef.class};
        for (int row = 0; row < tools.length; row++) {
            tap(menu, row);
            // Only the started intent's target class is compared; the tools are not followed, so
            // the menu stays in front for the next tap.
            assertEquals(tools[row], resolve(startedBy(menu)));
        }
    }

    @Test
    public void astmShowsTheStrengthsAndChemistryOfSpecAndGrade() {
        S_S_ASTM astm = tool(0);
        NumberPicker specs = (NumberPicker) astm.findViewById(R.id.ASTMPickerOne);
        // A120 must not be among the offered specifications.
        assertFalse(Arrays.asList(specs.getDisplayedValues()).contains("A120"));
        turn(astm, R.id.ASTMPickerOne, "A106");
        turn(astm, R.id.ASTMPickerTwo, "B");
        // Strengths are shown with comma grouping.
        assertEquals("60,000", text(astm, R.id.SS_ASTMtxtTensile));
        assertEquals("35,000", text(astm, R.id.SS_ASTMtxtYield));
        assertEquals("0.30", text(astm, R.id.SS_ASTMtxtCarbon));
        // Manganese is shown as a range rather than a single value.
        assertEquals("0.29-1.06", text(astm, R.id.SS_ASTMtxtManganese));

        astm.findViewById(R.id.btnNotes).performClick();
        Intent notes = startedBy(astm);
        // Notes opens Pipe_CoatingWeightNote from the pipe package; the noteTitle extra names the
        // subject it shows.
        assertEquals(Pipe_CoatingWeightNote.class.getName(), notes.getComponent().getClassName());
        assertEquals("ASTM Specification", notes.getStringExtra("noteTitle"));
    }

    @Test
    public void steelGradesCascadeToTheEquivalentGrade() {
        S_S_InternationalSteelGrade isg = tool(2);
        turn(isg, R.id.SS_ISGPickerOne, "A312");
        turn(isg, R.id.SS_ISGPickerTwo, "TP316");
        // The third picker chooses the standards body whose equivalent grade is shown.
        turn(isg, R.id.SS_ISGPickerThree, "JIS");
        // The trailing space is part of the expected label text.
        assertEquals("Equivalent JIS Grade ", text(isg, R.id.txtISGGradelbl));
        assertEquals("SUS316TP", text(isg, R.id.txtGrade_Value));
    }

    @Test
    public void pvfChartShowsTheOtherColumnsOfTheValue() {
        S_S_PVFChart chart = tool(3);
        // Only the second picker is turned; the first keeps the category the chart opens with.
        turn(chart, R.id.S_S_PVFChartPickerTwo, "A312 TP316");
        assertEquals("A403 WP316", text(chart, R.id.S_S_txtChartVal1));
        assertEquals("A351 CF8M", text(chart, R.id.S_S_txtChartVal4));

        // A valve spec shared by two pipes lists both pipes.
        turn(chart, R.id.S_S_PVFChartPickerOne, "Valves");
        // After the category switch, the column labels change too, so "Pipe" now heads the first
        // column.
        turn(chart, R.id.S_S_PVFChartPickerTwo, "A216 WCB");
        assertEquals("Pipe", text(chart, R.id.S_S_txtChartlbl1));
        // Two matching pipe specs are joined with a comma and a space.
        assertEquals("A53 B, A106 B", text(chart, R.id.S_S_txtChartVal1));
        assertEquals("A234 WPB", text(chart, R.id.S_S_txtChartVal2));
        assertEquals("Flanges", text(chart, R.id.S_S_txtChartlbl4));
        assertEquals("A105", text(chart, R.id.S_S_txtChartVal4));
    }

    @Test
    public void stainlessSpecShowsAndPrintsUnsNumberAndFittings() throws Exception {
        S_S_SSPFS sspfs = tool(4);
        turn(sspfs, R.id.S_S_SSPFSPickerOne, "A312");
        turn(sspfs, R.id.S_S_SSPFSPickerTwo, "TP304L");
        assertEquals("S30403", text(sspfs, R.id.S_S_txtSSPFSVal2));
        assertEquals("A403 WP304L", text(sspfs, R.id.S_S_txtSSPFSVal3));

        // Print writes Data.pdf, which is read back at once.
        sspfs.findViewById(R.id.btnPrint).performClick();
        PdfReader pdf = new PdfReader(new File(Environment.getExternalStorageDirectory(), "PDF/Data.pdf").getPath());
        String page = new PdfTextExtractor(pdf).getTextFromPage(1);
        // Both the UNS number and the fitting spec must appear on the printed page.
        assertTrue(page, page.contains("S30403") && page.contains("A403 WP304L"));
    }

    @Test
    public void stainlessPipeWithFewerTypesKeepsThePickerInRange() {
        S_S_SSPFS sspfs = tool(4);
        // TP316L is chosen under the opening spec before switching to A358. The assertions show
        // that the second picker ends on a type A358 has, with 316 and S31600 filled in.
        turn(sspfs, R.id.S_S_SSPFSPickerTwo, "TP316L");
        turn(sspfs, R.id.S_S_SSPFSPickerOne, "A358");
        assertEquals("316", text(sspfs, R.id.S_S_txtSSPFSVal1));
        assertEquals("S31600", text(sspfs, R.id.S_S_txtSSPFSVal2));
    }

    @Test
    public void draftingSymbolCategoryListsItsSymbols() {
        ListActivity categories = tool(1);
        // Category row 9 of the drafting symbols.
        tap(categories, 9);
        S_S_PVFSymbolsView symbols = follow(categories);
        ListView list = (ListView) symbols.findViewById(R.id.PVFSymbolesListView);
        // That category lists 38 symbols.
        assertEquals(38, list.getAdapter().getCount());
        // getView builds row 0 straight from the adapter, so the check does not depend on the
        // ListView having laid out its children.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Elbow 45-Degree Flanged", ((TextView) row.findViewById(R.id.SS_txtDescription)).getText());
        // Only the presence of a drawable is checked, not which resource it came from.
        assertNotNull(((ImageView) row.findViewById(R.id.SS_imgSymbol)).getDrawable());
    }

    @Test
    public void specReferenceShowsTheChosenCode() {
        // Spec reference goes from standards bodies, to that body's codes, to a single code's
        // page.
        ListActivity bodies = tool(5);
        tap(bodies, 0);
        ListActivity codes = follow(bodies);
        // Row 2 of the first body's codes is API 526.
        tap(codes, 2);
        S_S_StandardsSpecSubview spec = follow(codes);
        assertEquals("API 526", text(spec, R.id.S_S_StandardsSpecTitle));
        assertTrue(text(spec, R.id.S_S_StandardsSpecDescription).startsWith("Flanged Steel Pressure Relief Valves."));
        spec.findViewById(R.id.btnS_S_Spec).performClick();
        // The button finishes the spec screen.
        assertTrue(spec.isFinishing());
    }
}
