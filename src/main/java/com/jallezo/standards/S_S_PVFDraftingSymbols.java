/*
 * Shows a fixed list of drafting symbol names. When one is tapped, it stores the tapped index in a
 * static field and starts the symbol view screen by its action string. The index is the only thing
 * passed on, so the order of the array is what ties a row to its symbol.
 */
package com.jallezo.standards;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallezo.R;

public class S_S_PVFDraftingSymbols extends ListActivity {
	
	/**
	 * Static, so it is shared by every instance and keeps the last tapped index until another tap;
	 * it stays 0 before any tap.
	 */
	public static int listPosition = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s_s_pvf_drafting_symbols);
		
		// The array order fixes the index given to each name; "Angle Valve" is 0 and "Union" is
		// 24, so inserting or moving an entry shifts the index of every entry after it.
		String[] plumbingSymbols = new String[] {"Angle Valve", 
				"Automatic Valve",
	            "Bushing",
	            "Cap",
	            "Check Valve",
	            "Cock",
	            "Crossover",
	            "Cross Reducing",
	            "Diaphragm Valve",
	            "Elbow",
	            "Float Valve",
	            "Gate Valve",
	            "Globe Valve",
	            "Hose Valve,also Hose Globe",
	            "Joint",
	            "Lateral",
	            "Lockshield Valve",
	            "Plugs",
	            "Quick Opening Valve",
	            "Reducer",
	            "Safety Valve",
	            "Sleeve",
	            "Straight Size",
	            "Tee",
	            "Union"};
		
        setListAdapter(new ArrayAdapter<String>(this, 
        		android.R.layout.simple_list_item_1,
        		plumbingSymbols));
	}
	
	@Override
    protected void onListItemClick(ListView l, View v, int position, long id){ 

		// Remembered for the symbol view screen
		listPosition = position;
		
	    // The screen is found by its action string, and the index is passed through the static
	    // field, not as an intent extra.
	    startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_PVFSYMBOLSVIEW"));
    }

}
