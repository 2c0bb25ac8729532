/*
 * Shows a fixed list of standards bodies. A tap stores the row index in a static field, and the
 * sub list screen then reads that field to choose which specifications to list. Nothing else is
 * passed between the two screens.
 */
package com.jallezo.standards;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallezo.R;

public class S_S_StandardsSpecRef extends ListActivity {

	/**
	 * Static and shared with S_S_StandardsSpecRefSubList, which reads it directly; it is 0 until
	 * the first tap.
	 */
	public static int listPosition = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s_s_standards_spec_ref);
		
		// Order matters: indices 0 to 7 must match the branches in
		// S_S_StandardsSpecRefSubList.populateSymbolList, so reordering or inserting here changes
		// which list opens.
		String[] specRef = new String[] {"API (American Petroleum Institute)",
	            "ANSI (American National Standards institute)",
	            "ASME (American Society for Mechanical Engineers)",
	            "ASTM (American Society of Testing Materials)",
	            "BS (British Standard institute)",
	            "ISO (International Organization for Standardization)",
	            "MSS (Manufacturer's Standardization Society of the Valves and Fittings Industry)",
	            "NACE (National Association of Corrosion Engineers)"};
		
        setListAdapter(new ArrayAdapter<String>(this, 
        		android.R.layout.simple_list_item_1,
        		specRef));
		
	}
	
	@Override
    protected void onListItemClick(ListView l, View v, int position, long id){ 

		// Remembered for the sub list screen
		listPosition = position;
		
	    // Started by action string; the chosen index goes through the static field, not the
	    // intent.
	    startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_STANDARDSSPECREFSUBLIST"));
    }

}
