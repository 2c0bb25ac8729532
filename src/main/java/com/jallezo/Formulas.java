package com.jallezo;

/**
 * Unit conversions shared by the data screens. Sizes and dimensions come from the database as
 * text: whole numbers ("2"), decimals ("2.375"), fractions ("1/2") and mixed numbers ("1 1/4").
 */
public class Formulas {

	private static final double KGM_PER_LBFT = 1.48816394;
	private static final double KG_PER_LB = 0.45359237;
	private static final int FRACTION_DENOMINATOR = 64;

	public Formulas() {
	}

	/** Inches, in any of the text forms above, as millimetres. */
	public double INCH_TO_MM(String inches) {
		// x 254 / 10 rounds as the decimal product does: 2.375 in gives 60.325, shown as 60.33
		return inchValue(inches) * 254 / 10;
	}

	/** Pounds per foot as kilograms per metre. */
	public double LBFT_TO_KGM(String lbPerFoot) {
		// The text must be a plain decimal after trimming. A fraction such as "1/2" throws
		// NumberFormatException.
		return Double.parseDouble(lbPerFoot.trim()) * KGM_PER_LBFT;
	}

	/** Pounds as kilograms. */
	public double LB_TO_KG(String pounds) {
		return Double.parseDouble(pounds.trim()) * KG_PER_LB;
	}

	/** The text forms above as a number of inches: "1/16" gives 0.0625, "1 1/4" gives 1.25. */
	public float FloatValue(String inches) {
		return (float) inchValue(inches);
	}

	private double inchValue(String inches) {
		String value = inches.trim();
		// The last space splits a mixed number: "1 1/4" gives whole 1 and "1/4". After trim, a
		// space can never be at index 0.
		int space = value.lastIndexOf(' ');
		double whole = 0;
		if (space > 0) {
			whole = Double.parseDouble(value.substring(0, space).trim());
			value = value.substring(space + 1);
		}
		int slash = value.indexOf('/');
		// Parsing is to double, so "1/0" gives infinity rather than an exception.
		double part = slash < 0 ? Double.parseDouble(value)
				: Double.parseDouble(value.substring(0, slash)) / Double.parseDouble(value.substring(slash + 1));
		// The fraction takes the sign of the whole part, so "-1 1/2" gives -1.5, not -0.5.
		return whole < 0 ? whole - part : whole + part;
	}

	/** Inches as fraction text to the nearest 1/64: 2.9375 gives "2 15/16", 3.0 gives "3". */
	public String floatToFraction(float inches) {
		String sign = inches < 0 ? "-" : "";
		// Example: 2.9375 x 64 = 188 sixty-fourths, which is 2 whole with a remainder of 60.
		long sixtyFourths = Math.round(Math.abs(inches) * FRACTION_DENOMINATOR);
		long whole = sixtyFourths / FRACTION_DENOMINATOR;
		long numerator = sixtyFourths % FRACTION_DENOMINATOR;
		if (numerator == 0) {
			return sign + whole;
		}
		long denominator = FRACTION_DENOMINATOR;
		// 64 is a power of two, so halving while the numerator is even fully reduces it: 60/64 to
		// 30/32 to 15/16.
		while (numerator % 2 == 0) {
			numerator /= 2;
			denominator /= 2;
		}
		String fraction = numerator + "/" + denominator;
		return sign + (whole == 0 ? fraction : whole + " " + fraction);
	}
}
