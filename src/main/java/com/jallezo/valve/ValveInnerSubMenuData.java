/*
 * Holds one string array through a getter and setter that store and return the same reference.
 */
package com.jallezo.valve;

public class ValveInnerSubMenuData {

	private String[] InnerSubMenu;

	public String[] getInnerSubMenu() {
		return InnerSubMenu;
	}

	public void setInnerSubMenu(String[] innerSubMenu) {
		InnerSubMenu = innerSubMenu;
	}
	
}
