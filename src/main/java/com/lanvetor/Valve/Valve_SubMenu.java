/*
 * A list screen for the valve submenu that, on creation, only inflates the valvesubmenu layout;
 * six valve type labels are held in a field.
 */
package com.lanvetor.Valve;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ListView;

import com.jallezo.R;

public class Valve_SubMenu extends ListActivity{

	ListView ValveSubmenuList;
	String ValveSubMenuList[] = {"Ball","ButterFly","check","Gate","Globe","Plug"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valvesubmenu);
	}
}
