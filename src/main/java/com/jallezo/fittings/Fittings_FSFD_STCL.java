/*
 * Shows socket-weld fitting dimensions for a chosen size, fitting type and pressure class, read
 * through Fittings_FSFD_STCL_DataSource. Three chained NumberPickers drive the flow:
 * numberPickerOne fills the size list and calls numberPickerTwo, which queries the types for that
 * size, switches the ViewFlipper page and calls numberPickerThree, which queries the classes and
 * calls refreshDisplay. refreshDisplay fills the text views and rebuilds the infoTitle/infoValue
 * lists. Static fields carry the picker selections and the imperial/metric flags between these
 * steps. The info screen, the PDF, its viewer and the e-mail all read those lists and a snapshot
 * of rootLayout2, so they reflect the last refreshDisplay run.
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
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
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

public class Fittings_FSFD_STCL extends Activity {
	//Var Declarations -Start
	//Number Picker Declarations
	private static NumberPicker np1, np2, np3;
	/**
	 * Last maximum index of np2 and np3. numberPickerTwo and numberPickerThree compare the new
	 * list against it to pick the order of their setter calls. Being static, these values outlive
	 * a single activity instance.
	 */
	private static int max2, max3;
	/**
	 * pickerOneValue always comes from the imperial size list and is the key used in every query.
	 * pickerOneValue_mm is what np1 displays, so it is the metric label when mat is true and the
	 * imperial label otherwise.
	 */
	static String pickerOneValue, pickerTwoValue, pickerThreeValue, pickerOneValue_mm;
	/**
	 * Static unit flags. onCreate and both unit buttons set them as opposites. mat chooses between
	 * the converted metric output and the raw imperial output.
	 */
	private static Boolean imp = true, mat = false;
	/**
	 * Position selected in np1. The same index reads both the imperial list and the metric list,
	 * so those two lists have to line up entry by entry.
	 */
	private static int pi = 0;
	/**
	 * Row of the query result shown by refreshDisplay. Nothing in this class changes it from 0, so
	 * the first matching row is displayed.
	 */
	static int ListIndex = 0;
	/**
	 * Scratch bounds reused by numberPickerTwo and numberPickerThree. Each call overwrites them
	 * before use.
	 */
	private int mMaxValue, mMinValue;
	Button imperial, metric;
	//View Flipper
	private ViewFlipper vf;
	//ShowHideImg Layout
	ImageView Fi_ImgShowHide;
	/**
	 * True while the flipper is shown, meaning the next press of showHideBtn swaps to the fitting
	 * image.
	 */
	private boolean showImg;
	private Button showHideBtn;
	//Layout
	TextView txtFittings_FSFD_STCL_A,txtFittings_FSFD_STCL_B,txtFittings_FSFD_STCL_C,txtFittings_FSFD_STCL_D,txtFittings_FSFD_STCL_E;
	/**
	 * Text views for the 45 degree elbow page. They reuse the B, C and D columns and add F and G.
	 */
	TextView txtFittings_FSFD_STC45L_B,txtFittings_FSFD_STC45L_C,txtFittings_FSFD_STC45L_D,txtFittings_FSFD_STC45L_F,txtFittings_FSFD_STC45L_G;
	/**
	 * Lateral page views. They reuse the B, C and D columns and add K and L.
	 */
	TextView txtFittings_FSFD_STCL_L_B,txtFittings_FSFD_STCL_L_C,txtFittings_FSFD_STCL_L_D,txtFittings_FSFD_STCL_L_K,txtFittings_FSFD_STCL_L_L;
	TextView txtFittings_FSFD_STCL_T_A,txtFittings_FSFD_STCL_T_B,txtFittings_FSFD_STCL_T_C,txtFittings_FSFD_STCL_T_D,txtFittings_FSFD_STCL_T_E;
	TextView txtFittings_FSFD_STCL_C_A,txtFittings_FSFD_STCL_C_B,txtFittings_FSFD_STCL_C_C,txtFittings_FSFD_STCL_C_D,txtFittings_FSFD_STCL_C_E;
	TextView txtRadiusOutlet;
	TextView txtFSFD_STCL_Weight;
	TextView txtHeaderTitle;
	//Buttons
	private Button btnPrint, btnInfo;
	//Pop Over Print
	private View popupView;
	/**
	 * Built once in onCreate and shown or dismissed on each print tap, so its buttons keep the
	 * listeners attached during the last show.
	 */
	private PopupWindow popupWindow;
	private Button btnEmail;
	
	TextView txtvalue;
	//Tables
	Formulas myFormulas;
	//Query String
	String NPSize;
	/**
	 * Where-clause for the class query, built from size and type.
	 */
	String fittingType;
	/**
	 * Where-clause for the dimension query, built from size, type and class.
	 */
	String STCL_Data;
	
	//Var Declarations - End
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fittings_fsfd_stcl);
		// Static flags keep their values from an earlier visit, so each creation resets the screen
		// to imperial.
		imp = true;
		mat = false;
		
		vf=(ViewFlipper)findViewById(R.id.FSFD_STCL_ViewFlipper);
        
        Fi_ImgShowHide=(ImageView)findViewById(R.id.Fi_stclImgShowHide);
        // Initial image matches the 90 degree elbow page; myViewFlipper replaces it once a type is
        // chosen.
        Fi_ImgShowHide.setImageResource(R.drawable.fi_90_degree_sw_fitting);
        
        showHideBtn = (Button)findViewById(R.id.Fi_ShowHideBtn);
        showImg=true;
        
		//NumberPickers
		np1 = (NumberPicker)findViewById(R.id.fitting_FSFD_STCL_PickerOne);
		np2 = (NumberPicker)findViewById(R.id.fitting_FSFD_STCL_PickerTwo);
		np3 = (NumberPicker)findViewById(R.id.fitting_FSFD_STCL_PickerThree);
		// pi is reset so the first size row is selected; an index kept from a longer list on a
		// previous visit could fall outside the new list.
		pi = 0;
		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);
		//Tables
		myFormulas = new Formulas();
		//Layout Var
		txtFittings_FSFD_STCL_A = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_A);
		txtFittings_FSFD_STCL_B = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_B);
		txtFittings_FSFD_STCL_C = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_C);
		txtFittings_FSFD_STCL_D = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_D);
		txtFittings_FSFD_STCL_E = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_E);
		
		txtFittings_FSFD_STC45L_B = (TextView) findViewById(R.id.txtFittings_FSFD_STCL45_B);
		txtFittings_FSFD_STC45L_C = (TextView) findViewById(R.id.txtFittings_FSFD_STCL45_C);
		txtFittings_FSFD_STC45L_D = (TextView) findViewById(R.id.txtFittings_FSFD_STCL45_D);
		txtFittings_FSFD_STC45L_F = (TextView) findViewById(R.id.txtFittings_FSFD_STCL45_F);
		txtFittings_FSFD_STC45L_G = (TextView) findViewById(R.id.txtFittings_FSFD_STCL45_G);
		
		txtFittings_FSFD_STCL_L_B = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_L_B);
		txtFittings_FSFD_STCL_L_C = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_L_C);
		txtFittings_FSFD_STCL_L_D = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_L_D);
		txtFittings_FSFD_STCL_L_K = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_L_K);
		txtFittings_FSFD_STCL_L_L = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_L_L);
		
		txtFittings_FSFD_STCL_T_A = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_T_A);
		txtFittings_FSFD_STCL_T_B = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_T_B);
		txtFittings_FSFD_STCL_T_C = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_T_C);
		txtFittings_FSFD_STCL_T_D = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_T_D);
		txtFittings_FSFD_STCL_T_E = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_T_E);
		
		txtFittings_FSFD_STCL_C_A = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_C_A);
		txtFittings_FSFD_STCL_C_B = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_C_B);
		txtFittings_FSFD_STCL_C_C = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_C_C);
		txtFittings_FSFD_STCL_C_D = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_C_D);
		txtFittings_FSFD_STCL_C_E = (TextView) findViewById(R.id.txtFittings_FSFD_STCL_C_E);
		
		txtFSFD_STCL_Weight = (TextView) findViewById(R.id.txtFSFD_STCL_Weight);
		//Header title and Button btn Print
		txtHeaderTitle = (TextView) findViewById(R.id.txtSTCLHeader);
		btnPrint = (Button) findViewById(R.id.btnPrint);
		//Button btn Info
		btnInfo = (Button)findViewById(R.id.btnInfo);
		btnInfo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the info screen with a snapshot of the current layout and the current
				// title/value lists.
				layoutImg();
				
			}
		});
		
		//Button Img Showhide
		showHideBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Toggles between the fitting image and the dimension flipper, and swaps the
				// button icon so it shows what the next press will bring up.
				if(showImg){
					Fi_ImgShowHide.setVisibility(View.VISIBLE);
					vf.setVisibility(View.INVISIBLE);
					showHideBtn.setBackgroundResource(R.drawable.drawing_32x32_gry);
					showImg = false;
				}
				else{
					Fi_ImgShowHide.setVisibility(View.INVISIBLE);
					vf.setVisibility(View.VISIBLE);
					showHideBtn.setBackgroundResource(R.drawable.icon_camera_32);
					showImg = true;
				}
				
			}
		});
				
		//In App Print Pop-Over
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent view; the PopupWindow below gives it wrap-content size.
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		//Create popup Window
		popupWindow= new PopupWindow(popupView,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
		
		btnPrint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)	{
				// click is true when no pop-over is open. The first tap builds the PDF and shows
				// the pop-over; the next tap dismisses it and re-arms the flag.
				if(click){
					click = false;
					//create PDF
					createPDF();
					// When createPDF fails, the flag is restored so the next tap tries again
					// instead of acting as a dismiss.
					if (!pdfCreated) {
						click = true;
						return;
					}
					// Listeners are attached again on each show, each one replacing the previous.
					// Both actions use the Data.pdf file that createPDF has just written.
					Button btnDismiss = (Button)popupView.findViewById(R.id.print_popOverbtnPrint);
					btnDismiss.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
							}
						});
					
					btnEmail = (Button)popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new View.OnClickListener(){

						@Override
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
						
					});
					// The pop-over is anchored under btnPrint, shifted by -100 and -10 pixels.
					popupWindow.showAsDropDown(btnPrint,-100,-10);
				} else {
					popupWindow.dismiss();
					click = true;
					}
				}
			});
		
		//Data Source Object
		datasource = new Fittings_FSFD_STCL_DataSource(this);
		// The data source is opened here and closed in onDestroy. Every query in the picker chain
		// below needs it open.
		datasource.open();
		//Query Method 
		final List<String> str_NPS = datasource.findNPS();
		// Starts the chain np1 → np2 → np3 → refreshDisplay, which fills the whole screen for the
		// first size.
		numberPickerOne(str_NPS);
		
		//Imperial - Button Click
		imperial.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				imp = true;
				mat = false;
	        	imperial.setBackgroundResource(R.drawable.imperial);
	        	metric.setBackgroundResource(R.drawable.metric_off);
	        	// Rebuilding np1 reruns the whole chain with the current pi, so the same size row
	        	// stays selected and every value is redrawn in imperial.
	        	numberPickerOne(str_NPS);
				
			}
		});
		//Metric - Button Click
		metric.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				imp = false;
				mat = true;
	        	imperial.setBackgroundResource(R.drawable.imperial_off);
	        	metric.setBackgroundResource(R.drawable.metric);
	        	// Same rebuild as the imperial button. With mat now true, np1 shows metric labels
	        	// and refreshDisplay converts every value.
	        	numberPickerOne(str_NPS);
				
			}
		});
	}
	
	// MRC Info Img Layout - Grab Image from Layout
	private void layoutImg()
	{
		// rootLayout2 holds the visible dimensions; its bitmap becomes the image passed to the
		// info screen.
		View rootLayout = (View) this.findViewById(R.id.rootLayout2);
		
		// Enabling the drawing cache is required for getDrawingCache to return a rendered bitmap
		// of the layout.
		rootLayout.setDrawingCacheEnabled(true);
		
		// grab Screen Shot - drawing cache
		Bitmap b = rootLayout.getDrawingCache();
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect. The bytes are copied into bArray
        // before the cache is destroyed below.
        b.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] bArray = bos.toByteArray();
        
        final String pageTitle = txtHeaderTitle.getText().toString();
        Intent iIntent = new Intent(Fittings_FSFD_STCL.this, MRC_Info.class);
        iIntent.putExtra("viewTitle", pageTitle);
        // These lists are the ones built by the last refreshDisplay, so the info screen matches
        // the current selection.
        iIntent.putStringArrayListExtra("ListTitle", infoTitle);
		iIntent.putStringArrayListExtra("ListValue", infoValue);
        iIntent.putExtra("BitmapImage", bArray);
        
        startActivity(iIntent);
        
		// Destroying the cache after startActivity frees the bitmap; the intent already carries
		// its own byte copy.
		rootLayout.destroyDrawingCache();
		rootLayout.refreshDrawableState();
	}
	
	// Number Picker One Method - Start
	private void numberPickerOne (final List<String> tempPickerValue) 
	{
		String[] valueSet;
		
		// In metric mode the displayed labels come from a separate millimetre query, while the
		// imperial list passed in stays the key for lookups.
		if(mat == true){
			List<String> Size_Data_mm = new ArrayList<String>();
			Size_Data_mm = datasource.findValveSize_mm();
		
			String[] tempSet = Size_Data_mm.toArray(new String[Size_Data_mm.size()]);
			
			valueSet = tempSet;
			
		} else {
			String[] tempSet1 = tempPickerValue.toArray(new String[tempPickerValue.size()]);
			
			valueSet = tempSet1;
		}
		
		// The maximum is set before the labels. Both unit lists come from the same sizes, and with
		// equal lengths the range matches the new array.
		np1.setMaxValue(valueSet.length - 1);
		np1.setMinValue(0);
		np1.setDisplayedValues(valueSet);
		np1.setWrapSelectorWheel(false);
		
		// The query key always comes from the imperial list at pi, even when metric labels are
		// shown. For example, with pi 2 the third imperial entry drives the queries while the
		// third metric entry is shown.
		pickerOneValue = tempPickerValue.toArray(new String[tempPickerValue.size()])[pi];
		pickerOneValue_mm = valueSet[pi];
		//Pass Current Picker Value and Displays Fittings_FSFD_STCL Info
		numberPickerTwo();
		// Setting the listener again replaces the previous one, so only the latest list captured
		// in tempPickerValue is used.
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {	
				//Stores highlighted values....
								
				pickerOneValue_mm = picker.getDisplayedValues()[newVal];
				// pi is stored so a later unit switch keeps the same size row.
				pi = newVal;
				pickerOneValue = tempPickerValue.toArray(new String[tempPickerValue.size()])[pi];
				//Pass Current Picker Value and Setup Displays
				
				numberPickerTwo();
			}
		});
		
	}
	//Number Picker One Method - End
	
	private void numberPickerTwo() 
	{
		//Query Method 
		NPSize = "NPS = '" + pickerOneValue + "'";
		// NPSize restricts the type query to the chosen size; for a size value 2 the clause reads
		// NPS = '2'.
		List<String> Size_Data = datasource.fittingsType(NPSize);
		//Load Items into String Array
		String[] valueSet = Size_Data.toArray(new String[Size_Data.size()]);
		//Creates Picker that has only one value or Vertical Slide
		mMaxValue = valueSet.length - 1;
		mMinValue = 0;
		// A single type gets its value forced to 0, so the picker cannot sit on an index left over
		// from a longer list.
		if (mMaxValue == mMinValue)
		{
			np2.setMinValue(mMinValue);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(valueSet);
			np2.setWrapSelectorWheel(false);
		} else if (mMaxValue < max2) {
			np2.setMinValue(mMinValue);
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(valueSet);
			np2.setWrapSelectorWheel(false);
		} else {
			//Keeps number picker in center
			np2.setMinValue(0);
			np2.setDisplayedValues(valueSet);
			np2.setMaxValue(valueSet.length - 1);
			np2.setWrapSelectorWheel(false);
			}
		//Load the largest number of items in the number picker
		max2 = np2.getMaxValue();
		//Array is used in conjunction with a Picker		
		pickerTwoValue = valueSet[np2.getValue()]; //loads value of picker into variable
		
		//Pass Current Picker Value and Setup Displays
		myViewFlipper();
		numberPickerThree();
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					
					@Override
					public void onValueChange(NumberPicker picker, int oldVal, int newVal) {	
						//Stores highlighted values....
						
						pickerTwoValue = picker.getDisplayedValues()[newVal];
						//Picker Values must be read before pass
						
						//Pass Current Picker Value and Setup Displays
						myViewFlipper();
						numberPickerThree();
					}
				});
		
	}
	//View Flipper - Start
	private void myViewFlipper()
	{
		// Matches the exact type strings returned by the type query. A type with no branch here
		// leaves the previous page and image in place.
		if(pickerTwoValue.equals("90 degree Elbow")){
        	vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_STCL_Elbow90)));
        	Fi_ImgShowHide.setImageResource(R.drawable.fi_90_degree_sw_fitting);
        }else if(pickerTwoValue.equals("45 degree Elbow")){
        	vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_STCL_Elbow45)));
        	Fi_ImgShowHide.setImageResource(R.drawable.fi_45_degree_sw_fitting);
        }else if(pickerTwoValue.equals("Lateral")){
        	vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_STCL_Lateral)));
        	Fi_ImgShowHide.setImageResource(R.drawable.fi_cs_lateral_fitting);
        } else if(pickerTwoValue.equals("Tee")){
        	vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_STCL_Tee)));
        	Fi_ImgShowHide.setImageResource(R.drawable.fi_tee_sw_fitting);
        } else if(pickerTwoValue.equals("Cross")){
        	vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_STCL_Cross)));
        	Fi_ImgShowHide.setImageResource(R.drawable.fi_cross_sw_fitting);
        }
	}
	
	//View Flipper - End
	
	//Number Picker Three - Start
	private void numberPickerThree() 
	{
		//Query Method
		fittingType = "NPS = '" + pickerOneValue + "' AND TYPE = '" + pickerTwoValue + "'";
		// Classes are limited to those offered for both the chosen size and the chosen type.
		List<String> Type_Data = datasource.Class(fittingType);
		//Load Items into String Array
		String[] valueSet = Type_Data.toArray(new String[Type_Data.size()]);
		
		//Creates Picker that has only one value
		mMaxValue = valueSet.length - 1;
		mMinValue = 0;
		// Same three-way setup as numberPickerTwo, using max3 to detect a shrinking list.
		if (mMaxValue == mMinValue)
		{
			np3.setMinValue(mMinValue);
			np3.setMaxValue(mMaxValue);
			np3.setValue(0);
			np3.setDisplayedValues(valueSet);
			np3.setWrapSelectorWheel(false);
		} else if (mMaxValue < max3) {
			np3.setMinValue(mMinValue);
			np3.setMaxValue(mMaxValue);
			np3.setDisplayedValues(valueSet);
			np3.setWrapSelectorWheel(false);
		}else {
			//Keeps number picker in center
			np3.setMinValue(0);
			np3.setDisplayedValues(valueSet);
			np3.setMaxValue(valueSet.length - 1);
			np3.setWrapSelectorWheel(false);
			}
		//Load the largest number of items in the number picker
		max3 = np3.getMaxValue();
		//Array is used in conjunction with a Picker		
		pickerThreeValue = valueSet[np3.getValue()]; //loads value of picker into variable
		
		//Pass Current Picker Value and Fittings_FSFD_STCL Type Displays
		refreshDisplay();
		//Listener - Any changes to State will trigger an event - Event(Method)
		np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					
					@Override
					public void onValueChange(NumberPicker picker, int oldVal, int newVal) {	
						//Stores highlighted values....
						
						pickerThreeValue = picker.getDisplayedValues()[newVal];

					//Reloads Method to read the highlighted values if changed						
						refreshDisplay();
					}
				});
	}
	
	//Refresh Display Method Fittings_FSFD_STCL Data - Start
	private void refreshDisplay() 
	{
		//Query Method
		STCL_Data = "NPS = '" + pickerOneValue + "' AND TYPE = '" + pickerTwoValue
				+ "' AND CLASS = '" + pickerThreeValue + "'";
		// The dimension rows for the full size/type/class key. Only the row at ListIndex is read.
		List<Fittings_FSFD_STCL_Var> FSFD_STCL_Values = datasource.STCL_Data(STCL_Data);
		
		// The metric branch converts each inch value with INCH_TO_MM and formats it with two
		// decimals and grouping; a result of 1234.5 shows as 1,234.50 in an English locale.
		if(mat == true){
			txtFittings_FSFD_STCL_A.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_A()))); 
			txtFittings_FSFD_STCL_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_B()))); 
			txtFittings_FSFD_STCL_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_C()))); 
			txtFittings_FSFD_STCL_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_D()))); 
			txtFittings_FSFD_STCL_E.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_E())));
			
			// Every page is filled on each refresh, not just the visible one. Switching types
			// therefore never shows values from an earlier selection.
			txtFittings_FSFD_STC45L_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_B())));
			txtFittings_FSFD_STC45L_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_C())));
			txtFittings_FSFD_STC45L_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_D())));
			txtFittings_FSFD_STC45L_F.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_F())));
			txtFittings_FSFD_STC45L_G.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_G())));
			
			txtFittings_FSFD_STCL_L_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_B())));
			txtFittings_FSFD_STCL_L_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_C())));
			txtFittings_FSFD_STCL_L_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_D())));
			txtFittings_FSFD_STCL_L_K.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_K())));
			txtFittings_FSFD_STCL_L_L.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_L())));
			
			txtFittings_FSFD_STCL_T_A.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_A())));
			txtFittings_FSFD_STCL_T_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_B())));
			txtFittings_FSFD_STCL_T_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_C())));
			txtFittings_FSFD_STCL_T_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_D())));
			txtFittings_FSFD_STCL_T_E.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_E())));
			
			txtFittings_FSFD_STCL_C_A.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_A())));
			txtFittings_FSFD_STCL_C_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_B())));
			txtFittings_FSFD_STCL_C_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_C())));
			txtFittings_FSFD_STCL_C_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_D())));
			txtFittings_FSFD_STCL_C_E.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(FSFD_STCL_Values.get(ListIndex).getStrSTCL_E())));
			
			 
			// Weight is converted with LB_TO_KG, and its unit is written into the text itself,
			// unlike the dimensions.
			txtFSFD_STCL_Weight.setText(String.format("%,.2f", myFormulas.LB_TO_KG(FSFD_STCL_Values.get(ListIndex).getStrSTCL_WEIGHT())) + "  kg"); 
			
	   } else {
		   // The imperial branch shows the stored strings unchanged, with no reformatting.
		   txtFittings_FSFD_STCL_A.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_A());
		   txtFittings_FSFD_STCL_B.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_B());
		   txtFittings_FSFD_STCL_C.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_C());
		   txtFittings_FSFD_STCL_D.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_D());
		   txtFittings_FSFD_STCL_E.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_E());
		   
		   txtFittings_FSFD_STC45L_B.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_B());
		   txtFittings_FSFD_STC45L_C.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_C());
		   txtFittings_FSFD_STC45L_D.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_D());
		   txtFittings_FSFD_STC45L_F.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_F());
		   txtFittings_FSFD_STC45L_G.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_G());
		   
		   txtFittings_FSFD_STCL_L_B.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_B());
		   txtFittings_FSFD_STCL_L_C.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_C());
		   txtFittings_FSFD_STCL_L_D.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_D());
		   txtFittings_FSFD_STCL_L_K.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_K());
		   txtFittings_FSFD_STCL_L_L.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_L());
		   
		   txtFittings_FSFD_STCL_T_A.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_A());
		   txtFittings_FSFD_STCL_T_B.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_B());
		   txtFittings_FSFD_STCL_T_C.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_C());
		   txtFittings_FSFD_STCL_T_D.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_D());
		   txtFittings_FSFD_STCL_T_E.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_E());
		   
		   txtFittings_FSFD_STCL_C_A.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_A());
		   txtFittings_FSFD_STCL_C_B.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_B());
		   txtFittings_FSFD_STCL_C_C.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_C());
		   txtFittings_FSFD_STCL_C_D.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_D());
		   txtFittings_FSFD_STCL_C_E.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_E());
		   
		   
		   // Weight again carries its unit in the text, so the info list below copies it without
		   // adding a suffix.
		   txtFSFD_STCL_Weight.setText(FSFD_STCL_Values.get(ListIndex).getStrSTCL_WEIGHT() + "  lb"); 
	    }
		//Entered into MRC_Info Layout
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();
		
				//Each String needs to be Titled
				txtTitle = "Nominal Pipe Size";
				// The size row shows the label the user sees in np1: the metric label with mm, or
				// the imperial key with inch.
				if (mat == true )
				{
					txtValue = pickerOneValue_mm + " mm";
				} else {
					txtValue = pickerOneValue + " inch";
				}
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
				
				txtTitle = "Fitting Type";
				txtValue = pickerTwoValue;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
				
				txtTitle = "Pressure Class";
				txtValue = pickerThreeValue;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
				
				String L;
								
				// L is the unit suffix for every dimension row below. In metric mode the values
				// have already been converted.
				if (mat == true )
				{
					L = " mm";
				} else {
					L = " inch";
				}
				// Dimension rows are read back from the text views, so they carry the same
				// formatting as the screen. Each fitting type has its own titles and views.
				if(pickerTwoValue.equals("90 degree Elbow")){
					txtTitle = "Center Line to End";
					txtValue = txtFittings_FSFD_STCL_A.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Outside Diameter of Bead";
					txtValue = txtFittings_FSFD_STCL_B.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Inside Diameter";
					txtValue = txtFittings_FSFD_STCL_C.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Depth of Socket";
					txtValue = txtFittings_FSFD_STCL_D.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Center Line to Socket";
					txtValue = txtFittings_FSFD_STCL_E.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
		        }
				
				// The 45 degree rows use the F and G columns for the center-to-end and
				// center-to-socket distances.
				if(pickerTwoValue.equals("45 degree Elbow")){
					txtTitle = "Outside Diameter of Bead";
					txtValue = txtFittings_FSFD_STC45L_B.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Inside Diameter";
					txtValue = txtFittings_FSFD_STC45L_C.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Depth of Socket";
					txtValue = txtFittings_FSFD_STC45L_D.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Center to End";
					txtValue = txtFittings_FSFD_STC45L_F.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Center to Socket";
					txtValue = txtFittings_FSFD_STC45L_G.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
		        }
				// The tee rows come from the tee page views, which hold the A to E columns.
				if(pickerTwoValue.equals("Tee")){
					txtTitle = "Center Line to End";
					txtValue = txtFittings_FSFD_STCL_T_A.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Outside Diameter of Bead";
					txtValue = txtFittings_FSFD_STCL_T_B.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Inside Diameter";
					txtValue = txtFittings_FSFD_STCL_T_C.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Depth of Socket";
					txtValue = txtFittings_FSFD_STCL_T_D.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Center Line to Socket";
					txtValue = txtFittings_FSFD_STCL_T_E.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
		        }
				
				// The cross rows use the same A to E columns and titles as the tee.
				if(pickerTwoValue.equals("Cross")){
					txtTitle = "Center Line to End";
					txtValue = txtFittings_FSFD_STCL_C_A.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Outside Diameter of Bead";
					txtValue = txtFittings_FSFD_STCL_C_B.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Inside Diameter";
					txtValue = txtFittings_FSFD_STCL_C_C.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Depth of Socket";
					txtValue = txtFittings_FSFD_STCL_C_D.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
					
					txtTitle = "Center Line to Socket";
					txtValue = txtFittings_FSFD_STCL_C_E.getText().toString() + L;
					infoTitle.add(txtTitle);
					infoValue.add(txtValue);
		        }
				//Weight
				txtTitle = "Weight";
				// The weight text already ends in kg or lb, so L is not appended.
				txtValue = txtFSFD_STCL_Weight.getText().toString();
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
	   		}
	//Refresh Display Method Fittings_FSFD_STCL Data - End
	
	//Creates PDF - Start
	public void createPDF()
	{
		// Starts false so any exception below leaves it false; the print button checks it before
		// showing the pop-over.
		pdfCreated = false;
		Document document = new Document();
		try {
			// The PDF folder sits under the external storage root and is created on first use.
			String pathOfDocument = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
			File pdfFolder = new File(pathOfDocument);
			//Check for the existence of the directory
			if(!pdfFolder.exists()){
				pdfFolder.mkdirs();
			}
			
			Log.d("PDFCreator", "PDF Path: " + pathOfDocument);
			
			// A fixed name means each print overwrites the last file. openPdf and sendemail
			// rebuild this same path to find it.
			File file = new File(pdfFolder, "Data.pdf");
			
			// The writer must be bound to the document and the output stream before open; content
			// added afterwards streams into Data.pdf.
			PdfWriter.getInstance(document, new FileOutputStream(file));
			document.open();
			//Add content for PDF
			//Logo
			ByteArrayOutputStream imgBuffer = new ByteArrayOutputStream();
			// The logo resource is decoded, re-encoded as PNG bytes and wrapped as a PDF image,
			// because the PDF library takes bytes rather than a Bitmap.
			Bitmap imgBitmap = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
	        imgBitmap.compress(Bitmap.CompressFormat.PNG, 100, imgBuffer);
	        Image myLogo = Image.getInstance(imgBuffer.toByteArray());
	        myLogo.setAlignment(Element.ALIGN_CENTER);
		    document.add(myLogo); //Added to document
		    
		    //Layout
		    ByteArrayOutputStream imgBuffer2 = new ByteArrayOutputStream();
	        // The same rootLayout2 snapshot used by layoutImg is written as JPEG, so the page
	        // image shows the current dimensions.
	        View PdfScreen = (View) this.findViewById(R.id.rootLayout2);
	        PdfScreen.setDrawingCacheEnabled(true);           
	        Bitmap imagex2 = PdfScreen.getDrawingCache();    
	        imagex2.compress(Bitmap.CompressFormat.JPEG, 100, imgBuffer2);
	        Image img2 = Image.getInstance(imgBuffer2.toByteArray());
	        img2.setAlignment(Element.ALIGN_CENTER);
	        document.add(img2);
	        
	        //Title
	        String Title = txtHeaderTitle.getText().toString();
	        Paragraph myTitle_Font = new Paragraph(Title);
	        Font pTitle = new Font(Font.HELVETICA);
	        float tPoints = 18;
			pTitle.setSize(tPoints);
			// The title font colour is given as red, green and blue components.
			pTitle.setColor(205, 32, 53);
			myTitle_Font.setAlignment(Element.ALIGN_CENTER);
			myTitle_Font.setFont(pTitle);
			document.add(myTitle_Font);
			document.add(new Paragraph("\n\n "));
			
			//Values/Data
			Font pData = new Font(Font.HELVETICA);
			float dPoints = 16;
			pData.setSize(dPoints);
			pData.setColor( 0, 0, 0);
			
			// infoTitle and infoValue are filled in pairs by refreshDisplay, so they have equal
			// length and index i pairs a title with its value. The tabs put space between the two.
			for (int i = 0 ; i < infoTitle.size() ; i++)
			{
				Paragraph myFitting_Font = new Paragraph(infoTitle.get(i) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i));
				myFitting_Font.setAlignment(Element.ALIGN_LEFT);
				myFitting_Font.setFont(pData);
				document.add(myFitting_Font);
			}
			
			document.add(new Paragraph("\n\n "));
			//PDF Notes Button Add
			ByteArrayOutputStream imgBuffer3 = new ByteArrayOutputStream();
			// Notes and footer images go through the same decode, JPEG encode and wrap steps as
			// the logo.
			Bitmap imgBitmap3 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
	        imgBitmap3.compress(Bitmap.CompressFormat.JPEG, 100, imgBuffer3);
	        Image myNotes = Image.getInstance(imgBuffer3.toByteArray());
		    myNotes.setAlignment(Element.ALIGN_CENTER);
		    document.add(myNotes);
		    
		    //PDF Footer Add
			ByteArrayOutputStream imgBuffer4 = new ByteArrayOutputStream();
			Bitmap imgBitmap4 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
	        imgBitmap4.compress(Bitmap.CompressFormat.JPEG, 100, imgBuffer4);
	        Image myFooter = Image.getInstance(imgBuffer4.toByteArray());
	        myFooter.setAlignment(Element.ALIGN_RIGHT);
		    document.add(myFooter);
		    // Set only after every add has succeeded, so a partly written document counts as
		    // failed.
		    pdfCreated = true;
			
		} catch (DocumentException de) {
			// Errors are only logged here; pdfCreated stays false, so the pop-over is not opened.
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			// An I/O error, such as being unable to create the file, is handled the same way:
			// logged, with pdfCreated left false.
			Log.e("PDFCreator", "ioException:" + e);
		}
		finally {
			// Closing in finally ends the document in every case; on success this completes the
			// file on disk.
			document.close();
		}
	}
	//Creates PDF - End
		
	//Open PDF - Start
	void openPdf() 
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String pathOfDocument = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		File pdfFolder = new File(pathOfDocument);
		File file = new File(pdfFolder, "Data.pdf");
        // A file Uri with the PDF MIME type lets any installed PDF viewer handle the ACTION_VIEW
        // intent.
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without a matching viewer, startActivity throws, and a toast is shown instead of
            // crashing.
            Toast.makeText(this, "No application available to view PDF",
                    Toast.LENGTH_SHORT).show();
        }
    }
	//Open PDF - End
		
	//Email PDF - Start
		public void sendemail()
		{
			Intent email = new Intent(Intent.ACTION_SEND);
			String pathOfDocument = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
			File pdfFolder = new File(pathOfDocument);
			File file = new File(pdfFolder, "Data.pdf");
			
			// The message/rfc822 type steers the chooser toward e-mail apps.
			email.setType("message/rfc822");
			Uri filelocation = Uri.fromFile(file);
			email.putExtra(Intent.EXTRA_EMAIL, new String[] {""});
		    
		    // The PDF is attached through EXTRA_STREAM using the same file Uri that openPdf uses.
		    email.putExtra(Intent.EXTRA_STREAM, filelocation);
		    // The subject repeats the screen title after a fixed prefix.
		    String subject = "PVF: " + txtHeaderTitle.getText().toString();
		    email.putExtra(Intent.EXTRA_SUBJECT, subject);
		    
			// Wrapping the intent in a chooser lets the user pick the mail app each time.
			startActivity(Intent.createChooser(email, "Send email"));
		}
		//Email PDF - End
	//Creates Option Menu - Start
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.main, menu);
			// Returning true makes the inflated menu visible.
			return true;
		}
	//Option Menu - End
		
	//Option Selection - Start
		@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				// Each menu item launches another screen by its intent action string; a menu id
				// not listed here falls straight through to the superclass.
				switch (item.getItemId())
				{
				case R.id.mrcMainMenu:
					startActivity(new Intent("com.example.jallezo.MRC_PVFMENU")); 
					break;
				case R.id.menu_StoreLocator:
					startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST")); 
					break;
				case R.id.menu_AboutMRC:
					startActivity(new Intent("com.example.jallezo.ABOUTMRC")); 
					break;
				case R.id.menu_search:
					startActivity(new Intent("com.example.jallezo.MRC_SEARCH")); 
					break;
				case R.id.menu_DefAbb:
					startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB")); 
					break;
				case R.id.menu_Notes:
					startActivity(new Intent("com.example.jallezo.MRC_NOTE")); 
					break;
				case R.id.menu_Valves:
					startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU")); 
					break;
				case R.id.menu_Pipe:
					startActivity(new Intent("com.example.jallezo.SUBMENU")); 
					break;
				case R.id.menu_Fittings:
					startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU")); 
					break;
				case R.id.menu_Flanges:
					startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU")); 
					break;
				case R.id.menu_Standards:
					startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU")); 
					break;
				case R.id.menu_Formula:
					startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
					break;
				}
			// The superclass is called for every item, including the ones handled above.
			return super.onOptionsItemSelected(item);
		}
	//Option Selection - End
		
	//Var Declarated - Start
		//Flag for the Print pop-over
		boolean click = true;
		/**
		 * Result of the last createPDF call, checked by the print button before it shows the
		 * pop-over.
		 */
		private boolean pdfCreated;
		//Var created for INFO Layout
		private String txtTitle,txtValue;
		public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
		/**
		 * Parallel lists read by layoutImg and createPDF. refreshDisplay replaces both on each
		 * run.
		 */
		public ArrayList<String> infoTitle = new ArrayList<String>();
		public ArrayList<String> infoValue = new ArrayList<String>();
	//Data Source created
	Fittings_FSFD_STCL_DataSource datasource;
	//Var Declarated - End

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closing here matches the open in onCreate, releasing the data source when the activity
		// goes away.
		datasource.close();
	}
}
