/*
 * Converts a typed temperature between Celsius and Fahrenheit. A two-entry picker selects the
 * output unit, and the input unit is always the other one. onCreate binds the views and calls
 * numberPickerOne, which sets the shared static pickerOneValue, before it adds the text watcher
 * that recomputes the result on each change. Both formulas use the add-40, scale, subtract-40
 * form, so -40 maps to -40 in either direction. The options menu starts other screens by implicit
 * intent actions.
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

public class Formulas_TemperatureConversion extends Activity{
	
    /**
     * Static, so it refers to the picker of the most recently created instance of this screen.
     */
    private static NumberPicker np1;
	
	TextView lblFormula;
	TextView IDText;
	TextView txtInch;
	TextView formulas_lblOutput;
	
	/**
	 * Names the output unit for each picker index: index 0 outputs Celsius from Fahrenheit input,
	 * and index 1 the reverse.
	 */
	String  [] typeOfCon = {"Celsius", "Fahrenheit"};
	static String pickerOneValue;
	/**
	 * Kept parallel to typeOfCon: entry n is the formula for picker index n.
	 */
	String [] formulaArray = {"Degrees Celsius = 5/9[°F + 40] - 40","Degrees Fahrenheit = 9/5[°C + 40] - 40"};
	
	
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formulas_temperature_conversion);

		np1 = (NumberPicker)findViewById(R.id.formulasTC_TOConvPickerOne);
		lblFormula = (TextView)findViewById(R.id.lblTC_Formula);
		IDText = (TextView)findViewById(R.id.formulaTC_IDText);
		txtInch = (TextView)findViewById(R.id.txtFormulaTC_Inch);
		formulas_lblOutput = (TextView)findViewById(R.id.formulasTC_lblOutput);
			
		numberPickerOne();
		
		// Matches picker index 0, whose output is Celsius and whose input is Fahrenheit.
		txtInch.setText("Fahrenheit");
				
		IDText.addTextChangedListener(new TextWatcher() {

	            @Override
	            public void onTextChanged(CharSequence s, int start, int before, int count) {

	            	String text = IDText.getText().toString();
	            	// Empty text, "." and a sign typed on its own ("-", "-.") are skipped.
	            	if (text.length() <= 0 || text.equals(".") || text.equals("-") || text.equals("-.")) {
		                formulas_lblOutput.setText("");
	            	} else {
	            	
	            		// Example: "212" with Celsius chosen gives (5/9) * 252 - 40 = 100, shown
	            		// as "100.0 Celsius".
	            		if(pickerOneValue.equals(typeOfCon[0])) {
	            		
		            		String outputText = String.valueOf(FAHRENHEIT_TO_CELSIUS(Double.valueOf(text)));
		            		formulas_lblOutput.setText(outputText + " " + pickerOneValue);
		            	
		            	} else if(pickerOneValue.equals(typeOfCon[1])) {
		            		
		            		// Example: "100" with Fahrenheit chosen gives (9/5) * 140 - 40 = 212,
		            		// shown as "212.0 Fahrenheit".
		            		String outputText = String.valueOf(CELSIUS_TO_FAHRENHEIT(Double.valueOf(text)));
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
	  * Restricts the picker to indices 0..1 with the typeOfCon labels and no wrap-around, then
	  * starts on index 0. The listener it registers keeps the formula text, the input label and
	  * pickerOneValue matched to the selection.
	  */
	 private void numberPickerOne() {

			np1.setMaxValue(typeOfCon.length-1);
			np1.setMinValue(0);
			np1.setDisplayedValues(typeOfCon);
			np1.setWrapSelectorWheel(false);

			lblFormula.setText(formulaArray[0]);
			// Must be set here, before onCreate adds the watcher that compares against it.
			pickerOneValue = typeOfCon[0];
						
			np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			                    @Override
			                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					
					String[] nums = picker.getDisplayedValues();
					
					pickerOneValue = (nums[newVal]);
					// With exactly two entries, a change always moves between 0 and 1, so oldVal
					// is the other index and nums[oldVal] names the input unit.
					lblFormula.setText(formulaArray[newVal]);
					// The input unit is the one not chosen as output
					txtInch.setText(nums[oldVal]);
					// The old input was in the other unit. Clearing it also fires the watcher with
					// empty text, which empties the output too.
					IDText.setText(""); // Clears textview when option index is changed
					formulas_lblOutput.setText(""); // Clears textview when option index is changed
				
				}
	        });		 
		 }
	 
	
	 
												//-------------------Function Start-------------|
	
	 /*
	  *   ***===FAHRENHEIT TO CELCIUS===***
	  */
	 
	 private double FAHRENHEIT_TO_CELSIUS(double IDTextInput){ 	 
		 	double answer = 0; 	 
		 	DecimalFormat threeDForm = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.US));		 		 	
		 	// The float constants are not exact: 5f/9f times 252 minus 40 comes to about
		 	// 100.0000067. Rounding to three decimals below turns this back into 100.
		 	answer = (5f/9f) * (IDTextInput + 40) - 40;		 	
		 	// "#.###" keeps at most three decimals; US symbols keep a dot separator, so parsing
		 	// back works in any default locale.
		 	return Double.valueOf(threeDForm.format(answer));	
	} 
	 
	 /*
	  *   ***===CELCIUS TO FAHRENHEIT===***	 
	  */
	 
	 private double CELSIUS_TO_FAHRENHEIT(double IDTextInput){
		 	double answer = 0;
		 	DecimalFormat threeDForm = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.US));
		 		 	
		 	// Here 1.8f is slightly under 1.8, so 100 gives about 211.9999933, which the
		 	// three-decimal rounding below returns as 212.0.
		 	answer = (9f/5f) * (IDTextInput + 40) - 40;
		 	
		 	return Double.valueOf(threeDForm.format(answer)); //returns the answer here
	 }																							
												
												//---Functions End-------------|

	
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
				 // Each case starts the activity registered for its action string. Item ids not
				 // listed start nothing and reach the superclass call below.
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
		 // Runs after every case, so the superclass result is returned even when a screen was
		 // started.
		 return super.onOptionsItemSelected(item);
		 
	 }
}
