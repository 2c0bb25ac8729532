/*
 * Checks the Formulas unit helpers on whole, decimal, fraction and mixed-number inch strings, and
 * on converting decimals to fraction text.
 */
package com.jallezo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormulasTest {

    @Test
    public void inchStringsConvertInEveryForm() {
        Formulas f = new Formulas();
        assertEquals(50.8, f.INCH_TO_MM("2"), 1e-9);
        assertEquals("60.33", String.format(java.util.Locale.US, "%.2f", f.INCH_TO_MM("2.375")));
        assertEquals(12.7, f.INCH_TO_MM("1/2"), 1e-9);
        assertEquals(31.75, f.INCH_TO_MM("1 1/4"), 1e-9);
        // 2 1/16 is 2.0625 in, and times 25.4 that gives 52.3875 mm.
        assertEquals(52.3875, f.INCH_TO_MM("2 1/16"), 1e-9);
        assertEquals(0.0625f, f.FloatValue("1/16"), 0);
        assertEquals(2.0625f, f.FloatValue("2 1/16"), 0);
        // 10 lb/ft comes out near 14.88 kg/m, within 0.01.
        assertEquals(14.88, f.LBFT_TO_KGM("10"), 0.01);
        assertEquals("2 15/16", f.floatToFraction(2.9375f));
        assertEquals("3", f.floatToFraction(3f));
        assertEquals("1/2", f.floatToFraction(0.5f));
    }
}
