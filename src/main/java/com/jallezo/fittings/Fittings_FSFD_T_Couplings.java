/*
 * Lets the user pick a nominal pipe size, a fitting type and a pressure class on three chained
 * NumberPickers, then shows that fitting's dimensions and weight in inches and pounds or in
 * millimetres and kilograms. Data flows one way: numberPickerOne fills the size picker and calls
 * numberPickerTwo, which queries the types for that size and calls numberPickerThree, which
 * queries the classes and calls refreshDisplay to load the matching row. Each picker's change
 * listener re-runs the chain from its own level down. The selections, the unit flags and the
 * picker references are static fields shared by these methods. refreshDisplay also rebuilds the
 * title/value lists that the info screen and the PDF export read, so it must run before either is
 * used.
 */
package com.jallezo.fittings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.jallezo.Formulas;
import com.jallezo.MRC_info_Var;
import com.jallezo.R;
import com.jallezo.pipe.MRC_Info;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns one datasource for its whole life: it is opened in onCreate and closed in onDestroy. Every
 * picker query between those two calls goes through it.
 */
public class Fittings_FSFD_T_Couplings extends Activity { 

	/*INITIALIZING OBJECTS AND VARIABLES	*/
	// boolean imperial =true boolean metric=false click = true
	private static  Boolean imp = true;
	/**
	 * Unit flag read by numberPickerOne and refreshDisplay; true means metric labels and
	 * millimetre/kilogram values. Being static it outlives an instance, which is why onCreate
	 * resets both flags to imperial.
	 */
	private static  Boolean mat = false;
	/**
	 * Print-button toggle: true means the next press builds the PDF and opens the popup, false
	 * means the next press closes it.
	 */
	boolean click=true;	
	/**
	 * Set by createPDF only once every element has been added, and checked by the print handler
	 * before the popup is shown.
	 */
	private boolean pdfCreated;
	/**
	 * Index of the selected size in the imperial NPS list. Kept between calls so that
	 * numberPickerOne, when re-run after a unit switch, queries with the same size the user
	 * picked.
	 */
	private static int pi = 0;
	/**
	 * Row of the refreshDisplay query result that is shown; the shown code only ever reads it.
	 */
	static int ListIndex = 0;
	
	/**
	 * Current picker selections, shared between the picker methods and refreshDisplay.
	 * pickerOneValue is always the imperial NPS string used in queries, whatever units are shown.
	 */
	static String pickerOneValue;
	static String pickerTwoValue;
	static String pickerThreeValue;	
	/**
	 * Label currently shown on the first picker: the metric size in metric mode, otherwise the
	 * same text as pickerOneValue. Only the info list uses it.
	 */
	static String pickerOneValue_mm;
	/**
	 * Opened in onCreate before any picker is filled, because every picker method queries it.
	 */
	Fittings_FSFD_T_Couplings_DataSource datasource;
	
	// variables to retrieve arrays from DataSource
	String NPSize;
	/**
	 * WHERE-style filter strings built from the selections and passed to the datasource lookups.
	 */
	String fittingType;
	/**
	 * Static references to the three pickers, assigned as each picker method runs.
	 */
	private static NumberPicker np1; 
	private static NumberPicker np2;
	private static NumberPicker np3;	
	/**
	 * Full filter (size, type and class) used by refreshDisplay to fetch the dimension row.
	 */
	String threaded_FittingData;


	// Metric VS Imperial
	Button imperial;
	Button metric ;
	
	TextView txtvalue, txtFittings_FSFD_CouplingA, txtFittings_FSFD_CouplingB, txtFittings_FSFD_HC_C;
	TextView txtFittings_FSFD_HC_B,txtFittings_FSFD_Reducer_A,txtFittings_FSFD_Reducer_B,txtFittings_FSFD_PipeCapB;
	TextView txtRadiusOutlet, txtFittings_fsfd_PipeCapD, txtFSFD_TC_Weight, txtHeaderTitle;
	Formulas myFormulas;
	
	private Button btnPrint, btnInfo;
   			
	// View Flipper(Objects)
	private ViewFlipper vf;
	
	 /**
	  * Scratch bounds recomputed by numberPickerTwo and numberPickerThree for the picker they are
	  * filling.
	  */
	 private int mMinValue;	 
	 private int mMaxValue;
	    
	 /**
	  * A single popup with the print and email choices, inflated once in onCreate and reused on
	  * every Print press.
	  */
	 private PopupWindow popupWindow;	 
	 private View popupView;	 
	 private Button btnEmail;	 	 
	 private Button showHideBtn;	 
	 /**
	  * true while the data flipper is visible and the drawing is hidden; the next press on the
	  * toggle button shows the drawing.
	  */
	 private boolean showImg = true;
	 ImageView Fi_ImgShowHide;
	
	 // Title & Value Arrays for Info splash screen.
	 public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	 /**
	  * Rebuilt on every refreshDisplay with parallel entries: infoTitle.get(i) labels
	  * infoValue.get(i). layoutImg passes both lists to the info screen and createPDF prints them
	  * row by row.
	  */
	 public ArrayList<String>  infoTitle = new ArrayList<String>();;	 
	 public ArrayList<String>  infoValue = new ArrayList<String>();;

