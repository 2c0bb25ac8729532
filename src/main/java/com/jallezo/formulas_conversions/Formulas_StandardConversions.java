/*
 * Shows a fixed standard-conversions layout with no input handling, plus the same options menu as
 * the other formula screens. In that menu, each item launches another screen through an implicit
 * intent action string.
 */
package com.jallezo.formulas_conversions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.jallezo.R;

public class Formulas_StandardConversions extends Activity {

	
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// All content of this screen comes from the layout resource; no views are looked up or
		// changed in code.
		setContentView(R.layout.formulas_standard_conversions);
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
				 // Each case builds an intent from an action string alone, so the system resolves
				 // which activity opens. Item ids not listed here start nothing and fall through
				 // to the superclass call.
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
		 // Reached after every case, so the result is the superclass's even when a screen was
		 // started here.
		 return super.onOptionsItemSelected(item);
		 
	 }
	
	
	
}
