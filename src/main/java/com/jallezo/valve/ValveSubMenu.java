/*
 * Top level of the valve menu: lists six valve types and a trim chart entry. Tapping a type stores
 * its name in the public static StrVal1 and starts the inner menu by action string.
 * ValveInnerSubMenu reads that name through getValue when it is created, so this static field is
 * the only channel between the two screens. The chart entry opens its own screen directly.
 */
package com.jallezo.valve;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallezo.R;

@SuppressLint("NewApi")
public class ValveSubMenu extends ListActivity {
	
	/**
	 * Shared across all instances; it keeps the last chosen type and stays null until a type row
	 * is first tapped.
	 */
	public static String StrVal1;
	
	Boolean ValveInnerMenu;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valvesubmenu);
		// Labels at positions 0 to 5 must match the names assigned to StrVal1 in onListItemClick,
		// because ValveInnerSubMenu selects its list by those exact names.
		String[] list_data2 = { "Ball", "Butterfly", "Check", "Gate", "Globe", "Plug", "API Trim Chart" };
 
		setListAdapter(new ArrayAdapter <String>(this, android.R.layout.simple_list_item_1, list_data2)); 
		ValveInnerMenu = false;
		
	}
	
	@Override
	protected void onListItemClick(ListView lv, View v, int position, long id){
		if (position== 0)
		{
			// Assigned before startActivity so the name is in place when the inner menu's onCreate
			// reads it.
			StrVal1="Ball";
			
			startActivity(new Intent("com.example.jallezo.valve.VALVEINNERSUBMENU"));
			ValveInnerMenu=true;
			
		}	else if (position== 1)
		{
			StrVal1="Butterfly";
			startActivity(new Intent("com.example.jallezo.valve.VALVEINNERSUBMENU"));
			ValveInnerMenu = true;
			
			
		}	else if (position== 2)
		{
			StrVal1="Check";
			startActivity(new Intent("com.example.jallezo.valve.VALVEINNERSUBMENU"));
			ValveInnerMenu = true;
			
		}	else if (position== 3)
		{
			StrVal1="Gate";
			startActivity(new Intent("com.example.jallezo.valve.VALVEINNERSUBMENU"));
			ValveInnerMenu =true;
			
		}	else if (position== 4)
		{
			StrVal1="Globe";
			startActivity(new Intent("com.example.jallezo.valve.VALVEINNERSUBMENU"));
			ValveInnerMenu= true;
			
		}	else if (position== 5)
		{
			StrVal1="Plug";
			startActivity(new Intent("com.example.jallezo.valve.VALVEINNERSUBMENU"));
			ValveInnerMenu = true;
			
		}	else if (position==6)
		{
			// StrVal1 is left unchanged here, so it still holds the type from any earlier tap.
			startActivity(new Intent("com.example.jallezo.valve.VALVE_API_TRIM_CHART"));	
		}	 
		
	}
	
	/**
	 * Instance method over static data: any instance, even one built with new, returns the same
	 * value.
	 */
	public String getValue(){
		return StrVal1;
		
	}
	
	
	
	public boolean onCreateOptionsMenu(Menu menu){
		
		MenuInflater inflater =getMenuInflater();
    	inflater.inflate(R.menu.main, menu);
    	return true;		
	}
	
	public boolean onOptionsItemSelected(MenuItem item){
		// Each item ID opens its screen by action string; the superclass result is returned for
		// every item.
		switch (item.getItemId()){
		case R.id.menu_AboutMRC:
			startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
			break;
		case R.id.menu_Pipe:
			startActivity(new Intent("com.example.jallezo.SUBMENU"));
			break;
		case R.id.menu_Valves:
			startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
			break;
		case R.id.menu_search:
			startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
			break;
		case R.id.menu_Flanges:
			startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
			break;
		case R.id.menu_Standards:
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
			break;
		case R.id.menu_StoreLocator:
			startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
			break;
		case R.id.menu_DefAbb:
			startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
			break;
		case R.id.menu_Formula:
			startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
			break;
		case R.id.menu_Fittings:
			startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
			break;
		case R.id.mrcMainMenu:
			startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
			break;
		case R.id.menu_Notes:
			startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
			break;
		}
		return super.onOptionsItemSelected(item);
		
	}

}
