package com.jallezo;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen: the list shows descriptions containing the typed text, ignoring case, and a
 * tapped entry opens its screen.
 */
public class MRC_Search extends ListActivity {
	//search screen that filters the searchable items as text is typed
	private List<String> mySearchList;
	SearchView searchView1;
	EditText txtSearchText;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mrc_search);
		
		txtSearchText = (EditText)findViewById(R.id.txtSearchText);
		
		// Items are parsed once when the screen is created and reused by every keystroke.
		final List<MRC_Search_Var> Search_Item = new Search_JDOMParser().parseXML(this);
		
		//the addTextChangedListener sends the content of the txtSearchText EditText to the onTextChanged method to search for similar strings/values in the EditText 
		txtSearchText.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
				mySearchList = new ArrayList<String>();
				String SearchString = cs.toString();
				//first checking the length of SearchString
				int textlength = SearchString.length();
				// Empty text shows an empty list rather than every item.
				if(textlength >0)
					{
					//then searching for the similar strings/values in the Search_Item list
					for (MRC_Search_Var c : Search_Item)
						{
						    if(c.getSearch_Desc().toLowerCase().contains(SearchString.toLowerCase()))
						    	mySearchList.add(c.getSearch_Desc());
					    }
						 //after(i.e. the text has been entered into the SearchText EditText) sending the similar values from SearchList to setListAdapter(a) to show in the listView
						 ArrayAdapter<String> a = new ArrayAdapter<String>(MRC_Search.this, android.R.layout.simple_list_item_1, mySearchList);
						 setListAdapter(a);
						} 
				 
				else
					{

						mySearchList = new ArrayList<String>();
						ArrayAdapter<String> b = new ArrayAdapter<String>(MRC_Search.this, android.R.layout.simple_list_item_1, mySearchList);
						setListAdapter(b);
					}
			}
			
			});
		}
		   
		//opening the screen of the MRC_Search_Var whose description matches the selected item
	
		protected void onListItemClick(ListView l, View v, int position, long id) {
			// The items are parsed again here, because the list from onCreate is a local and can't
			// be reached here.
			List<MRC_Search_Var> Search_Item1 = new Search_JDOMParser().parseXML(this);
			String Sel_Item = (String) l.getItemAtPosition(position);
			for (MRC_Search_Var c : Search_Item1) {
			    // Every item whose description matches exactly opens its screen, so duplicate
			    // descriptions start more than one activity.
			    if(c.getSearch_Desc().equals(Sel_Item)){
			     // desc_Class is used as an intent action string, not as a class reference.
			     Intent intent = new Intent(c.getDesc_Class());
			     startActivity(intent);    	        
			    }
			}
		    }

		}
