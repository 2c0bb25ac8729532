/*
 * Converts a typed flow rate into gallons. A two-entry number picker chooses between gallons per
 * minute (from barrels per day) and gallons per day (from barrels per hour), and every text change
 * in the input field recomputes the output label. onCreate binds the views and calls
 * numberPickerOne, which sets up the picker and the shared static pickerOneValue, before it
 * attaches the text watcher. That order matters because the watcher compares pickerOneValue on
 * every change. The options menu starts other screens through implicit intent action strings.
 */
package com.jallezo.formulas_conversions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jallezo.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Formulas_RatesFlow extends Activity {
	
	/**
	 * Static, so it refers to the picker of the most recently created instance of this screen.
	 */
	private static NumberPicker np1;
	
	private int mMinValue;
    private int mMaxValue;
	
	TextView lblFormula;
	TextView IDText;
	TextView txtInch;
	TextView formulas_lblOutput;
	/**
	 * The picker's value is an index into this array, and the same index selects the formula text
	 * in formulaArray. The watcher compares these exact strings to choose a conversion and appends
	 * them to the result as its unit.
	 */
	String  [] typeOfCon = {"Gallons per min", "Gallons per day"};
	/**
	 * Holds the label of the current picker entry. numberPickerOne sets it before any text change
	 * is handled, and the picker listener updates it.
	 */
	static String pickerOneValue;
	/**
	 * Rebuilt on every conversion call, so no formatter state carries over between calls.
	 */
	DecimalFormat fourDForm;
	/**
	 * Kept parallel to typeOfCon: entry n describes the conversion chosen by picker index n.
	 */
	String [] formulaArray = {"Gallons per min = 0.02917 * (Barrels per day)","Gallons per day = 1008 * (Barrels per hour)"};
	
	
	
	
	 protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formulas_rates_flow);
		
		// The views exist only after setContentView above has inflated the layout.
		np1 = (NumberPicker)findViewById(R.id.formulasRF_TOConvPickerOne);
		lblFormula = (TextView)findViewById(R.id.lblRF_Formula);
		IDText = (TextView)findViewById(R.id.formulaRF_IDText);
		txtInch = (TextView)findViewById(R.id.txtFormulaRF_Inch);
		formulas_lblOutput = (TextView)findViewById(R.id.formulasRF_lblOutput);
			
		// Must run before the watcher is added, so that pickerOneValue is already set when the
		// first text change arrives.
		numberPickerOne();
		
		// Matches picker index 0, which takes barrels per day as input.
		txtInch.setText("Barrels per day");
			
		IDText.addTextChangedListener(new TextWatcher() {

	            @Override
	            public void onTextChanged(CharSequence s, int start, int before, int count) {

	            	// Reads the field again rather than using s; both hold the same current text.
	            	String text = IDText.getText().toString();
	            	// An empty field or a lone "." cannot be parsed by Double.valueOf. The output
	            	// is cleared instead of converting.
	            	if (text.length() <= 0 || text.equals(".") ) {
		                formulas_lblOutput.setText("");
	            	} else {
	            	
	            	// Example: input "100" with "Gallons per min" gives 100 * 0.02917 = 2.917,
	            	// shown as "2.917 Gallons per min".
	            	if(pickerOneValue.equals(typeOfCon[0])) {
	            	
	            		String outputText = String.valueOf(GALLONS_PER_MIN(Double.valueOf(text)));
	            		formulas_lblOutput.setText(outputText + " " + pickerOneValue);
	            	
	            		} else if(pickerOneValue.equals(typeOfCon[1])) {
	            		
	            			// Example: input "10" with "Gallons per day" gives 10 * 1008 = 10080,
	            			// shown as "10080.0 Gallons per day" because String.valueOf prints
	            			// doubles with a decimal part.
	            			String outputText = String.valueOf(GALLONS_PER_DAY(Double.valueOf(text)));
	            			formulas_lblOutput.setText(outputText + " "  + pickerOneValue);
	            		}
	            	
	            }
	        }

	            @Override
	            public void afterTextChanged(Editable s) {

	            }

	            @Override
	            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	            }
	          
	    });	
			
		
	}
	 
	 /**
	  * Limits the picker to indices 0..1, shows the typeOfCon labels without wrap-around, and
	  * starts on index 0. It then registers a listener that keeps the formula, the input-unit
	  * label and pickerOneValue in step with the selection.
	  */
	 private void numberPickerOne() {

			// With two labels the maximum index is 1.
			np1.setMaxValue(typeOfCon.length-1);
			np1.setMinValue(0);
			np1.setDisplayedValues(typeOfCon);
			np1.setWrapSelectorWheel(false);

			np1.getDisplayedValues();
			lblFormula.setText(formulaArray[0]);
			pickerOneValue = typeOfCon[0];
						
			np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			                    
				public void onValueChange(NumberPicker picker, int oldVal, int newVal){
					
					NumberPicker numpicker = picker;
					
					String[] nums = numpicker.getDisplayedValues();
					
					// The displayed values are typeOfCon, so newVal picks the same entry that the
					// watcher compares against.
					pickerOneValue = (nums[newVal]);
					lblFormula.setText(formulaArray[newVal]);
					
					// Index 0 converts from barrels per day and index 1 from barrels per hour, so
					// the input label follows the selection.
					if(newVal == 0) {
						txtInch.setText("Barrels per day");
					} else if(newVal == 1) {
						txtInch.setText("Barrels per hour");
					}
					// Any old input was in the other unit. Clearing the field also fires the
					// watcher with empty text, which clears the output as well.
					IDText.setText(""); // Clears textview when option index is changed
					formulas_lblOutput.setText(""); // Clears textview when option index is changed
				}
				     
			 });
		        
		 }
	 
	
	 
												//-------------------Function Start-------------|
	
	 /*
	  *   ***===GALLONS PER MINUTE===***
	  */
	 
	 private double GALLONS_PER_MIN(double IDTextInput){ 	 
		 	// Multiplies by 0.02917 and keeps at most four decimals. Example: 1 gives 0.02917,
		 	// which formats to "0.0292" and returns 0.0292.
		 	double answer = 0; 	 
		 	fourDForm = new DecimalFormat("#.####", new DecimalFormatSymbols(Locale.US));		 		 	
		 	answer = IDTextInput * 0.02917;		 	
		 	// Rounds by formatting then parsing back. US symbols keep a dot separator, so parsing
		 	// back works in any default locale.
		 	return Double.valueOf(fourDForm.format(answer));
	}	
	 
	 /*
	  *   ***===GALLONS PER DAY===***
	  */
	 
	 private double GALLONS_PER_DAY(double IDTextInput){ 	 
		 	// Multiplies by 1008 with the same four-decimal limit. Example: 2.5 barrels per hour
		 	// gives 2520.0.
		 	double answer = 0; 	 
		 	fourDForm = new DecimalFormat("#.####", new DecimalFormatSymbols(Locale.US));		 		 	
		 	answer = IDTextInput * 1008;		 	
		 	// Same format-and-parse rounding as GALLONS_PER_MIN.
		 	return Double.valueOf(fourDForm.format(answer)); //returns the answer here
	} 
												//---Functions End-------------|

	
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 // Inflate the menu; this adds items to the action bar if it is present.
		 getMenuInflater().inflate(R.menu.main, menu);
		 // Returning true makes the inflated menu visible.
		 return true;
	 }
		 
		 @Override
		 public boolean onOptionsItemSelected(MenuItem item) {
			 // Handle item selection
			 switch (item.getItemId()) {
				 // Each case starts whatever activity is registered for that action string. Item
				 // ids not listed here start nothing and only reach the superclass call below.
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
		 // Runs after every case, so this method returns the superclass result even when a screen
		 // was started.
		 return super.onOptionsItemSelected(item);
	 }

}
