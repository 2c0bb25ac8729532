/*
 * One searchable entry: the description shown and matched in the search list, and the action
 * string that opens its screen.
 */
package com.jallezo;

import java.text.NumberFormat;

public class MRC_Search_Var {
	private String search_Desc;
	private String desc_Class;
	
	public String getSearch_Desc() {
		return search_Desc;
	}
	
	public void setSearch_Desc(String search_Desc) {
		this.search_Desc = search_Desc;
	}
	
	public String getDesc_Class() {
		return desc_Class;
	}
	
	public void setDesc_Class(String desc_Class) {
		this.desc_Class = desc_Class;
	}

	@Override
	public String toString() {
		NumberFormat.getCurrencyInstance();
		// Lists built over these objects display the description.
		String text = search_Desc;
		return text;
	}
	
}
