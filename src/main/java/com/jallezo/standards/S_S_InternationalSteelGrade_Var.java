/*
 * Carries one international steel grade record as four strings: grade, AS type, international
 * grade and grade value. Plain getters and setters store and return each value unchanged, and
 * every field stays null until set.
 */
package com.jallezo.standards;

public class S_S_InternationalSteelGrade_Var {
	
	private String strGrade;
	private String strAS_Type;
	private String strInternational_Grade;
	private String strGrade_Value;
	
	
	
	
	public String getStrGrade() {
		return strGrade;
	}
	public void setStrGrade(String strGrade) {
		this.strGrade = strGrade;
	}
	public String getStrAS_Type() {
		return strAS_Type;
	}
	public void setStrAS_Type(String strAS_Type) {
		this.strAS_Type = strAS_Type;
	}
	public String getStrInternational_Grade() {
		return strInternational_Grade;
	}
	public void setStrInternational_Grade(String strInternational_Grade) {
		this.strInternational_Grade = strInternational_Grade;
	}
	public String getStrGrade_Value() {
		return strGrade_Value;
	}
	public void setStrGrade_Value(String strGrade_Value) {
		this.strGrade_Value = strGrade_Value;
	}
	
	
	
}