	 /**
	  * Scratch holders used while refreshDisplay appends each title/value pair.
	  */
	 private String txtTitle;
	 private String txtValue;
	 
	 
	 		
	/*FINISHED INITIALIZING OBJECTS AND VARIABLES 	*/
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Wires all views and listeners, opens the datasource and fills the first picker, which
		// cascades through the other two pickers and the first display refresh.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fittings_fsfd_t_couplings); 
		// The static flags survive from an earlier instance, so each launch starts again in
		// imperial mode.
		imp = true;
		mat = false;
		
		// Initialize view flipper object
		vf = (ViewFlipper) findViewById(R.id.T_CouplingViewFlipper);
		
		// Assign Image to ImageView
	    Fi_ImgShowHide = (ImageView) findViewById(R.id.Fi_t_cImgShowHide);
		// Starts with the coupling drawing, matching the image chosen for "Coupling" in
		// showFittingType.
		Fi_ImgShowHide.setImageResource(R.drawable.fi_sw_coupling_fitting);
		
		// Image show/hide toggle
		showHideBtn = (Button)findViewById(R.id.Fi_ShowHideBtn);
		// Reset together with pi so the toggle state and the first picker's position do not carry
		// over from an earlier instance.
		showImg = true;
		
		
		// First number picker (NPS)
		np1 = (NumberPicker) findViewById(R.id.fitting_FSFD_TC_PickerOne);
		// The first fill reads the NPS at index 0, matching the first picker's starting position.
		pi = 0;
		
