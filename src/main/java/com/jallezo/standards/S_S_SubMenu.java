/*
 * Shows a fixed list of six reference topics and opens the matching screen when one is tapped,
 * each through an implicit intent action string. The list order in onCreate and the position
 * checks in onListItemClick must stay aligned, because the click handler maps only the row index
 * to a destination. The options menu is the shared app menu, inflated from R.menu.main and
 * dispatched by item ID.
 */
package com.jallezo.standards;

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
public class S_S_SubMenu extends ListActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s_s_submenu);
		
		// Row labels; the index of each label here is the position onListItemClick receives, so
		// inserting or reordering a label shifts every destination below it.
		String[] list_data1 = { "ASTM CS Pipe & Flange Specification Information", 
								"Commonly used symbols in PVF drafting process", 
								"International Steel Grade Equivalents Guide",
								"PVF Compatibility Chart",
								"Stainless Steel Pipe & Fitting Standards Specifications",	
								"Standards & Specifications Reference"};
		
		// simple_list_item_1 renders each string as a single text row.
		setListAdapter(new ArrayAdapter <String>(this, android.R.layout.simple_list_item_1, list_data1));
	}
	@Override
	protected void onListItemClick( ListView lv, View v, int position, long id){
		
		// Only positions 0 to 5 are handled; any other position falls through and nothing starts.
		if(position == 0)
		{
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_ASTM"));
		}else if(position == 1){
			
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_PVFDRAFTINGSYMBOLS"));
		} 
		else if(position == 2){
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_INTERNATIONALSTEELGRADE"));
		} 
		else if(position == 3){
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_PVFCHART"));
		}
		else if(position == 4){
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SSPFS"));
		}
		else if(position == 5){
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_STANDARDSSPECREF"));
		}
		
		}
		
	/**
	 * Returning true makes the inflated menu visible.
	 */
	public boolean onCreateOptionsMenu(Menu menu){
		
		MenuInflater inflater =getMenuInflater();
    	inflater.inflate(R.menu.main, menu);
    	return true;		
	}
	
	public boolean onOptionsItemSelected(MenuItem item){
		// Each known item ID launches its screen by action string; unknown IDs launch nothing, and
		// in every case the result comes from the superclass call below.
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
