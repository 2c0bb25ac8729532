/*
 * Drives the formulas and conversions sub-menu, which is main menu row 6. setUp opens it before
 * every test, and open taps a row and returns the screen that row started. The tests type into
 * input fields, turn the conversion pickers and read the output labels. The last test changes the
 * default locale after its screens exist, to check that values with a comma locale still come out
 * with a decimal point.
 */
package com.jallezo.formulas_conversions;

import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jallezo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FormulasTest {

    /**
     * JUnit creates a new instance for each test and setUp reassigns this field, so no menu is
     * shared between tests.
     */
    private Formulas_Conversions_SubMenu menu;

    @Before
    public void setUp() {
        // The locale is reset to US before each test because the comma-locale test changes the JVM
        // default.
        Locale.setDefault(Locale.US);
        ListActivity main = start(new Intent("com.example.jallezo.MRC_PVFMENU"));
        shadowOf(main.getListView()).performItemClick(6);
        menu = follow(main);
    }

    /**
     * open can be called more than once on the same menu. Each tap starts a new screen, and follow
     * returns the most recent one.
     */
    private Activity open(int row) {
        shadowOf(menu.getListView()).performItemClick(row);
        return follow(menu);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * TextView.setText notifies the view's TextWatchers, so a screen recomputes its output without
     * any key event.
     */
    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static void turn(Activity a, int id, int to) {
        NumberPicker np = (NumberPicker) a.findViewById(id);
        int old = np.getValue();
        np.setValue(to);
        shadowOf(np).getOnValueChangeListener().onValueChange(np, old, to);
    }

    @Test
    public void eachRowOpensItsScreen() {
        assertEquals(Formulas_RatesFlow.class, open(0).getClass());
        assertEquals(Formulas_StandardConversions.class, open(1).getClass());
        assertEquals(Formulas_TemperatureConversion.class, open(2).getClass());
        ListActivity velocity = (ListActivity) open(3);
        assertEquals(Formulas_VelocityInPipes.class, velocity.getClass());
        // The velocity screen is a ListActivity whose adapter holds 4 entries.
        assertEquals(4, velocity.getListAdapter().getCount());
    }

    @Test
    public void ratesOfFlowConvertsBarrelsToGallons() {
        Activity rates = open(0);
        type(rates, R.id.formulaRF_IDText, "100");
        // 100 × 42 / 1440 = 2.9167, which is shown as "2.917": barrels per day converted to
        // gallons per minute.
        assertEquals("2.917 Gallons per min", text(rates, R.id.formulasRF_lblOutput));

        turn(rates, R.id.formulasRF_TOConvPickerOne, 1);
        assertEquals("Barrels per hour", text(rates, R.id.txtFormulaRF_Inch));
        type(rates, R.id.formulaRF_IDText, "2");
        // With barrels per hour picked, 2 × 42 × 24 = 2016.0 gallons per day.
        assertEquals("2016.0 Gallons per day", text(rates, R.id.formulasRF_lblOutput));
        // An empty input clears the output instead of showing an error.
        type(rates, R.id.formulaRF_IDText, "");
        assertEquals("", text(rates, R.id.formulasRF_lblOutput));
    }

    @Test
    public void temperatureConvertsBothWaysAndTakesANegativeValue() {
        Activity temp = open(2);
        type(temp, R.id.formulaTC_IDText, "212");
        // (212 − 32) × 5 / 9 = 100.0. A lone "-" is not yet a number, so the output stays empty,
        // and -40 is the same value on both scales.
        assertEquals("100.0 Celsius", text(temp, R.id.formulasTC_lblOutput));
        type(temp, R.id.formulaTC_IDText, "-");
        assertEquals("", text(temp, R.id.formulasTC_lblOutput));
        type(temp, R.id.formulaTC_IDText, "-40");
        assertEquals("-40.0 Celsius", text(temp, R.id.formulasTC_lblOutput));

        turn(temp, R.id.formulasTC_TOConvPickerOne, 1);
        assertEquals("Celsius", text(temp, R.id.txtFormulaTC_Inch));
        type(temp, R.id.formulaTC_IDText, "100");
        // The reverse direction: 100 × 9 / 5 + 32 = 212.0.
        assertEquals("212.0 Fahrenheit", text(temp, R.id.formulasTC_lblOutput));
        type(temp, R.id.formulaTC_IDText, "");
        assertEquals("", text(temp, R.id.formulasTC_lblOutput));
    }

    @Test
    public void ratesAndTemperatureWorkWhereTheDecimalMarkIsAComma() {
        Activity rates = open(0);
        Activity temp = open(2);
        // Both screens are already open when the locale changes, so the parsing and formatting
        // done on later input run under GERMANY. The expected outputs still use a point: 2.917 as
        // before, and (100 − 32) × 5 / 9 = 37.778 for the default Fahrenheit-to-Celsius picker.
        Locale.setDefault(Locale.GERMANY);
        type(rates, R.id.formulaRF_IDText, "100");
        assertEquals("2.917 Gallons per min", text(rates, R.id.formulasRF_lblOutput));
        type(temp, R.id.formulaTC_IDText, "100");
        assertEquals("37.778 Celsius", text(temp, R.id.formulasTC_lblOutput));
    }
}
