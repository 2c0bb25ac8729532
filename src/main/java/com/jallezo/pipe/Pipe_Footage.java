/*
 * Calculates the total weight of a length of pipe from two typed numbers, footage and weight per
 * foot, and shows it in pounds and in whole short and long tons. Each input box has a TextWatcher
 * that parses its text into a shared float field and then recomputes from both fields, so every
 * result uses the latest value of the other box. The options menu starts other screens by action
 * string.
 */
package com.jallezo.pipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.jallezo.R;

public class Pipe_Footage extends Activity 
{
	
	EditText txtTotalFootage;
	EditText txtWeightPerFoot;
	TextView txtTotalWeight;
	TextView txtShotrTons;
	TextView txtLongTons;
	 /**
	  * Last parsed values of the two boxes; both start at 0, so until both boxes are filled all
	  * totals show 0.
	  */
	 float TotalFootage = 0;
	 float WeightPerFoot = 0;
	 float TotalaWeightTon;
	 float STons;
	 float LTons;
	
	 @Override
	 protected void onCreate(Bundle savedInstanceState) 
	 {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.pipe_footage);

	 // Initialize
	  txtTotalFootage = (EditText) findViewById(R.id.txtTotalFootage);
	  txtWeightPerFoot = (EditText) findViewById(R.id.txtWeightPerFoot);
	  txtTotalWeight = (TextView) findViewById(R.id.txtTotalWeight);
	  txtShotrTons = (TextView) findViewById(R.id.txtShortTons);
	  txtLongTons = (TextView) findViewById(R.id.txtLongTons);
	  txtTotalWeight.getText();
	  String strTotalFootage = txtTotalFootage.toString();
	  Log.i("value of footage is : ",strTotalFootage);
	  
	  
	  
	  // Runs after every edit of the footage box; empty, whitespace-only text or a lone "." counts
	  // as 0, so a first keystroke of ".5" does not reach parseFloat.
	  txtTotalFootage.addTextChangedListener(new TextWatcher() {
	  
	  public void onTextChanged(CharSequence s, int start, int before, int count) {}

	  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	  public void afterTextChanged(Editable s) 
	  {
		 String Alpha = txtTotalFootage.getText().toString();
	     if(Alpha != null && Alpha.trim().length() > 0 && !Alpha.equals("."))
	     {
	    	 // Parses the box's whole current text, not just the change carried in s.
	    	 TotalFootage = Float.parseFloat(txtTotalFootage.getText().toString());
	     }
	     else
	     TotalFootage = 0;
	  // Recomputes with the stored weight per foot, which the other watcher set last.
	  refreshDisplay(TotalFootage,WeightPerFoot);
	  }
	  });
	  
	  // Same handling as the footage box, but it updates WeightPerFoot and reuses the last
	  // TotalFootage.
	  txtWeightPerFoot.addTextChangedListener(new TextWatcher() {
		  
		  public void onTextChanged(CharSequence s, int start, int before, int count) {}

		  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		  public void afterTextChanged(Editable s) 
		  {
			  String Alpha = txtWeightPerFoot.getText().toString();
		     if(Alpha != null && Alpha.trim().length() > 0 && !Alpha.equals("."))
		     {
		    	 Log.i("Text Value is :- ",txtWeightPerFoot.getText().toString());
		    	 WeightPerFoot = Float.parseFloat(txtWeightPerFoot.getText().toString());
		     }
		     else
		    	 WeightPerFoot = 0;
		  
	  refreshDisplay(TotalFootage,WeightPerFoot);
		  }
		  });
	  }
	 
	 // Shows total weight in pounds and whole short (2000 lb) and long (2240 lb) tons
	 private void refreshDisplay(float TotalFootage,float WeightPerFoot) 
	 {
		 // The parameters shadow the fields of the same names. Example: 100 ft at 45.5 lb/ft gives
		 // 4550, shown as 4550 lb, 4550/2000 = 2.275 short tons shown as 2, and 4550/2240 ≈ 2.03
		 // long tons shown as 2.
		 float fTotalWeight = TotalFootage * WeightPerFoot;
		 // Casting to int drops the fraction rather than rounding, so 1999.9 lb shows as 1999 and
		 // as 0 short tons.
		 int Weight = (int)fTotalWeight;
		 int SWeight = (int)(fTotalWeight / 2000);
		 int LWeight = (int)(fTotalWeight / 2240);
		 String strTotalWeight = String.valueOf(Weight);
		 String strSWeightTon = String.valueOf(SWeight);
		 String strLWeightTon = String.valueOf(LWeight);
		txtTotalWeight.setText("Total Weight = " + strTotalWeight );
		txtShotrTons.setText("Short Tons = " + strSWeightTon);
		txtLongTons.setText("Long Tons = " + strLWeightTon);
		Log.i("Total Footage is : ",Float.toString(TotalFootage));
		Log.i("Total WeightPF is : ",Float.toString(WeightPerFoot));
	  }
	 
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) 
	 {
		 // Returning true makes the inflated menu appear.
		 getMenuInflater().inflate(R.menu.main, menu);
		 return true;
	 }
	 
	 	 @Override
	 	 public boolean onOptionsItemSelected(MenuItem item) 
	 	 {
	 	  // Handle item selection

	 	  Intent intent;
	 	  // Each listed item starts another screen through its implicit action string; an id not
	 	  // listed starts nothing.
	 	  switch (item.getItemId()) 
	 	  {
	 	  case R.id.menu_search:
	 	  intent = new Intent("com.example.jallezo.MRC_SEARCH");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.mrcMainMenu:
	 	  intent = new Intent("com.example.jallezo.MRC_PVFMENU");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.menu_Valves:
	 	  intent = new Intent("com.example.jallezo.valve.VALVESUBMENU");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.menu_Flanges:
	 	      intent = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.menu_Fittings:
	 	  intent = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.menu_Pipe:
	 	  intent = new Intent("com.example.jallezo.SUBMENU");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.menu_Standards:
	 	  intent = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.menu_AboutMRC:
	 	  intent = new Intent("com.example.jallezo.ABOUTMRC");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.menu_DefAbb:
	 	  intent = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.menu_Formula:
	 	  intent = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.menu_StoreLocator:
	 	  intent = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
	 	  startActivity(intent);
	 	  break;
	 	  case R.id.menu_Notes:
	 	  intent = new Intent("com.example.jallezo.MRC_NOTE");
	 	  startActivity(intent);
	 	  break;
	 	  }
	 	  // The superclass result is returned for every item, including those already handled
	 	  // above.
	 	  return super.onOptionsItemSelected(item);
	 	 }
}
