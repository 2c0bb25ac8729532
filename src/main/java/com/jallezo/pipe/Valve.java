/*
 * Shows the valve submenu layout and offers the same options menu as the pipe screens, where each
 * item starts another screen by its action string.
 */
package com.jallezo.pipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jallezo.R;

public class Valve extends Activity {
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valvesubmenu);
	}

	/* Creates the menu items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The shared main menu resource gives this screen the same items that Tee_To_Pipe handles.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		return true;
	}

	/* These are the items from the menu created above */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Each case starts its target screen and then returns the superclass result instead of
		// true, as in Tee_To_Pipe.
		case R.id.mrcMainMenu:
			Intent goPVF_SubMenu = new Intent(
					"com.example.jallezo.MRC_PVFMENU");
			startActivity(goPVF_SubMenu);
			return super.onOptionsItemSelected(item);
		case R.id.menu_AboutMRC:
			/* goto about mrc activity */
			Intent goAboutMRC = new Intent(
					"com.example.jallezo.ABOUTMRC");
			startActivity(goAboutMRC);
			return super.onOptionsItemSelected(item);
		case R.id.menu_Pipe:
			Intent goPipe = new Intent("com.example.jallezo.SUBMENU");
			startActivity(goPipe);
			return super.onOptionsItemSelected(item);
		// The valves item still starts an activity by action string even from this screen, and
		// does not reuse the current one.
		case R.id.menu_Valves:
			Intent goValve = new Intent
					("com.example.jallezo.valve.VALVESUBMENU");
			startActivity(goValve);
			return super.onOptionsItemSelected(item);
		case R.id.menu_Fittings:
			Intent goFittings = new Intent
					("com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(goFittings);
			return super.onOptionsItemSelected(item);
		case R.id.menu_Flanges:
			Intent goFlanges = new Intent
					("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"); 
			startActivity(goFlanges);
			return super.onOptionsItemSelected(item);
		case R.id.menu_Standards:
			Intent goStandards = new Intent
					("com.example.jallezo.STANDARDS.S_S_SUbMENU");
			startActivity(goStandards);
			return super.onOptionsItemSelected(item);
		
		case R.id.menu_Formula:
			Intent goFormulas = new Intent
					("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
			startActivity(goFormulas);
			return super.onOptionsItemSelected(item);
		
		case R.id.menu_DefAbb:
			Intent goDef = new Intent
					("com.example.jallezo.definitions_abbreviations.DEFABB");
			startActivity(goDef);
			return super.onOptionsItemSelected(item);
			
		case R.id.menu_Notes:
			Intent goNotes = new Intent
					("com.example.jallezo.MRC_NOTE");
			startActivity(goNotes);
			return super.onOptionsItemSelected(item);
		case R.id.menu_search:
			Intent goSearch = new Intent
					("com.example.jallezo.MRC_SEARCH");
			startActivity(goSearch);
			// search
			return super.onOptionsItemSelected(item);
			
		
		// The extra parentheses around the action string make no difference; the intent matches
		// the one Tee_To_Pipe builds.
		case R.id.menu_StoreLocator:
			Intent goStoreMap = new Intent(
					("com.example.jallezo.MAP.MAP_STORELIST"));
			startActivity(goStoreMap);
			return super.onOptionsItemSelected(item);
			
		// Unknown item ids get the activity's default handling.
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
