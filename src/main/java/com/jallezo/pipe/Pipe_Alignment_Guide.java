/*
 * Lists six pipe alignment guides and opens the one tapped, using an intent action chosen from the
 * row position. The menu key jumps to the main menu. The options menu offers the same set of
 * screens as the truck loading chart.
 */
package com.jallezo.pipe;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jallezo.R;

public class Pipe_Alignment_Guide extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipe_alignment_guide);
		
		// pipeAlignment is declared below, but instance field initializers run during
		// construction, so the array is already filled when onCreate runs.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pipeAlignment));
	}
	
	/**
	 * Row order matters: onListItemClick maps positions 0 to 5 to these entries in this order, so
	 * an added or moved title needs a matching branch.
	 */
	String[] pipeAlignment = {
							"Pipe-To-Pipe",
							"45\u00B0 Elbow-To-Pipe",
							"90\u00B0 Elbow-To-Pipe",
							"Tee-To-Pipe",
							"Flange-To-Pipe",
							"Jig For Small Diameter Piping",
							
	};
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) 
	{
	    TextView txt = (TextView)v;
	    
	    // Positions follow pipeAlignment. A position with no branch does nothing; for example,
	    // position 6 if a seventh title were added without a branch.
	    if (position == 0)
	    {
				Intent myIntent = new Intent("com.example.jallezo.pipe.PIPE_TO_PIPE");
				startActivity(myIntent);  
	    }else if (position == 1)
	    {
				Intent myIntent = new Intent("com.example.jallezo.pipe.ELBOW45_TO_PIPE");
				startActivity(myIntent); 
	    }else if (position == 2)
	    {
				Intent myIntent = new Intent("com.example.jallezo.pipe.ELBOW90_TO_PIPE");
				startActivity(myIntent);
	    }else if (position == 3)
	    {
				Intent myIntent = new Intent("com.example.jallezo.pipe.TEE_TO_PIPE");
				startActivity(myIntent);
	    }else if (position == 4)
	    {
				Intent myIntent = new Intent("com.example.jallezo.pipe.FLANGE_TO_PIPE");
				startActivity(myIntent);
	    }else if (position == 5)
	    {
				Intent myIntent = new Intent("com.example.jallezo.pipe.JIG_FOR_SMALL_DIAMETER_PIPING");
				startActivity(myIntent);
	    } 
	}
	///////////Menu Key/////////////////
	
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// The menu key is consumed, opening the main menu and returning true; any other key goes
		// to the default handling.
		switch (keyCode){
			case KeyEvent.KEYCODE_MENU:
				Intent myIntent = new Intent("com.example.jallezo.MRC_PVFMENU");
				startActivity(myIntent);
				break;

			default:
				return super.onKeyDown(keyCode, event);
		}
		return true;
		}
	///////////////////////////////////////////////////////////////////
	//actionbar code	
	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Starts the screen for the chosen item by its intent action. Unknown items do nothing here,
	 * and every path ends in the superclass call.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

			   // Handle item selection
		    switch (item.getItemId()) {

		     case R.id.mrcMainMenu:
		    	 
		    	 startActivity( new Intent("com.example.jallezo.MRC_PVFMENU"));
		    	    break;
		    	    
		     case R.id.menu_AboutMRC:
		    	 
		    	 startActivity( new Intent("com.example.jallezo.ABOUTMRC"));
		    	    break;
		    	    
		     
		    	
		    //////////////////////////////////////////////////////////////////////////   
		     case R.id.menu_Pipe:
		    	 
		    	 startActivity( new Intent("com.example.jallezo.SUBMENU"));
		    	    break;	
		    	    
		     case R.id.menu_Flanges:
		    	 
		    	 startActivity(
		    	 new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
		    	    break;
		    	    
		    case R.id.menu_Fittings:
		    	 
		    	 startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
		    	    break;
		    	    
		     case R.id.menu_Valves:
		    	 
		    	 startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
		    	    break;
		    	    
		     case R.id.menu_Standards:
		    	 
		    	 startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
		    	    break;
		    	    
		     case R.id.menu_Formula:
			    	 
			    	 startActivity(new 
			    			 Intent("com.example.jallezo.formulas_conversions."
			    			 		+ "FORMULAS_CONVERSIONS_SUBMENU"));
		    	    break;
		    	    
		     case R.id.menu_search:
		    	 
			    	 
		    	 startActivity( new Intent("com.example.jallezo.MRC_SEARCH"));
		    	    break;
		    	    
		     case R.id.menu_Notes:
		    	 
		    	 startActivity( new Intent("com.example.jallezo.MRC_NOTE"));
		    	    break;
		    	    
		     case R.id.menu_StoreLocator:
		    	 
		    	 startActivity( new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
		    	    break;
		    	    
		     case R.id.menu_DefAbb:
		    	 
		    	 startActivity( 
		    	 new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
		    	    break;
		    	    
		        
		    	    
		     default:
		         break;			    		   
			
	}// Switch
		    return super.onOptionsItemSelected(item);
		  
}// Option Selected

	
}
