/*
 * Shows a two-row list of data choices and opens the matching screen when a row is tapped. It also
 * inflates the shared options menu, where each item starts another section of the app. Every
 * screen is launched by an implicit intent built from a custom action string, not by a class
 * reference.
 */
package com.jallezo.OCTG;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallezo.R;

public class OCTG_SubMenu extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.octg_submenu);
		// The array order fixes the positions that onListItemClick tests: 0 is the casing entry
		// and 1 is the tubing entry. Reordering the array without changing those checks opens the
		// wrong screen.
		String []PVF_SubMenu =  {"API Casing Data", "API Tubing Data"};
		// The platform layout simple_list_item_1 shows each string as a single text row.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,PVF_SubMenu);
		setListAdapter(adapter);
	}
	
	@Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
		if (position==0) 
        {
			// An action-string intent resolves only if some activity declares a matching intent
			// filter; if none does, startActivity throws ActivityNotFoundException.
			startActivity(new Intent("com.example.jallezo.OCTG.OCTG_API_CASING"));
        }
		if (position==1) 
        {
			startActivity(new Intent("com.example.jallezo.OCTG.OCTG_API_TUBING"));
        }
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menu_Pipe:
			startActivity(new Intent("com.example.jallezo.SUBMENU"));
			break;
		case R.id.menu_Valves:
			startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
			break;
		case R.id.menu_Fittings:
			startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
			break;
			
		case R.id.menu_Flanges:
			startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
			break;
		case R.id.menu_DefAbb:
			startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
			break;
		case R.id.menu_Formula:
			startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
			break;
		case R.id.menu_Standards:
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
			break;
			
		case R.id.menu_AboutMRC:
			startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
			break;
		
		case R.id.menu_Notes:
			startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
			break;
		case R.id.mrcMainMenu:
			startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
			break;
			
		case R.id.menu_StoreLocator:
			startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
			break;
		case R.id.menu_search:
			startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
			break;
		}
		// Every case falls through to the base implementation, so its return value, not true,
		// reports whether the item was handled. An id that matches no case starts nothing.
		return super.onOptionsItemSelected(item);
	}
	
}
