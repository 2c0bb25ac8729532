/*
 * Shows four pipe-velocity formulas as plain text rows in a list, each row built from a fixed
 * string array. The same options menu as the other formula screens opens further screens through
 * implicit intent action strings.
 */
package com.jallezo.formulas_conversions;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import com.jallezo.R;

public class Formulas_VelocityInPipes extends ListActivity{

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// ListActivity expects this layout to contain a ListView with the id android:id/list, and
		// setListAdapter below fills that view.
		setContentView(R.layout.formulas_velocity_in_pipes);
		

		// Each string becomes one list row as written. No value is computed from these formulas
		// here.
		String[] vip = new String[] { 
				"Feet per second = ft3/hr x 0.0509 ÷ (inch ID)²", 
				"Feet per second = bbl/hr x 0.2859 ÷ (inch ID)²", 
				"Feet per second = gallon [US]/min x 0.4085 ÷ (inch ID)²",
				"Meters per second = M3/hr x 353.68 ÷ (mm ID)²"};

		ArrayAdapter<String> adapter;
		// simple_list_item_1 draws every row as a single TextView holding one array entry.
		adapter = new ArrayAdapter<String> (this,
				android.R.layout.simple_list_item_1, vip);

		// Without an adapter the list would show no rows.
		setListAdapter(adapter);
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the menu inflated from R.menu.main visible.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Each case starts the activity registered for its action string. Item ids not listed
		// start nothing and fall through to the superclass call.
		case R.id.menu_Pipe:
			Intent i = new Intent("com.example.jallezo.SUBMENU");
			startActivity(i);
			break;
		case R.id.menu_Formula:
			Intent j = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
			startActivity(j);
			break;
		case R.id.menu_Valves:
			Intent k = new Intent("com.example.jallezo.valve.VALVESUBMENU");
			startActivity(k);
			break;
		case R.id.menu_Fittings:
			Intent l = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(l);
			break;
		case R.id.menu_Standards:
			Intent m = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
			startActivity(m);
			break;
		case R.id.menu_Notes:
			Intent n = new Intent("com.example.jallezo.MRC_NOTE");
			startActivity(n);
			break;
		case R.id.menu_StoreLocator:
			Intent o = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
			startActivity(o);
			break;
		case R.id.menu_AboutMRC:
			Intent p = new Intent("com.example.jallezo.ABOUTMRC");
			startActivity(p);
			break;
		case R.id.menu_Flanges:
			Intent q = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
			startActivity(q);
			break;
		case R.id.menu_DefAbb:
			Intent r = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
			startActivity(r);
			break;
		case R.id.mrcMainMenu:
			Intent a = new Intent("com.example.jallezo.MRC_PVFMENU");
			startActivity(a);
			break;
		case R.id.menu_search:
			Intent s = new Intent("com.example.jallezo.MRC_SEARCH");
			startActivity(s);
			break;
		}
		// Reached after every case, so the superclass result is returned even when a screen was
		// started here.
		return super.onOptionsItemSelected(item);
	}
	
}