		// Unit buttons and the formulas object
		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);
		// Formulas supplies the INCH_TO_MM and LB_TO_KG conversions used by refreshDisplay in
		// metric mode.
		myFormulas = new Formulas();
		
		// Instantiate TextViews
		txtFittings_FSFD_CouplingA = (TextView) findViewById(R.id.txtFittings_FSFD_CouplingA);
		txtFittings_FSFD_CouplingB = (TextView) findViewById(R.id.txtFittings_FSFD_CouplingB);
		txtFittings_FSFD_HC_C = (TextView) findViewById(R.id.txtFittings_fsfd_H_couplingC);
		txtFittings_FSFD_HC_B = (TextView) findViewById(R.id.txtFittings_FSFD_H_couplingB);
		txtFittings_FSFD_Reducer_A = (TextView) findViewById(R.id.txtFittings_FSFD_CR_A);
		txtFittings_FSFD_Reducer_B = (TextView) findViewById(R.id.txtFittings_FSFD_CR_B);
		txtFittings_FSFD_PipeCapB = (TextView) findViewById(R.id.txtFittings_FSFD_PipeCapB);
		txtFittings_fsfd_PipeCapD = (TextView) findViewById(R.id.txtFittings_fsfd_PipeCapD);
		txtFSFD_TC_Weight = (TextView) findViewById(R.id.txtFSFD_TC_Weight);
		txtHeaderTitle = (TextView) findViewById(R.id.txtFWDHeader);
		
		
		// Info button and Print button
		btnPrint = (Button) findViewById(R.id.btnPrint);
		// The info button hands the current view and info lists to the MRC_Info screen through
		// layoutImg.
		btnInfo = (Button) findViewById(R.id.btnInfo);
		
		// Assign a click listener to the Info button
		btnInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// show info splash screen
				  layoutImg();			
			}
		});

				// Assign a click listener to the Image button
				showHideBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Code for toggle image view on and off
						if(showImg)
					    {  
							// The drawing and the data flipper share screen space: one is made
							// visible and the other invisible, and the button icon is swapped to
							// match.
							Fi_ImgShowHide.setVisibility(View.VISIBLE);
							vf.setVisibility(View.INVISIBLE);
							showHideBtn.setBackgroundResource(R.drawable.drawing_32x32_gry);
							showImg = false;
					    }
					    else
					    {   // Show the data views again
					    	Fi_ImgShowHide.setVisibility(View.INVISIBLE);
							vf.setVisibility(View.VISIBLE);
							showHideBtn.setBackgroundResource(R.drawable.icon_camera_32);
							showImg = true;
					    }			
					}
				});
				
				
				// The popup layout is inflated with no parent; PopupWindow supplies the window it
				// is shown in.
				LayoutInflater layoutInflater 
		         = (LayoutInflater)getBaseContext()
		          .getSystemService(LAYOUT_INFLATER_SERVICE);	
				
				popupView = layoutInflater.inflate(R.layout.print_pop_over, null);  
				// Sized to wrap its content, so the popup is only as big as the print_pop_over
				// layout.
				popupWindow = new PopupWindow(
						popupView, 												// View pPopUpView,
						LayoutParams.WRAP_CONTENT, 								// int pWidth,
						LayoutParams.WRAP_CONTENT); 								// int pHeight
				
				// Each press flips click. The first press writes the PDF and shows the popup, the
				// next press dismisses it.
				btnPrint.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) { 
						
						// click is cleared before createPDF runs and restored if the PDF fails, so
						// a failed export leaves the button ready to try again and shows no popup.
						if (click)
						{	
							
							click = false;
							createPDF();
							if (!pdfCreated) {
								click = true;
								return;
							}
							// The popup buttons get fresh listeners on each show;
							// setOnClickListener replaces the old listener rather than adding
							// another.
							Button btnPrint = (Button)popupView.findViewById(R.id.print_popOverbtnPrint);
							btnPrint.setOnClickListener(new View.OnClickListener() {			
								@Override
								public void onClick(View v) {
									openPdf();				
									popupWindow.dismiss();
								}
							});
					    
							// Email attaches the same Data.pdf that createPDF just wrote and then
							// closes the popup.
							btnEmail = (Button)popupView.findViewById(R.id.print_popOverbtnPDFEmail);
							btnEmail.setOnClickListener(new View.OnClickListener() {			
								@Override
								public void onClick(View v) {
									sendemail();
									popupWindow.dismiss();
								}
							});
					        
					        // display the popup below the print button
					        popupWindow.showAsDropDown(Fittings_FSFD_T_Couplings.this.btnPrint, -100, -10);  		
						}
						else {
							 // Second press: closes the popup and re-arms the button for the next
							 // export.
							 popupWindow.dismiss();
							 click = true;
							}
				}
				});
				
				
				
				
				
				
				
				// creates a new Datasource object
				datasource = new Fittings_FSFD_T_Couplings_DataSource(this);
				// Opened before findNPS and the picker fills, which all query it; onDestroy closes
				// it.
				datasource.open();
				
				// Held final so both unit listeners can rebuild the first picker from the same NPS
				// list without querying it again.
				final List str_NPS;
				//RetrieveNPS 
				str_NPS = datasource.findNPS();
				
				// Fill the first picker with the NPS values
				numberPickerOne(str_NPS);
				
				
	    		//--------------------------------------------------------------------------
				//		START METRIC SYSTEM BUTTON STATEMENT
				//--------------------------------------------------------------------------

					// IMPERIAL ON
					imperial.setOnClickListener(new View.OnClickListener() {		 							
					@Override
					public void onClick(View v) {		
						
					// Switching units swaps the button images and re-runs the whole picker chain,
					// so refreshDisplay redraws every value in the new units.
					imp = true;
					mat=false;
					imperial.setBackgroundResource(R.drawable.imperial);			
					metric.setBackgroundResource(R.drawable.metric_off);	
					numberPickerOne(str_NPS);
					}
					});
				
					// METRIC ON
					metric.setOnClickListener(new View.OnClickListener() {							 	
					@Override
					public void onClick(View v) {			
					// Metric mode changes only the first picker's labels and the number
					// formatting; queries still use the imperial NPS strings.
					imp = false;
					mat=true;
						
					imperial.setBackgroundResource(R.drawable.imperial_off);			
					metric.setBackgroundResource(R.drawable.metric);
					numberPickerOne(str_NPS);
					}
					});
				//--------------------------------------------------------------------------
	    		//		END METRIC SYSTEM BUTTON STATEMENT
				//--------------------------------------------------------------------------
					
				
	}
	
		/**
		 * Captures the whole layout as a PNG and starts MRC_Info with the header title, the two
		 * info lists and the image bytes.
		 */
		private void layoutImg()
		{	// Capture the layout as a bitmap for the info screen
			// The drawing cache must be enabled before getDrawingCache returns a bitmap of the
			// layout.
			View myView = (View) findViewById(R.id.rootLayout2);
			myView.setDrawingCacheEnabled(true);
		      Bitmap bitmap = myView.getDrawingCache();
		      
		      ByteArrayOutputStream stream = new ByteArrayOutputStream();
		 	  // Compresses to PNG at quality 100 in memory; the bytes are what travels in the
		 	  // intent extra.
		 	  bitmap.compress(Bitmap.CompressFormat.PNG,100, stream);  	
		      byte[] byte_arr = stream.toByteArray();

	      // Create a string object to take the title from the TextView
		  String title = txtHeaderTitle.getText().toString(); 
		  
		  // Our intent to launch the new class
		  Intent i = new Intent(this, MRC_Info.class); 
			 
		  // Passing data into the methods
		  i.putExtra("viewTitle", title);  
		  // The casts match the declared ArrayList fields; the lists are the ones built by the
		  // latest refreshDisplay.
		  i.putStringArrayListExtra("ListTitle", (ArrayList<String>)infoTitle);
		  i.putStringArrayListExtra("ListValue", (ArrayList<String>)infoValue);
		  i.putExtra("BitmapImage", byte_arr);  
		  
		  // The picture is already copied into byte_arr, so the drawing cache can be released
		  // right after the activity is started.
		  startActivity(i); 
		  myView.destroyDrawingCache();
		  myView.refreshDrawableState();
		}

		

	
	/**
	 * Fills the first picker from the NPS list and then cascades into numberPickerTwo.
	 * tempPickerValue always keeps the imperial strings used as query keys, while displayValues
	 * are the labels the user sees.
	 */
	private void numberPickerOne(List<String> str) {

		  // Get the size
		  final String tempPickerValue [] = str.toArray(new String[str.size()]);
          String displayValues[];
        
		  //******************************************************//
		  //				METRIC CONVERSION					   //
		  //******************************************************//			
	        if(mat){
	        	// Metric labels come from a separate datasource list and are paired with the NPS
	        	// list by position, index i labelling NPS i.
	        	final List objList = datasource.findValveSize_mm();		        
	

		    displayValues = (String[]) objList.toArray(new String[objList.size()]);	
    
	        }else{
	        	displayValues = (String[]) str.toArray(new String[str.size()]);
	        }
	        
		  // Set the maximum value to show
		NumberPicker picker = np1;
		// Picker indices run from 0 to length-1, one per label.
		picker.setMaxValue(displayValues.length-1);
		 
			picker.setMinValue(0);
		
		 
		// Set the values
			picker.setDisplayedValues(displayValues);
	        picker.setWrapSelectorWheel(false);
	        // Uses the remembered index rather than the picker's own value, so a rebuild after a
	        // unit switch keeps the same query key.
	        pickerOneValue = tempPickerValue[pi];	 	
	         
	        // Reads the label at the picker's current position; in imperial mode this is the same
	        // string as pickerOneValue.
	        pickerOneValue_mm = displayValues[np1.getValue()]; // get the mm metric valve size in String
		

		// Types depend on the size, so the second picker must be refilled whenever the size is
		// set.
		numberPickerTwo(); // once these values are set then display the values within the next numberpicker
		
		
		// set the value change listener
		picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {				
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) { 
				// Both the shown label and the query key are updated from newVal, and pi remembers
				// it for later rebuilds.
				pickerOneValue_mm = picker.getDisplayedValues()[newVal];
				pi = newVal;
				 pickerOneValue = tempPickerValue[pi];
			        numberPickerTwo(); // once these values are set then display the values within the next numberpicker
			}
				  
		});
	}
	
	/**
	 * Queries the fitting types available for the selected NPS, fills the second picker, shows the
	 * matching drawing and then fills the class picker.
	 */
	private void numberPickerTwo() {
		
		 // Example: a pickerOneValue of 2 gives the filter NPS = '2'.
		 NPSize = "NPS = '" + (pickerOneValue) + "'";
		
		// Retrieve desired values
		final List myList2;
		// An empty result would give a maximum of -1, which NumberPicker rejects by throwing, so
		// the query must return at least one type for each listed size.
		myList2 = datasource.fittingsType(NPSize); 
		
		// Get the size
		final String tempPickerValue [];
		tempPickerValue = (String[]) myList2.toArray(new String[myList2.size()]);	
        
		  // Set the maximum value to show
		  NumberPicker picker = (NumberPicker) findViewById(R.id.fitting_FSFD_TC_PickerTwo);
		  // The picker is looked up again on each call and its static reference refreshed.
		  np2 = picker;
		  mMaxValue = tempPickerValue.length-1;
		  mMinValue = 0;
		  
		  
		  
		  // if statement to have the vertical scroll stationary if only one value is showing 
		  if (mMaxValue == 0){
			  
		    // With a single type the range is 0..0 and the value is forced to 0, so the wheel
		    // stays still on that one entry.
		    picker.setMinValue(0);
		    np2.setMaxValue(mMaxValue);
		    np2.setValue(0);

		    final String values[] = tempPickerValue;
			
		    // Set the values      
			picker.setDisplayedValues(values);
		    picker.setWrapSelectorWheel(false);
		  }
		  
		  // else statement to have the vertical scroll if there is multiple values
		  else {
			  picker.setMinValue(0);
			  // Displayed values are cleared before the new maximum is set, so the picker does not
			  // index the previous, possibly shorter array against the larger range.
			  final String values[] = tempPickerValue;
			  
			  // Set the values
					picker.setDisplayedValues(null);
					np2.setMaxValue(tempPickerValue.length-1);
					picker.setDisplayedValues(values);
					picker.setWrapSelectorWheel(false); 
				    
		  }
		
		       // setMaxValue pulls an out-of-range value back to the new maximum, so getValue is a
		       // valid index. For example, type 3 chosen before a size with two types reads index
		       // 1.
		       pickerTwoValue = tempPickerValue [np2.getValue()];
		       // Updates the flipper and drawing for the initial type, since the change listener
		       // only fires on user scrolls.
		       showFittingType();
		
		
		// once these values are set then display the values within the next numberpicker
		numberPickerThree(); 
		
		//set the value change listener
		picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) { 
				// The chosen type is read from the picker's own labels, the same strings as
				// tempPickerValue.
				pickerTwoValue = picker.getDisplayedValues()[newVal]; 
		
				
				//Check to see what is displayed
				//Then Display show correct image and information
				
	            if(pickerTwoValue.equals("Coupling")){
	            	   // Same type-to-view mapping as showFittingType; any type outside these four
	            	   // leaves the flipper and image unchanged.
	            	   vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Coupling)));
	            	   Fi_ImgShowHide.setImageResource(R.drawable.fi_sw_coupling_fitting);
	            	 	            	 
	            }else if (pickerTwoValue.equals("Half Coupling")){
	            	  vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.Fittings_FSFD_H_C)));
	            	  Fi_ImgShowHide.setImageResource(R.drawable.fi_half_coupling_sw_fitting);
	            	  
	            } else if (pickerTwoValue.equals("Pipe Cap")){
	            	 vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Pipe_Cap)));
	            	 Fi_ImgShowHide.setImageResource(R.drawable.fi_sw_cap_fitting);
	            	 
	            } else if (pickerTwoValue.equals("Reducer")){
	            	vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Reducer))); 
	            	Fi_ImgShowHide.setImageResource(R.drawable.fi_reducing_coup_sw_fittings);
	            
	            }
				 
				// once these values are set then display the values within the next numberpicker
		        numberPickerThree();
		        // Redraws the values after the class picker has been refilled for the new type.
		        refreshDisplay(); 
				
		}
		});
	}

	
	/**
	 * Maps the four known type strings to a flipper child and a drawing; any other string changes
	 * nothing. The comparison is exact and case-sensitive.
	 */
	private void showFittingType() {
		if (pickerTwoValue.equals("Coupling")) {
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Coupling)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_sw_coupling_fitting);
		} else if (pickerTwoValue.equals("Half Coupling")) {
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.Fittings_FSFD_H_C)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_half_coupling_sw_fitting);
		} else if (pickerTwoValue.equals("Pipe Cap")) {
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Pipe_Cap)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_sw_cap_fitting);
		} else if (pickerTwoValue.equals("Reducer")) {
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Reducer)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_reducing_coup_sw_fittings);
		}
	}

	/**
	 * Queries the pressure classes for the selected size and type, fills the third picker and
	 * refreshes the display, so all three selections are set before refreshDisplay reads them.
	 */
	private void numberPickerThree() {
		
        //IF NUMBERPICKER TWO HAS CHANGED REFETCH INFORMATION
		
		   fittingType = "NPS = '" + (pickerOneValue)
                          + "' AND TYPE = '"  + (pickerTwoValue) + "'";

		
		// Retrieve desired values
		final List myList3;    
		// Example filter: NPS = '2' AND TYPE = 'Coupling'.
		myList3 = datasource.Class(fittingType); 
		
		
		// Get the size
		final String tempPickerValue [];
		// Same rule as the type picker: the result must not be empty, or the maximum becomes -1.
		tempPickerValue = (String[]) myList3.toArray(new String[myList3.size()]);	
        
		  // Set the maximum value to show
		  NumberPicker picker = (NumberPicker) findViewById(R.id.fitting_FSFD_TC_PickerThree);
		  np3 = picker;
		  // mMaxValue of 0 selects the fixed single-entry layout below.
		  mMaxValue = tempPickerValue.length-1;
		  mMinValue = 0;
		  
		  
		  
		  // if statement to have the vertical scroll stationary if only one value is showing 
		  if (mMaxValue == 0){
			  
		    picker.setMinValue(0);
		    np3.setMaxValue(mMaxValue);
		    // Forces the only entry to be selected.
		    np3.setValue(0);

		    final String values[] = tempPickerValue;
			
		    // Set the values      
			picker.setDisplayedValues(values);
		    picker.setWrapSelectorWheel(false);
		  }
		  
		  // else statement to have the vertical scroll if there is multiple values
		  else {
			  picker.setMinValue(0);
			  final String values[] = tempPickerValue;
			  
			  // Set the values
					picker.setDisplayedValues(null);
					// The previous labels are cleared first, then the new range and labels are
					// set.
					np3.setMaxValue(tempPickerValue.length-1);
					picker.setDisplayedValues(values);
					picker.setWrapSelectorWheel(false); 
				    
		  }
		
		       // setMaxValue clamped the old value into the new range, so this index into the
		       // class list is valid.
		       pickerThreeValue = tempPickerValue [np3.getValue()];
		       // The class is the last selection, so the display is refreshed here with all three
		       // values set.
		       refreshDisplay(); 		       
		     
		       // set the value change listener
		       
		       picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					
					// Class changes only affect the shown row, so only refreshDisplay is needed.
					public void onValueChange(NumberPicker picker, int oldVal, int newVal) { 
					pickerThreeValue = picker.getDisplayedValues()[newVal];
					refreshDisplay();
					}
					});
					  
		}		


	/**
	 * Fetches the row for size, type and class, writes every dimension view in the current units
	 * and rebuilds the info lists from the view texts. Because the lists are read back from the
	 * TextViews, they hold exactly the formatted figures the user sees.
	 */
	private void refreshDisplay() {

		// Example filter: NPS = '2' AND TYPE = 'Coupling' AND CLASS = '3000'.
		threaded_FittingData = "NPS = '" + (pickerOneValue)
                + "' AND TYPE = '"  + (pickerTwoValue)
                + "' AND CLASS = '" + (pickerThreeValue) + "'";
		
		
		// Retrieve desired values
		final List listData; 
		// Each element is a Fittings_FSFD_T_Couplings_Var; row ListIndex must exist, or the get
		// calls below throw.
		listData = datasource.threaded_Fitt_Data(threaded_FittingData); 
		
		//---------------------------------------------
		//		START COUPLING CALCULATION
		//---------------------------------------------
		
		if(mat){
			       
			// Display the information
			txtFittings_FSFD_CouplingA.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_A())));
			// Metric values are converted and formatted with "%,.2f": two decimals with grouping,
			// so 1234.567 shows as 1,234.57 in an English locale.
			txtFittings_FSFD_CouplingB.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_B())));
			//End To End
			txtFittings_FSFD_HC_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_C())));
			txtFittings_FSFD_HC_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_B())));
			//Reducing
			txtFittings_FSFD_Reducer_A.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_A())));
			txtFittings_FSFD_Reducer_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_B())));
			//Pipe Cap
			txtFittings_FSFD_PipeCapB.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_B())));
			txtFittings_fsfd_PipeCapD.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_D())));
	
			// Weight
			txtFSFD_TC_Weight.setText(String.format("%,.2f", myFormulas.LB_TO_KG(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_WEIGHT())) + "  kg" );
			
			}
		else{
			// Display the information
			txtFittings_FSFD_CouplingA.setText(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_A());
			txtFittings_FSFD_CouplingB.setText(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_B());
			//End To End
			txtFittings_FSFD_HC_C.setText(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_C());				
			txtFittings_FSFD_HC_B.setText(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_B());
			//Reducing
			txtFittings_FSFD_Reducer_A.setText(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_A());
			txtFittings_FSFD_Reducer_B.setText(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_B());
			//Pipe Cap
			txtFittings_FSFD_PipeCapB.setText(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_B());
			// Imperial mode shows the stored strings unchanged. All four layouts are filled even
			// though the flipper shows one, so switching type needs no extra query.
			txtFittings_fsfd_PipeCapD.setText(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_D());
			
			// Weight
			txtFSFD_TC_Weight.setText(((Fittings_FSFD_T_Couplings_Var)listData.get(ListIndex)).getStrTC_WEIGHT() + "  lb" );
			}
		
		      //******************************************************//
		      //			Information for the Splash screen			  //
		      //******************************************************//
			
		         // Clear the list so it wont duplicate
			      infoTitle = new ArrayList<String>();
			      // New list objects rather than clear(), so lists already handed to an intent are
			      // not changed and entries do not pile up across refreshes.
			      infoValue = new ArrayList<String>(); 			

		         // Variables for units
				String unit_Value = "";
				 // Suffix appended to each dimension row; the weight row is left out because its
				 // text already ends in lb or kg.
				 if (mat){unit_Value = " mm"; } else { unit_Value = " inch"; }
				
				// Add information to the list for Nominal Size
				 txtTitle = "Nominal Pipe Size";
				 // In metric mode the size row uses the metric picker label, otherwise the NPS
				 // string.
				 if (mat) txtValue = pickerOneValue_mm + unit_Value;
				 else     txtValue = pickerOneValue + unit_Value; 
				 
				 infoTitle.add(txtTitle);
				 infoValue.add(txtValue);  

				 // Add information to the list for Fitting Type
				 txtTitle =  "Fitting Type";
				 txtValue = pickerTwoValue;
				 
				 // Type and class rows need no unit suffix.
				 infoTitle.add("Fitting Type");
				 infoValue.add(txtValue);
				 
				 // Add information to the list for Fitting Class
				 txtTitle =  "Pressure Class";
				 txtValue = pickerThreeValue;
				 
				 infoTitle.add("Pressure Class");
				 infoValue.add(txtValue);
				
				 
					// Each of the four known types adds two dimension rows, giving six entries in
					// total with the weight; an unknown type gives four. Coupling uses A as end to
					// end and B as outside diameter, while Half Coupling uses B and C.
					if (pickerTwoValue.equals("Coupling")) {	
						txtTitle =  "End to End";
						txtValue =  txtFittings_FSFD_CouplingA.getText().toString() + unit_Value;
						infoTitle.add(txtTitle);
						infoValue.add(txtValue);				
						
						txtTitle =  "Outside Diameter";
						txtValue =  txtFittings_FSFD_CouplingB.getText().toString() + unit_Value;
						infoTitle.add(txtTitle);
						infoValue.add(txtValue);				
						
					} else if (pickerTwoValue.equals("Half Coupling")) {
						
						txtTitle =  "Outside Diameter";
						txtValue =  txtFittings_FSFD_HC_B.getText().toString() + unit_Value;
						infoTitle.add(txtTitle);
						infoValue.add(txtValue);	
						
						txtTitle =  "End to End";
						txtValue =  txtFittings_FSFD_HC_C.getText().toString() + unit_Value;
						infoTitle.add(txtTitle);
						infoValue.add(txtValue);				
						
						
					
			} 
					// Reducer uses A and B as in Coupling; Pipe Cap uses B for outside diameter
					// and D for end to end.
					if (pickerTwoValue.equals("Reducer")) {	
						txtTitle =  "End to End";
						txtValue =  txtFittings_FSFD_Reducer_A.getText().toString() + unit_Value;
						infoTitle.add(txtTitle);
						infoValue.add(txtValue);				
						
						txtTitle =  "Outside Diameter";
						txtValue =  txtFittings_FSFD_Reducer_B.getText().toString() + unit_Value;
						infoTitle.add(txtTitle);
						infoValue.add(txtValue);				
						
					} else if (pickerTwoValue.equals("Pipe Cap")) {
						
						txtTitle =  "Outside Diameter";
						txtValue =  txtFittings_FSFD_PipeCapB.getText().toString() + unit_Value;
						infoTitle.add(txtTitle);
						infoValue.add(txtValue);	
						
						txtTitle =  "End to End";
						txtValue =  txtFittings_fsfd_PipeCapD.getText().toString() + unit_Value;
						infoTitle.add(txtTitle);
						infoValue.add(txtValue);				
						
						
					
			} 
					
					
					// Add information to the list
					 txtTitle =  "Weight";
					 // The weight text already carries its unit from the display step.
					 txtValue = txtFSFD_TC_Weight.getText().toString(); 
					 
					 infoTitle.add(txtTitle);
					 infoValue.add(txtValue);

		
	}
	
	/*****************************************************************/
	//                      PDF / EMAIL MENU					    //
	/****************************************************************/
	  // Function to create a PDF Document
	  public void createPDF()
	  {
	    // Cleared first, so that any exception below leaves it false and the print handler shows
	    // no popup.
	    pdfCreated = false;
	    Document doc = new Document();
	    
	    try
	    {  
	          
	        // The file is always PDF/Data.pdf on external storage and each export overwrites it;
	        // openPdf and sendemail build the same path.
	        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
	        
	        File dir = new File(path); 
	          
	        // Creates the PDF directory on first use so the FileOutputStream can open the file.
	        if(!dir.exists()) dir.mkdirs();
	        
	        Log.d("PDFCreator", "PDF Path: " + path);
	          
	        // PdfWriter must be attached to the document before doc.open, and it writes the
	        // content to the file as elements are added.
	        File file = new File(dir, "Data.pdf");
	        @SuppressWarnings("unused")
					PdfWriter docWriter = PdfWriter.getInstance(doc, new FileOutputStream(file));
	        
	        // Document Settings
	        doc.open();
	          
	        /**************************************************************************/
	        //                              	  Load Image					//
	        /**************************************************************************/
	        // PDF Banner
	        ByteArrayOutputStream stream = new ByteArrayOutputStream();
	        // The logo resource is decoded, compressed to PNG and wrapped as an iText Image for
	        // the top banner.
	        BitmapFactory.decodeResource(getBaseContext().getResources(),
	        R.drawable.mrclogopdf).compress(Bitmap.CompressFormat.PNG, 100, stream);	
	        Image img = Image.getInstance(stream.toByteArray());
	        img.setAlignment(Image.ALIGN_CENTER);
	        doc.add(img);
	        
	        // View to Bitmap
	        ByteArrayOutputStream stream2 = new ByteArrayOutputStream(); 
	        View myView = (View) findViewById(R.id.rootLayout2);
	     
	        // Enables the drawing cache so the current screen, with its chosen values, can be
	        // embedded as a JPEG.
	        myView.setDrawingCacheEnabled(true);

	        Bitmap bm = myView.getDrawingCache();
	        // Quality 100 JPEG; the bytes become an iText Image centred under the banner.
	        bm.compress(Bitmap.CompressFormat.JPEG,100, stream2);  
	        Image img2 = Image.getInstance(stream2.toByteArray());
	        img2.setAlignment(Image.ALIGN_CENTER);
	        doc.add(img2);
	        
            // Paragraph to hold the title
	        Paragraph titleP = new Paragraph(txtHeaderTitle.getText().toString()); 
	        titleP.setAlignment(Paragraph.ALIGN_CENTER);
	        
	        // Creating a Font Object
	        Font paraFont= new Font(Font.BOLD);
	        paraFont.setSize(18);
	        // Title font: bold, size 18, RGB colour 205, 32, 53.
	        paraFont.setColor(205, 32, 53);
	        titleP.setAlignment(Paragraph.ALIGN_CENTER);
	        titleP.setFont(paraFont);
	        
	        doc.add(titleP);
	
	        
		       
	/************************************************************************************/
	/**                                Nodes code                                     **/
	/***********************************************************************************/
		     
		       
		       // Add some space
		       Paragraph blankRow = new Paragraph("\n\n ");
		       // The newlines create vertical space before the data rows.
		       doc.add(blankRow);
		       
		       // Font for the rows
		       Paragraph newParagraph = new Paragraph();
		       Font paraFont2= new Font(Font.BOLD);
		       paraFont2.setSize(16);
		       paraFont2.setColor(0, 0, 0);
				 
		       String advTitlePlusFormat;
		      
		       // Create the rows for the Document 
		       for (int i=0; i < infoTitle.size(); i++)
			   {
		         // Each row is a title, a run of tab characters and its value from the parallel
		         // lists, so the rows reflect the last refreshDisplay.
		         advTitlePlusFormat = infoTitle.get(i)+" \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i); 	   
		   		 newParagraph = new Paragraph(advTitlePlusFormat);
		   		 newParagraph.setAlignment(Paragraph.ALIGN_CENTER);
		   		 newParagraph.setFont(paraFont2);
		   		 doc.add(newParagraph);
		   		 
			   }
		       		       
		       // Add an Image Note
		         // Set Blank Row
		       blankRow = new Paragraph("\n\n ");
		       doc.add(blankRow);
		       
		         // Set up a Byte Arry to create the Bitmap image
		       ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
		         // Select a image to convert		          
		       BitmapFactory.decodeResource(getBaseContext().getResources(),
		       R.drawable.pdfnotes).compress(Bitmap.CompressFormat.JPEG, 100, stream5);
		        // Convert the image to iText type
		       Image img5 = Image.getInstance(stream5.toByteArray());
		         // Add to center of document
		       img5.setAlignment(Image.ALIGN_CENTER);
		       // A notes image follows the data rows, then a right-aligned footer image.
		       doc.add(img5);
		       
	/************************************************************************************/
	/**                               Footer code                                     **/
	/***********************************************************************************/
		       
		       // Set up a Byte Arry to create the Bitmap image
	       ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
	         // Select a image to convert
	       BitmapFactory.decodeResource(getBaseContext().getResources(),
	             R.drawable.pdffooter).compress(Bitmap.CompressFormat.JPEG, 100, stream3);
	         // Convert the image to iText type
	       Image img3 = Image.getInstance(stream3.toByteArray());
	      // FOOTER 
	         // Set to right side  
	       img3.setAlignment(Image.ALIGN_RIGHT);
	       doc.add(img3);
	       // Reached only when every element was added without an exception; the finally block
	       // closes the document in both cases.
	       pdfCreated = true;
	          

		    /**************************************************************************/
	        //                              	  End of Image					//
	        /**************************************************************************/
	    }
	    catch (DocumentException de) {Log.e("PDFCreator", "DocumentException:" + de);}
	    catch (IOException e) {Log.e("PDFCreator", "ioException:" + e); }
	    finally {doc.close();}
	  }
	  
	  // Used to view the data
	  void openPdf() {
		    // Opens the PDF written by createPDF in any app that handles application/pdf.
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		    File file = new File(path, "Data.pdf");
			  
		    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		    try {
		    	// With no PDF viewer installed, a short toast replaces the crash from an unhandled
		    	// ActivityNotFoundException.
		    	startActivity(intent);
		    } catch (ActivityNotFoundException e) {
		    	Toast.makeText(this, "No application available to view PDF",
		    			Toast.LENGTH_SHORT).show();
		    }
		}
	  
      // Used to send the data
	  public void sendemail() {
		    // Shares Data.pdf by email: message/rfc822 limits the chooser to mail apps.
		    Intent em = new Intent(Intent.ACTION_SEND);
		    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		    File file = new File(path, "Data.pdf");
		    // An empty recipient leaves the address for the user to fill in.
		    String to="";
		    String subject = "PVF: " + txtHeaderTitle.getText().toString();
		    
		    em.setType("message/rfc822");
		    Uri uri = Uri.fromFile(file);
		 
		    em.putExtra(Intent.EXTRA_EMAIL, new String []{to});
		    em.putExtra(Intent.EXTRA_STREAM, uri);
		    em.putExtra(Intent.EXTRA_SUBJECT, subject);
		   
		    // The chooser lets the user pick a mail app; the subject is "PVF: " followed by the
		    // header title.
		    startActivity(Intent.createChooser(em, "Send email"));
		}
	 
