/*
 * Holds one butterfly valve row as strings (size, class type, face type and dimension), each with
 * its own getter and setter. The butterfly valve screen reads getStrValue from the first row its
 * query returns.
 */
package com.jallezo.valve;

// Holds one row of butterfly valve data.
public class Valve_ButterFly_Var {
	private String strValve_Size;
	private String strClass_Type;
	private String strFace_Type;
	/**
	 * Dimension in inches: the screen shows it unchanged in imperial mode and passes it to
	 * INCH_TO_MM in metric mode.
	 */
	private String strValue;
	private String strValueShort;

/**
 * Fields stay null until their setters run.
 */
public Valve_ButterFly_Var(){
	
}

public String getStrValueShort() {
	return strValueShort;
}

public void setStrValueShort(String strValueShort) {
	this.strValueShort = strValueShort;
}

public String getStrValve_Size() {
	return strValve_Size;
}

public void setStrValve_Size(String strValve_Size) {
	this.strValve_Size = strValve_Size;
}

public String getStrClass_Type() {
	return strClass_Type;
}

public void setStrClass_Type(String strClass_Type) {
	this.strClass_Type = strClass_Type;
}

public String getStrFace_Type() {
	return strFace_Type;
}

public void setStrFace_Type(String strFace_Type) {
	this.strFace_Type = strFace_Type;
}

public String getStrValue() {
	return strValue;
}

public void setStrValue(String strValue) {
	this.strValue = strValue;
}

}
