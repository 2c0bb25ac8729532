/*
 * Lists definitions and abbreviations as title/value rows. onCreate opens a
 * DefinitionsAbbreviations_DataSource, loads every entry with DefA_Data into lstASTMData, then
 * binds an adapter that inflates one row per entry; onDestroy closes the data source. The options
 * menu starts other screens by implicit intent action strings.
 */
package com.jallezo.definitions_abbreviations;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jallezo.R;

import java.util.ArrayList;
import java.util.List;

public class DefAbb extends Activity implements View.OnClickListener, DialogInterface.OnClickListener{
	
	/**
	 * Found in the screen layout; getView does not use these but looks up its own TextViews in
	 * each row.
	 */
	TextView defA_txtTitle;
	TextView defA_txtValue;
	DefinitionsAbbreviations_DataSource datasource;
	
	/**
	 * Starts empty and is replaced in populateStoreList, so it must be filled before
	 * populateListView builds the adapter around it.
	 */
	private List<DefinitionsAbbreviations_Var>lstASTMData = new ArrayList<DefinitionsAbbreviations_Var>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.definitions_abbr);
		defA_txtTitle = (TextView) findViewById(R.id.defA_txtTitle);
		defA_txtValue = (TextView) findViewById(R.id.defA_txtValue);
	
		datasource = new DefinitionsAbbreviations_DataSource(this);
		// The data source has to be opened before populateStoreList reads from it; onDestroy
		// closes it.
		datasource.open();
		
		// Order matters: the adapter keeps the list reference current at construction, so loading
		// afterwards would leave it showing the empty initial list.
		populateStoreList();
		populateListView();
	}
	
	/**
	 * Replaces the field wholesale instead of adding to the old list.
	 */
	private void populateStoreList(){
		lstASTMData = datasource.DefA_Data();
	}
	
	private void populateListView(){
		ArrayAdapter<DefinitionsAbbreviations_Var> adapter = new MyListAdapter();
		ListView list = (ListView) findViewById(R.id.Definitions_AlstDef);
		list.setAdapter(adapter);
	}
		
	public class MyListAdapter extends ArrayAdapter<DefinitionsAbbreviations_Var>{

		/**
		 * Binds the adapter to the list lstASTMData refers to at this moment.
		 */
		public MyListAdapter(){
			super(DefAbb.this, R.layout.definitions_abbreviations_sub,lstASTMData);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			// Make sure we have a view to work with
			View itemView = convertView;
			
			// A recycled row already holds the inflated layout; only a null convertView needs
			// inflating.
			if(itemView == null){
				itemView = getLayoutInflater().inflate(R.layout.definitions_abbreviations_sub,parent,false);
			}
			// Reads the activity's list directly, which is the same list the adapter was built on.
			DefinitionsAbbreviations_Var currentList = lstASTMData.get(position);
			
			TextView defA_txtTitle = (TextView) itemView.findViewById(R.id.defA_txtTitle);
			// Each field gets a leading space, so a title "ASTM" shows as " ASTM".
			defA_txtTitle.setText(" " + currentList.getStrTitle());
			
			TextView defA_txtValue = (TextView) itemView.findViewById(R.id.defA_txtValue);
			defA_txtValue.setText(" " + currentList.getStrValue());
			
			
			return itemView;
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.main, menu);	    
	    return true;
	}
	
	/**
	 * Every matched item starts its screen and then breaks, so the result is whatever the base
	 * class returns for the item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection

	    switch (item.getItemId()) {
	        case R.id.menu_Pipe:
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
	        	
	        case R.id.menu_Notes:
	        	Intent intentMRCNote = new Intent("com.example.jallezo.MRC_NOTE");
	        	startActivity(intentMRCNote);
	        	break;
	            
	        default:
	            break;
	    }
	    // Reached for matched and unmatched items alike.
	    return super.onOptionsItemSelected(item);
	}
	
 
	/**
	 * Neither click handler acts on its input.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

	@Override
	public void onClick(View view) {
		
	}
	

	/**
	 * Closes the data source opened in onCreate once the activity is being destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Assumes onCreate ran to the point of creating the data source; otherwise this field is
		// null.
		datasource.close();
	}
}
