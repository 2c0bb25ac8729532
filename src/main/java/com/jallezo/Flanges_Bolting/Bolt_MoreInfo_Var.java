package com.jallezo.Flanges_Bolting;

/** One title/value row of the bolt More Info list. */
public class Bolt_MoreInfo_Var {

	private String strTitle;
	private String strValue;

	/**
	 * Title and value are fixed here; the class has no setters.
	 */
	public Bolt_MoreInfo_Var(String strTitle, String strValue) {
		this.strTitle = strTitle;
		this.strValue = strValue;
	}

	public String getStrTitle() {
		return strTitle;
	}

	public String getStrValue() {
		return strValue;
	}
}
