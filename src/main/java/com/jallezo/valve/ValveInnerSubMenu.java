/*
 * Second level of the valve menu: lists the variants of the valve type chosen in ValveSubMenu and
 * opens the detail screen for the tapped one. The type is read in onCreate from ValveSubMenu's
 * static StrVal1 through getValue, so ValveSubMenu must set it before this activity is created.
 * Each click records a display title in the static ValveTopTitle, readable through ValveTitle,
 * before starting the detail screen. Ball valves go to Valve_BallValve with the title also passed
 * as a "ValveHeader" extra; the other types use action strings with no extras.
 */
package com.jallezo.valve;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallezo.R;

@SuppressLint("NewApi")
public class ValveInnerSubMenu extends ListActivity {
	
	/**
	 * Used only to call getValue, which returns the static StrVal1, so no state of this instance
	 * matters.
	 */
	ValveSubMenu valveSubMenu = new ValveSubMenu();
	/**
	 * Type name copied from ValveSubMenu in onCreate; both onCreate and onListItemClick branch on
	 * it.
	 */
	String ValveVal;
	/**
	 * Static, so the last title written by any instance stays visible to every caller of
	 * ValveTitle until the next click overwrites it.
	 */
	static String ValveTopTitle;
	@SuppressLint("NewApi")
	@Override
	protected void onListItemClick(ListView lv, View v, int position, long id){
	
		// Each branch pairs a row position with the current type, and the positions follow the
		// list built in onCreate for that type. Example: type "Check", tap position 2 ("Wafer"),
		// the title becomes "Wafer Check Valve" and the VALVE_CHECK_WAFER action starts. A pair
		// that matches no branch starts nothing.
		if (position== 0 && ValveVal == "Ball")
		{
			ValveTopTitle ="Full Port Ball Valve";
			
			
			// Explicit intent to a known class, unlike the action strings used for the other
			// types.
			Intent intent = new Intent(ValveInnerSubMenu.this, Valve_BallValve.class);
			
			intent.putExtra("ValveHeader", "Full Port Ball Valve");
			
			startActivity(intent);
			
		}	else if (position== 1 && ValveVal == "Ball")
		{
			ValveTopTitle ="Reduced Port Ball Valve";
			Intent intent = new Intent(ValveInnerSubMenu.this, Valve_BallValve.class);
			
			intent.putExtra("ValveHeader", "Reduced Port Ball Valve");
			
			startActivity(intent);
			
		}	else if (position== 0 && ValveVal == "Butterfly")
		{
			// Both butterfly rows start the same action with no extras, so the tapped variant is
			// recorded only in ValveTopTitle.
			ValveTopTitle="Lug Butterfly Valve ";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_BUTTERFLY"));
			
		}	else if (position== 1 && ValveVal == "Butterfly")
		{
			ValveTopTitle="Wafer Butterfly Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_BUTTERFLY"));
			
		}	else if (position== 0 && ValveVal == "Check")
		{
			ValveTopTitle="Lift Check Valve";
			// Lift, Swing and Y-Pattern share VALVE_CHECK; only Wafer has its own action.
			startActivity(new Intent("com.example.jallezo.valve.VALVE_CHECK"));
			
		}	else if (position== 1 && ValveVal == "Check")
		{
			ValveTopTitle="Swing Check Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_CHECK"));
			
		}	else if (position== 2 && ValveVal == "Check")
		{
			ValveTopTitle="Wafer Check Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_CHECK_WAFER"));
			
		}	else if (position== 3 && ValveVal == "Check")
		{
			ValveTopTitle="Y-Pattern Check Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_CHECK"));
			
		}	else if (position== 0 && ValveVal == "Gate")
		{
			ValveTopTitle="Double Disc Gate Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_GATE"));
			
		}	else if (position== 1 && ValveVal == "Gate")
		{
			ValveTopTitle="Solid Wedge Gate Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_GATE"));
			
		}	else if (position== 2 && ValveVal == "Gate")
		{
			ValveTopTitle="Through Conduit Gate Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_GATE"));
			
		}	else if (position== 0 && ValveVal == "Globe")
		{
			ValveTopTitle="T-Pattern (Standard) Globe Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_GLOBE"));
			
		}	else if (position== 1&& ValveVal == "Globe")
		{
			ValveTopTitle="Y-Pattern Globe Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_GLOBE"));
			
		}	else if (position== 0 && ValveVal == "Plug")
		{
			ValveTopTitle="Regular Plug Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_PLUG"));
			
		}	else if (position== 1 && ValveVal == "Plug")
		{
			ValveTopTitle="Short Plug Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_PLUG"));
			
		}	else if (position== 2 && ValveVal == "Plug")
		{
			ValveTopTitle="Venturi Plug Valve";
			startActivity(new Intent("com.example.jallezo.valve.VALVE_PLUG"));
			
		}	 
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valveinnersubmenu);
		
		ValveVal = valveSubMenu.getValue();
		
		// Log.i throws on a null message, so the value is passed through String.valueOf.
		Log.i("value of inner menu ", String.valueOf(ValveVal));
		 // Picks the row labels for the type; their order must match the position checks in
		 // onListItemClick. If the type matches none of the six names, no adapter is set.
		 if (ValveVal == "Ball")
			{
				 String[] list_data2 = { "Full Port", "Reduced Port"};
	
				 setListAdapter(new ArrayAdapter <String>(this, android.R.layout.simple_list_item_1, list_data2)); 
			}else if (ValveVal == "Butterfly")
			{
				 String[] list_data2 = { "Lug", "Wafer"};
	
				 setListAdapter(new ArrayAdapter <String>(this, android.R.layout.simple_list_item_1, list_data2)); 
			} else if(ValveVal == "Check")
			{
				String[] list_data2 = {"Lift", "Swing","Wafer","Y-Pattern"};
				
				setListAdapter(new ArrayAdapter <String>(this, android.R.layout.simple_list_item_1, list_data2));
				
			} else if(ValveVal == "Gate")
			{
				String[] list_data2 = {"Double Disc", "Solid Wedge","Through Conduit" };
				
				setListAdapter(new ArrayAdapter <String>(this, android.R.layout.simple_list_item_1, list_data2));
				
			} else if(ValveVal == "Globe")
			{
				String[] list_data2 = {"T-Pattern (Standard)", "Y-Pattern"};
				
				setListAdapter(new ArrayAdapter <String>(this, android.R.layout.simple_list_item_1, list_data2));
				
			} else if(ValveVal == "Plug")
			{
				String[] list_data2 = {"Regular", "Short", "Venturi"};
				
				setListAdapter(new ArrayAdapter <String>(this, android.R.layout.simple_list_item_1, list_data2));
				
			} 
		
		
		
	}
	
	
	/**
	 * Returns the title from the last list click, or null if no click has set one yet.
	 */
	public String ValveTitle()
	{
		return ValveTopTitle;
	}

	public boolean onCreateOptionsMenu(Menu menu){
		
		MenuInflater inflater =getMenuInflater();
    	inflater.inflate(R.menu.main, menu);
    	return true;		
	}
	
	public boolean onOptionsItemSelected(MenuItem item){
		// Same shared app menu handling as in ValveSubMenu; the superclass result is returned for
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
