/*
 * Sets up a list screen from the per-row layout that DefAbb inflates for each entry, and attaches
 * the shared options menu. It sets no adapter, so its content comes only from that layout. Menu
 * choices start other screens by implicit intent action strings, the same mapping DefAbb uses.
 */
package com.jallezo.definitions_abbreviations;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.jallezo.R;

public class DefinitionsAbbreviations extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same row layout that DefAbb's adapter inflates for each entry, here as the
		// whole screen.
		setContentView(R.layout.definitions_abbreviations_sub);
	}

	/**
	 * Returning true makes the inflated main menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.main, menu);	    
	    return true;
	}
	
	/**
	 * Each recognised item starts its target screen and breaks; unrecognised items fall to
	 * default, and both paths return the base class's result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection

	    switch (item.getItemId()) {
	        case R.id.menu_Pipe:
	        	// The intent carries only an action string, so the target activity is resolved
	        	// through manifest intent filters.
	        	Intent intentP = new Intent("com.example.jallezo.SUBMENU");
	        	startActivity(intentP);
	            break;
	        case R.id.menu_Fittings:
	        	Intent intentF = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
	        	startActivity(intentF);
	        	break;
	        case R.id.menu_Valves:
	        	Intent intentV = new Intent("com.example.jallezo.valve.VALVESUBMENU");
	        	startActivity(intentV);
	        	break;
	        case R.id.menu_Flanges:
	        	Intent intentFL = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
	        	startActivity(intentFL);
	        	break;
	        case R.id.menu_StoreLocator:
	        	Intent intentSL = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
	        	startActivity(intentSL);
	        	break;
	        case R.id.mrcMainMenu:
	        	Intent intentMenu = new Intent("com.example.jallezo.MRC_PVFMENU");
	        	startActivity(intentMenu);
	        	break;
	        case R.id.menu_AboutMRC:
	        	Intent intentAM = new Intent("com.example.jallezo.ABOUTMRC");
	        	startActivity(intentAM);
	        	break;
	        case R.id.menu_DefAbb:
	        	Intent intentDA = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
	        	startActivity(intentDA);
	        	break;
	        case R.id.menu_Formula:
	        	Intent intentFormula = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
	        	startActivity(intentFormula);
	        	break;
	        case R.id.menu_search:
	        	Intent intentSE = new Intent("com.example.jallezo.MRC_SEARCH");
	        	startActivity(intentSE);
	        	break;
	        case R.id.menu_Standards:
	        	Intent intentSP = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
	        	startActivity(intentSP);
	        	break;
	        	
	        // Opens the notes screen through its action string.
	        case R.id.menu_Notes:
	        	Intent intentMRCNote = new Intent("com.example.jallezo.MRC_NOTE");
	        	startActivity(intentMRCNote);
	        	break;
	        	
	            
	        default:
	            break;
	    }
	    // The return value comes from the base class even after a screen was started above.
	    return super.onOptionsItemSelected(item);
	}
}
