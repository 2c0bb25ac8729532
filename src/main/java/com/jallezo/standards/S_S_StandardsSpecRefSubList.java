/*
 * Shows the specification numbers for the body tapped on the previous screen. It picks one of
 * eight fixed arrays by the static S_S_StandardsSpecRef.listPosition. A tap stores the tapped text
 * in the static listSpec field and starts the detail view screen by its action string. The list is
 * built once in onCreate, so a change to the position while this screen is open is not shown.
 */
package com.jallezo.standards;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallezo.R;

public class S_S_StandardsSpecRefSubList extends ListActivity{

	S_S_StandardsSpecRef listViewPosition = new S_S_StandardsSpecRef();
	/**
	 * Static, so the detail screen can read the tapped text; it stays null until the first tap.
	 */
	public static String listSpec;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s_s_standards_spec_ref_sublist);
		
		populateSymbolList();
	}
	
	@Override
    protected void onListItemClick(ListView l, View v, int position, long id){ 

		// The adapter holds the Strings from the chosen array, so the item is cast back to the
		// exact text shown, for example "API 598".
		listSpec = (String) l.getItemAtPosition(position);
		
	    startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_STANDARDSSPECSUBVIEW"));
    }
	
	/**
	 * Each branch sets the adapter for one index from S_S_StandardsSpecRef. For example, tapping
	 * the third body gives position 2, and the ASME branch lists nine entries. A position outside
	 * 0 to 7 matches no branch, so no adapter is set and the list stays empty.
	 */
	private void populateSymbolList(){
		String[] spec;
		
		// Index 0 is the first body in the previous list and gives 22 entries.
		if (S_S_StandardsSpecRef.listPosition == 0){
			spec = new String[] {"API 520-1",	
				"API 520-2",
				"API 526",
				"API 527",
				"API 574",
				"API 576",
				"API 594",
				"API 598",
				"API 599",
				"API 600",
				"API 602",
				"API 603",
				"API 607",
				"API 608",
				"API 609",
				"API 6D",
				"API 6FA",
				"API 6FC",
				"API Q1",
				"API 6RS",
				"API 11V6",
				"API RP 11V7"};
		
	        setListAdapter(new ArrayAdapter<String>(this, 
	        		android.R.layout.simple_list_item_1,
	        		spec));
	        
		} else if (S_S_StandardsSpecRef.listPosition == 1){
			spec = new String[] {"ANSI B31.4",	
				"ANSI B31.5"};
			
			setListAdapter(new ArrayAdapter<String>(this, 
	        		android.R.layout.simple_list_item_1,
	        		spec));
		
		} else if (S_S_StandardsSpecRef.listPosition == 2){
			spec = new String[] {"ASME B16.10",	
				"ASME B16.11",
				"ASME B16.20",
				"ASME B16.21",
				"ASME B16.25",
				"ASME B16.34",
				"ASME B16.47",
				"ASME B16.5",
				"ASME B31.3"};
		
			setListAdapter(new ArrayAdapter<String>(this, 
	        		android.R.layout.simple_list_item_1,
	        		spec));
			
		} else if (S_S_StandardsSpecRef.listPosition == 3){
			spec = new String[] {"ASTM A182",	
				"ASTM A216",
				"ASTM A217",
				"ASTM A351",
				"ASTM A352",
				"ASTM A487",
				"ASTM A494",
				"ASTM A890"};
		
			setListAdapter(new ArrayAdapter<String>(this, 
	        		android.R.layout.simple_list_item_1,
	        		spec));
			
		} else if (S_S_StandardsSpecRef.listPosition == 4){
			spec = new String[] {"BS 5351",	
				"BS 6755-1",
				"BS 6755-2",
				"BS 1414",
				"BS 1868",
				"BS 1873",
				"BS 5352"};
		
			setListAdapter(new ArrayAdapter<String>(this, 
	        		android.R.layout.simple_list_item_1,
	        		spec));
			
		} else if (S_S_StandardsSpecRef.listPosition == 5){
			spec = new String[] {"ISO 5211",	
				"ISO 9001/9002",
				"ISO 10497"};
		
			setListAdapter(new ArrayAdapter<String>(this, 
	        		android.R.layout.simple_list_item_1,
	        		spec));
			
		} else if (S_S_StandardsSpecRef.listPosition == 6){
			spec = new String[] {"MSS SP-25 831.4",	
				"MSS SP-55",
				"MSS SP-70",
				"MSS SP-71",
				"MSS SP-79",
				"MSS SP-80",
				"MSS SP-83"};
		
			setListAdapter(new ArrayAdapter<String>(this, 
	        		android.R.layout.simple_list_item_1,
	        		spec));
			
		} else if (S_S_StandardsSpecRef.listPosition == 7){
			spec = new String[] {"MR0103",	
				"MR0175 / ISO 15156"};
		
			setListAdapter(new ArrayAdapter<String>(this, 
	        		android.R.layout.simple_list_item_1,
	        		spec));
			
		}
	}

}
