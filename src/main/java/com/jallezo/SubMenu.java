/*
 * Shows a fixed list of eight pipe-related topics and opens a screen for each by starting an
 * Intent built from an action string, so the target activities are resolved through intent filters
 * declared elsewhere. The options menu, inflated from R.menu.main, and the hardware menu key reach
 * other sections of the app the same way. onCreate also registers a listener on the default shared
 * preferences that calls refreshDisplay on any change. refreshDisplay has an empty body, so those
 * changes have no visible effect here.
 */
package com.jallezo;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class SubMenu extends ListActivity {
	
		/**
		 * Preference keys exposed to other classes; neither is read inside this class.
		 */
		public static final String VIEWIMAGE="pref_viewimages";
		public static final String USERNAME="pref_username";
		
	    /**
	     * Kept in a field so the listener stays referenced as long as the activity lives;
	     * SharedPreferences holds registered listeners weakly, so an anonymous listener with no
	     * other reference could be garbage collected and stop firing.
	     */
	    private SharedPreferences.OnSharedPreferenceChangeListener listener;
	    private SharedPreferences settings;
	    public static final String LOGTAG="EXPLORECA";
	    
	    
	    ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.submenu);
		        
		        listView=getListView();

		        
		        settings=PreferenceManager.getDefaultSharedPreferences(this);
		        
		        listener=new SharedPreferences.OnSharedPreferenceChangeListener()
		        {

					@Override
					public void onSharedPreferenceChanged(
							SharedPreferences sharedPreferences, String key) {
						// Runs for every changed key, whichever preference it was.
						SubMenu.this.refreshDisplay();
						
					}
		        	
		        
		        
		        };
		        
			     settings.registerOnSharedPreferenceChangeListener(listener);

			        
		        
		        // Order matters: onListItemClick maps each list position to an action by index, so
		        // reordering or inserting an entry here needs the same change in that method.
		        String[] values={
		        		"Barlow's Formula",
		        		"Coating Weights",
		        		"Common Pipe Clamp Identifier",
		        		"Pipe Alignment Guide",
		        		"Pipe Data",
		    	        "Pipe Truck Loading Chart",
		    	        "Stainless Steel Tubing Data",
		    	        "Total Weight Calculator"
		    	};
		    	
		    	
		            setListAdapter(new ArrayAdapter<String>(this,
		              android.R.layout.simple_list_item_1, values));
		            
		            
		            
		    }

	@Override
	protected void onListItemClick(ListView l,View v, int position, long id) {
		
		// Positions 0 to 7 match the entries of values in onCreate; any other position starts
		// nothing.
		if(position==0)
		{
			// startActivity throws ActivityNotFoundException if no activity declares a filter for
			// this action, and nothing here catches it.
			Intent myIntent=new Intent("com.example.jallezo.BARLOWS_FORMULA");
	    	startActivity(myIntent);
		}
		
		
		else if(position==1)
		{
			Intent myIntent=new Intent("com.example.jallezo.pipe.COATINGWEIGHTS");
	    	startActivity(myIntent);
		}

		else if(position==2)
		{
			Intent myIntent=new Intent("com.example.jallezo.pipe.PIPE_COMMONPIPECLAMP");
	    	startActivity(myIntent);
		}
		
		else if(position==3)
		{
			Intent myIntent=new Intent("com.example.jallezo.pipe.PIPE_ALIGNMENT_GUIDE");
	    	startActivity(myIntent);			
		}
		
		else if(position==4)
		{
			Intent myIntent=new Intent("com.example.jallezo.pipe.PIPE_DATA");
	    	startActivity(myIntent);				
		}
	
		
		else if(position==5)
		{
			Intent myIntent=new Intent("com.example.jallezo.pipe.PIPETRUCKLOADINGCHART");
	    	startActivity(myIntent);					
		}
		

		else if(position==6)
		{
			Intent myIntent=new Intent("com.example.jallezo.pipe.STAINLESS_STEEL_TUBING_DATA");
	    	startActivity(myIntent);			
		}

		else if(position==7)
		{
			// Position 7, labelled Total Weight Calculator, starts the action named PIPE_FOOTAGE
			// rather than one named after its label.
			Intent myIntent=new Intent("com.example.jallezo.pipe.PIPE_FOOTAGE");
	    	startActivity(myIntent);			
		}
		
	}		

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

		   
		   
		    public void refreshDisplay() {
		}

		
		/**
		 * The View parameter matches the signature Android requires for a handler named in a
		 * layout onClick attribute; the view is ignored and SettingsActivity is opened explicitly
		 * by class.
		 */
		public void setPreference(View target) {
			Log.i(LOGTAG, "Clicked set");
			Intent i=new Intent(this,SettingsActivity.class);
			startActivity(i);
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		    // The hardware menu key opens the main menu
			if (keyCode == KeyEvent.KEYCODE_MENU){

		         // The menu key starts the same action as the mrcMainMenu option and returns true
		         // to mark the key as handled; every other key goes to the superclass.
		         Intent myIntent=new Intent("com.example.jallezo.MRC_PVFMENU");
		    	 startActivity(myIntent);
		       
		        return true;
				}
			else{
			    return super.onKeyDown(keyCode, event);
				}
		
		}   
				
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
		    // Handle item selection
		    switch (item.getItemId()) 
		    {
		           // Each case starts one section by its action string and breaks; every path,
		           // including unmatched item ids, then reaches the superclass call below.
		           case  (R.id.mrcMainMenu):
		                Intent pvf_submenu=new Intent("com.example.jallezo.MRC_PVFMENU");
		                startActivity(pvf_submenu);
		                break;
		                
		           case (R.id.menu_Standards): 
		        	   Intent standards=new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
		        	   startActivity(standards);
		        	   break;   
		                

		           case (R.id.menu_Formula): 
		        	   Intent formula=new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
		        	   startActivity(formula);
		        	   break; 
		    	   
		           case (R.id.menu_StoreLocator): 
		        	   Intent store_locator=new Intent("com.example.jallezo.MAP.MAP_STORELIST");
		        	   startActivity(store_locator);
		        	   break; 		        	   
		                
		                
		           case (R.id.menu_Flanges):
			       	   Intent flanges=new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
			       	   startActivity(flanges);
			       	   break;
		        	   
		           case (R.id.menu_Pipe):
		       	   Intent myIntent=new Intent("com.example.jallezo.SUBMENU");
		       	   startActivity(myIntent);
		       	   break;
		           
		           case (R.id.menu_Valves):
			       	   Intent valves=new Intent("com.example.jallezo.valve.VALVESUBMENU");
			       	   startActivity(valves);
			       	   break;	       	   
		    	   
			       	   
		           case (R.id.menu_Fittings):
			       	   Intent fittings=new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
			       	   startActivity(fittings);
			       	   break;
			       	   
		           case (R.id.menu_DefAbb):
		        	   Intent definitions_abbreviations=new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
		        	   startActivity(definitions_abbreviations);
			       	   break;
			       	   
		           case (R.id.menu_Notes):
		        	   Intent notes=new Intent("com.example.jallezo.MRC_NOTE");
		        	   startActivity(notes);
		        	   break;
			       	   
		           case (R.id.menu_search):
		        	   Intent search=new Intent("com.example.jallezo.MRC_SEARCH");
		        	   startActivity(search);
		        	   break;
		        	   
		           case (R.id.menu_AboutMRC):
		        	   Intent about_mrc=new Intent("com.example.jallezo.ABOUTMRC");
		        	   startActivity(about_mrc);
		        	   break;
			
			
		    }

		    // The superclass result is returned even for items handled above, rather than true.
		    return super.onOptionsItemSelected(item);
		}	
	

}