/****************************************/
//  			Main Menu
/****************************************/
	  
	  
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	/**
	 * Each menu item starts another screen through an implicit intent action string; an unmatched
	 * item does nothing here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		/************************************/
		//  CODE FOR EACH MENU ITEM
		/*************************************/
		
		Intent newActivity;
		
		// Handle item selection
		  switch (item.getItemId()) { 
		  	// Every branch starts its screen and then falls through to the super call.
		  	case R.id.menu_search:
		  		newActivity = new Intent("com.example.jallezo.MRC_SEARCH");
		        startActivity(newActivity);
		  	    break;
		    case R.id.mrcMainMenu:
		    	newActivity = new Intent("com.example.jallezo.MRC_PVFMENU");
		        startActivity(newActivity);
		        break;
		    case R.id.menu_Pipe:
		    	newActivity = new Intent("com.example.jallezo.SUBMENU");
		    	startActivity(newActivity);
		    	break;
		    case R.id.menu_Valves:
		    	newActivity = new Intent("com.example.jallezo.valve.VALVESUBMENU");
		    	startActivity(newActivity);
		    	break;
		    case R.id.menu_Fittings:
		    	newActivity = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
		    	startActivity(newActivity);
		    	break;
		    case R.id.menu_Flanges:
		    	newActivity = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"); 
		    	startActivity(newActivity);
		    	break;
		    case R.id.menu_Standards:
		    	newActivity = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
		    	startActivity(newActivity);
		    	break;
		    case R.id.menu_StoreLocator:
		    	newActivity = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
		    	startActivity(newActivity);
		    	break;	    	
		    case R.id.menu_Notes:
		    	newActivity = new Intent("com.example.jallezo.MRC_NOTE");
		    	startActivity(newActivity);
		    	break;	    
		    case R.id.menu_Formula:
		    	newActivity = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
		    	startActivity(newActivity);
		    	break;	    	
		    case R.id.menu_DefAbb:
		    	newActivity = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
		    	startActivity(newActivity);
		    	break;	    	 
		    case R.id.menu_AboutMRC:
		    	newActivity = new Intent("com.example.jallezo.ABOUTMRC");
		    	startActivity(newActivity);
		    	break;	
    
		    default:
		      break;
		  }
		  // The super result is returned for every item, including handled ones.
		  return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the datasource opened in onCreate; no picker queries may run after this.
		datasource.close();
	}
}
