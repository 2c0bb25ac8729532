/*
 * Shows the dimensions and weight of a threaded fitting, chosen by nominal pipe size, fitting type
 * and class, and exports the result as a PDF that can be opened or emailed. Choosing a value in
 * the first picker reloads the second, which reloads the third, which calls refreshDisplay; each
 * step builds a where-clause from the values above it and queries the datasource. refreshDisplay
 * fills the text views and rebuilds the parallel infoTitle/infoValue lists, which layoutImg and
 * createPDF then read. The static imp/mat flags choose inch or mm output, and onCreate resets them
 * to imperial.
 */
package com.jallezo.fittings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity holding the picker chain, the drawing toggle, the PDF popup and the app-wide navigation
 * menu; the datasource is opened in onCreate and closed in onDestroy.
 */
public class Fittings_FSFD_Threaded_Fitting extends Activity {
	
	/**
	 * NPSize, fittingType and threaded_FittingData keep the last where-clause built by each picker
	 * step.
	 */
	String selectedValue, NPSize, fittingType, threaded_FittingData;
	private String txtValue, txtTitle;
	private Button btnPrint, btnInfo, btnEmail, showHideBtn;
	Button imperial, metric;
	ImageView Fi_ImgShowHide;
	private  ViewFlipper vf;
	private boolean showImg;
	/**
	 * Dimension views grouped by fitting drawing; each drawing in the ViewFlipper shows only its
	 * own group.
	 */
	TextView txtFittings_FSFD_90A, txtFittings_FSFD_90B, txtFittings_FSFD_45F, txtFittings_FSFD_45B, txtFittings_FSFD_CrossA, txtFittings_FSFD_CrossB, txtFittings_FSFD_LateralB, txtFittings_FSFD_LateralL, txtFittings_FSFD_LateralK, txtFittings_FSFD_Tee_A, txtFittings_FSFD_Tee_B, txtFittings_FSFD_Tee_C, txtFittings_FSFD_SE_B, txtFittings_FSFD_SE_J, txtFittings_FSFD_SE_H, txtFSFDWeight, txtHeaderTitle, txtRadiusOutlet, txtvalue;
	Fittings_FSFD_Threaded_DataSource datasource;
	/**
	 * infoTitle and infoValue are parallel lists: entry i of one labels entry i of the other, and
	 * refreshDisplay replaces both on every refresh.
	 */
	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();	
	
	//////////// PDF   //////////////////////
	
	private PopupWindow popupWindow;
	/**
	 * Popup layout with the print and email buttons, inflated once in onCreate and reused each
	 * time the popup is shown.
	 */
	private View popupView;
	
	/////////////  Number picker //////////////////////
	
	private static NumberPicker np1, np2, np3;
	/**
	 * Static, so these selections are shared by every instance of this activity and outlive it;
	 * pickerOneValue always holds the inch string used in queries, while pickerOneValue_mm holds
	 * the label shown on the first picker.
	 */
	static String pickerOneValue, PickerTwoDisplayedValue, pickerTwoValue, pickerOneValue_mm, pickerThreeValue;
	/**
	 * Scratch bounds reused by numberPickerTwo and numberPickerThree for the new list length.
	 */
	private int mMinValue, mMaxValue;
	/**
	 * imp and mat are kept opposite by every writer; only mat is read to choose mm conversion.
	 */
	private static Boolean imp = true, mat = false;
	/**
	 * pi is the index last chosen in the first picker; max2 and max3 remember each lower picker's
	 * previous max so the next reload can order its calls by whether the list shrinks or grows.
	 */
	private static int pi=0, max2, max3;
	/**
	 * Row of the query result that is displayed; it is never changed here, so the first matching
	 * row is used.
	 */
	static int ListIndex = 0;
	Formulas myFormulas;
	/**
	 * Toggle for the print button: true means the next tap builds the PDF and opens the popup,
	 * false means it dismisses the popup.
	 */
	boolean click	= true;
	/**
	 * Set by createPDF only after every part of the document is added, so the print handler can
	 * tell a failed build.
	 */
	private boolean pdfCreated;
	
	/**
	 * Wires the views and handlers first, then opens the datasource and fills the first picker,
	 * which cascades through the other two and the display.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fittings_fsfd_threaded_fitting);
		// The unit flags are static, so they are reset here or a new instance would open in the
		// last unit chosen.
		imp	= true;
		mat	= false;
		
		/////////// Image ////////////////
		
		vf = (ViewFlipper) findViewById(R.id.threaded_viewFlipper);
		Fi_ImgShowHide = (ImageView) findViewById(R.id.Fi_tetcl_ImgShowHide);
		Fi_ImgShowHide.setImageResource(R.drawable.fi_90_degree_sw_fitting);
		showHideBtn = (Button) findViewById(R.id.Fi_ShowHideBtn);
		// true means the flipper is showing and the next tap switches to the single drawing.
		showImg = true;
		// Create number picker for Nominal pipe size
		np1 = (NumberPicker) findViewById(R.id.fitting_FSFD_T_PickerOne);
		// Start the size selection at index 0, matching the picker's own starting value.
		pi = 0;
		
		imperial = (Button)findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);
		
		// Shared converter used for sorting sizes and for inch-to-mm and lb-to-kg output.
		myFormulas = new Formulas();
		////////////  Buttons   ///////////////////
		
		btnPrint =(Button)findViewById(R.id.btnPrint); 
		btnInfo = (Button)findViewById(R.id.btnInfo); 
				
		////////////   Text views   ///////////////
		
		txtFittings_FSFD_90A= (TextView)findViewById(R.id.txtFittings_FSFD_90A);
		txtFittings_FSFD_90B= (TextView)findViewById(R.id.txtFittings_FSFD_90B);
		txtFittings_FSFD_45F= (TextView)findViewById(R.id.txtFittings_FSFD_45F);
		txtFittings_FSFD_45B= (TextView)findViewById(R.id.txtFittings_FSFD_45B);
		txtFittings_FSFD_CrossA= (TextView)findViewById(R.id.txtFittings_FSFD_CrossA); 
		txtFittings_FSFD_CrossB= (TextView)findViewById(R.id.txtFittings_FSFD_CrossB);
		txtFittings_FSFD_LateralB= (TextView)findViewById(R.id.txtFittings_FSFD_LateralB);
		txtFittings_FSFD_LateralL= (TextView)findViewById(R.id.txtFittings_FSFD_LateralL);
		txtFittings_FSFD_LateralK= (TextView)findViewById(R.id.txtFittings_FSFD_LateralK);
		txtFittings_FSFD_SE_B= (TextView)findViewById(R.id.txtFittings_FSFD_SE_B);
		txtFittings_FSFD_SE_J= (TextView)findViewById(R.id.txtFittings_FSFD_SE_J);
		txtFittings_FSFD_SE_H= (TextView)findViewById(R.id.txtFittings_FSFD_SE_H);
		txtFittings_FSFD_Tee_A= (TextView)findViewById(R.id.txtFittings_FSFD_Tee_A);
		txtFittings_FSFD_Tee_B= (TextView)findViewById(R.id.txtFittings_FSFD_Tee_B);
		txtFittings_FSFD_Tee_C= (TextView)findViewById(R.id.txtFittings_FSFD_Tee_C);
		txtFSFDWeight = (TextView)findViewById(R.id.txtFSFDWeight);
		// Header text becomes the info screen title, the PDF title and the email subject.
		txtHeaderTitle = (TextView)findViewById(R.id.txtFWDHeader);
	
		/////////// Add click event to the Info button /////////////////
		
		btnInfo.setOnClickListener(new OnClickListener() {
			// Opens the info screen with a snapshot of the current layout.
			@Override
			public void onClick(View v) {
				layoutImg();
			}
		});
			
		/////////// Add click event to the show/hide image button /////////////////
		
		showHideBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles between the ViewFlipper and the single drawing image, and swaps the
				// button icon to match.
				if(showImg){
					Fi_ImgShowHide.setVisibility(View.VISIBLE);
					vf.setVisibility(View.INVISIBLE);
					/////// Set button to gray ////////////
					showHideBtn.setBackgroundResource(R.drawable.drawing_32x32_gry);
					showImg = false;
				
				}else{
					Fi_ImgShowHide.setVisibility(View.INVISIBLE);
					vf.setVisibility(View.VISIBLE);
					/////// Set button to camera icon ////////////
					showHideBtn.setBackgroundResource(R.drawable.icon_camera_32);
					showImg = true;
				}
			}
		});
	
		//////// Create popup window container ///////////
		
		LayoutInflater layoutInflater		= (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent because the popup window, not the activity layout, hosts it.
		popupView							= layoutInflater.inflate(R.layout.print_pop_over, null);
		// Sized to the popup's own content.
		popupWindow							= new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		//// Add Click Event To The Print Button /////////////
		
		btnPrint.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// First tap builds the PDF and shows the popup; a tap while it is shown closes it
				// and rearms the button.
				if(click){
					click	= false;
					// Runs synchronously on the UI thread; it captures the screen as it is when
					// tapped.
					createPDF();
					// On failure the flag is rearmed and no popup appears, so the user can simply
					// tap again.
					if (!pdfCreated) {
						click	= true;
						return;
					}
					
					// Show printer button
					Button print_popOverbtnPrint = (Button)popupView.findViewById(R.id.print_popOverbtnPrint);
					print_popOverbtnPrint.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							openPdf();
							popupWindow.dismiss();
						}
					});
					
					// Show email button
					btnEmail = (Button)popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
	
					});
					
					// Offsets place the popup left of and slightly over the print button.
					popupWindow.showAsDropDown(btnPrint, -100, -10);
					
					}else {
						// Second tap: close the popup and allow the next tap to build a fresh PDF.
						popupWindow.dismiss();
						click	= true;
					}
				}
			});
		

			//////////// Connect to Datasource  ////////////////
			
			datasource	= new Fittings_FSFD_Threaded_DataSource(this);
			// Must be open before any picker query; closed in onDestroy.
			datasource.open();
			
			/////////////////////// Get Nominal Pipe Sizes /////////////////
			List<String> values 		= datasource.findNPS();
			sortList(values);
			
			//populate Array with values from sorted arraylIST
			final List<String> sortedStr_NPS	= sortList(values);
			// Fills the first picker, which fills the other two pickers and the display.
			numberPickerOne(sortedStr_NPS);
			
			/////////// Set Colors click event  of imperial button //////////
			
			imperial.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Switching units reloads the first picker with the same list so labels, lower
					// pickers and displayed values are redone in the new unit.
					imp	= true;
					mat	= false;
					
					imperial.setBackgroundResource(R.drawable.imperial);
					metric.setBackgroundResource(R.drawable.metric_off);
					numberPickerOne(sortedStr_NPS);
				}
			});
			
			/////////// Set Colors click event  of metric button //////////
			
			metric.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Metric mode makes numberPickerOne show mm labels and refreshDisplay convert
					// values.
					imp	= false;
					mat	= true;
					
					imperial.setBackgroundResource(R.drawable.imperial_off);
					metric.setBackgroundResource(R.drawable.metric);
					numberPickerOne(sortedStr_NPS);
				}
			});
		}

		/////////// Add page // Take a screenshot //////////
		private void layoutImg(){
			
			// Captures the root layout as drawn now through the view drawing cache.
			View layout				= findViewById(R.id.rootLayout2);
			// The cache must be enabled before getDrawingCache returns a bitmap of the view.
			layout.setDrawingCacheEnabled(true);
			Bitmap bitmap			= layout.getDrawingCache();

			/////// convert to byte arrary ////////////
			ByteArrayOutputStream stream	= new ByteArrayOutputStream();
			// PNG keeps the screenshot lossless; the quality argument has no effect on PNG.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			byte[] bitMapData = stream.toByteArray();
			
			///////  Get info on current view /////////////////
			String viewTitle		= txtHeaderTitle.getText().toString();
			// Extras keys are the ones MRC_Info reads: the title, the two parallel label/value
			// lists and the PNG bytes.
			Intent intent			= new Intent(this, MRC_Info.class);
			intent.putExtra("viewTitle", viewTitle);
			intent.putStringArrayListExtra("ListTitle", infoTitle);/// sends specific values to the next class
			intent.putStringArrayListExtra("ListValue", infoValue);
			intent.putExtra("BitmapImage",bitMapData);
			startActivity(intent);
			// The bitmap bytes are already copied into the intent, so the cache can be released.
			layout.destroyDrawingCache();
			layout.refreshDrawableState();
		}
			
		/////////// Sorts copy of array and return sorted arraylist /////////////////
		
		private List<String> sortList(List<String> nps_values){
			// mm Map
			Map<Double,String> map_mm	= new HashMap<Double, String>();
			
			// Maps each size's numeric value (from INCH_TO_MM) back to its original string so the
			// strings can be ordered by number.
			for(int i=0 ; i < nps_values.size(); i++){
				
				map_mm.put(myFormulas.INCH_TO_MM(nps_values.get(i)), nps_values.get(i));
			}
			
			// Numeric keys collected for sorting; equal values share one map entry, so a repeated
			// value yields the same string at each of its positions.
			List<Double> items							= new ArrayList<Double>();
			
			// Copy mm values to new list
			for(int i=0 ; i < nps_values.size(); i++){
				map_mm.put(myFormulas.INCH_TO_MM(nps_values.get(i)), nps_values.get(i));
				items.add(myFormulas.INCH_TO_MM(nps_values.get(i)));
			}
		
			// Ascending numeric order, e.g. values 12.7, 25.4 and 6.35 become 6.35, 12.7, 25.4,
			// and their strings follow that order.
			Collections.sort(items);
			final List<String> items_sorted = new ArrayList<String>();
			
			// Look each sorted number back up to rebuild the list as strings in numeric order.
			for(int i=0 ; i < items.size(); i++){
				items_sorted.add(map_mm.get(items.get(i)));
			}
			
			// A new list is returned; the caller's list is not reordered.
			return items_sorted;
		}		
		
		/////////// Nominal Pipe size /////////////////
		
		private void numberPickerOne(final List<String> nps_values){
			// Inch strings by position; whatever the displayed unit, the query always uses the
			// inch value at the picked index.
			final String[] tempPickerValue 	= nps_values.toArray(new String[nps_values.size()]);
			
			// Labels shown on the picker; in imperial they are the same inch strings.
			String[] pickerValues 		= nps_values.toArray(new String[nps_values.size()]);
			
			// In metric the labels come from a separate mm list, sorted the same way, and are
			// paired with the inch list only by position.
			if(mat){
				List<String> mm_values										= new ArrayList<String>();
				mm_values													= datasource.findValveSize_mm();
				mm_values													= sortList(mm_values);
				pickerValues 												= mm_values.toArray(new String[mm_values.size()]);
			}
			
			// Range is 0..length-1 so each index maps to one label; wrapping is off so the list
			// stops at its ends.
			np1.setMaxValue(pickerValues.length-1);
			np1.setMinValue(0);
			np1.setDisplayedValues(pickerValues);
			np1.setWrapSelectorWheel(false);
			
			// Reads the label at the picker's current position, which survives a unit switch.
			pickerOneValue_mm	= pickerValues[np1.getValue()];
			// Uses pi, the last chosen index, so the inch value matches the position kept across
			// reloads.
			pickerOneValue		= tempPickerValue[pi];
			
			numberPickerTwo();
			
			// Listener reads the label array from the picker, so it stays right after a unit
			// switch replaces the labels.
			np1.setOnValueChangedListener(new OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					
					// Stores the label for the report, then the inch value at the same index for
					// the queries, and reloads the lower pickers.
					String[] nps_mm_value	= picker.getDisplayedValues();
					pickerOneValue_mm		= nps_mm_value[newVal];
					pi						= newVal;
					pickerOneValue			= tempPickerValue[pi];
					numberPickerTwo();	
				}
			});
		}
		
		/////////// Fitting type number picker /////////////////
		
		private void numberPickerTwo(){
			
			///////////// Get Fittings type list for the selected Nominal Pipe size ///////
			String strQserial	= "NPS = " + "'" + pickerOneValue + "'";
			// Where-clause for the fitting types at the chosen size, built from the inch value,
			// e.g. NPS = '1/2'.
			NPSize				= strQserial;
			
			// Fitting type names that exist for this size; their order is whatever the datasource
			// returns.
			List<String> values	= datasource.fittingsType(strQserial);
			String[] pickervalue	= values.toArray(new String[values.size()]);
			
			/// Change fittings types for number picker ////////
			
			np2	= (NumberPicker) findViewById(R.id.fitting_FSFD_T_PickerTwo);
			// Index bounds for the new list, e.g. four types give 0..3.
			mMaxValue = pickervalue.length - 1;
		    mMinValue = 0;
			
		    // One type: collapse the picker to a single slot and force it onto that slot.
		    if(mMaxValue == 0){
		     	np2.setMinValue(0);
		     	np2.setMaxValue(mMaxValue);
				np2.setValue(0);
				np2.setDisplayedValues(pickervalue);
				np2.setWrapSelectorWheel(false);
			}
		    else if(mMaxValue < max2){
		    	np2.setMinValue(0);
		    	np2.setMaxValue(mMaxValue);
				np2.setDisplayedValues(pickervalue);
				np2.setWrapSelectorWheel(false);
			}else{
				// Same or longer list: set the array first, then raise the max, for the same
				// reason.
				np2.setMinValue(0);
				np2.setDisplayedValues(pickervalue);
				np2.setMaxValue(pickervalue.length- 1);
				np2.setWrapSelectorWheel(false);
			}
		    // Remembered so the next reload can compare list lengths.
		    max2				= np2.getMaxValue();		    
		    np2.getValue();
		    // The picker keeps its old position, clamped to the new max, so the type at that
		    // position becomes the selection.
		    pickerTwoValue		= pickervalue[np2.getValue()];
		    PickerTwoDisplayedValue = pickervalue[np2.getValue()];
		    myViewFlipper(PickerTwoDisplayedValue);
		    numberPickerThree();
		    
		    // A new type swaps the drawing and reloads the class list and the display.
		    np2.setOnValueChangedListener(new OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					
					String[] FW_Type 		= picker.getDisplayedValues();						
					pickerTwoValue			= FW_Type[newVal];					
					PickerTwoDisplayedValue	= FW_Type[newVal];
					Log.i("Fittings type is : ", PickerTwoDisplayedValue);
					myViewFlipper(PickerTwoDisplayedValue);
					numberPickerThree();
				}
			});
		}		
		
		/////////// Picture view flipper for Fittings type /////////////////
		
		private void myViewFlipper(String NPSize){
			// Chooses the drawing by the field pickerTwoValue, which equals the argument at both
			// call sites; a type not listed here leaves the flipper and the image as they were.
			if(pickerTwoValue.equals("45 degree Elbow")){
				vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_45D_E)));
				Fi_ImgShowHide.setImageResource(R.drawable.fi_45_degree_sw_fitting);
				
			
			}else if (pickerTwoValue.equals("90 degree Elbow")){
				vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_90D_E)));
				Fi_ImgShowHide.setImageResource(R.drawable.fi_90_degree_sw_fitting);
				
			
			}else if (pickerTwoValue.equals("Cross")){
				vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Cross)));
				Fi_ImgShowHide.setImageResource(R.drawable.fi_cross_sw_fitting);
				
			
			}else if (pickerTwoValue.equals("Lateral")){
				vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Lateral)));
				Fi_ImgShowHide.setImageResource(R.drawable.fi_cs_lateral_fitting);
				
			
			}else if (pickerTwoValue.equals("Street Elbow")){
				vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Street_Elbow)));
				Fi_ImgShowHide.setImageResource(R.drawable.fi_90_cs_street_ell);
				
			
			}else if (pickerTwoValue.equals("Tee")){
				vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Tee)));
				Fi_ImgShowHide.setImageResource(R.drawable.fi_tee_sw_fitting);
				
			}	
		}		
		
		/////////// Class number picker /////////////////
		
		private void numberPickerThree(){
			// Where-clause for the classes of the chosen size and type, e.g. NPS = '1/2' AND TYPE
			// = 'Tee'.
			String strQFType = "NPS = " + "'" + pickerOneValue + "'" + " AND"+ " TYPE = " + "'" + pickerTwoValue + "'";
			fittingType	= strQFType;
			
			// Class values for that size and type, used as the third picker's labels.
			List<String> values	= datasource.Class(strQFType);
			final String[] pickervalue	= values.toArray(new String[values.size()]);
			
			//Change fittings types string.array for numberpicker
			np3 = (NumberPicker)findViewById(R.id.fitting_FSFD_T_PickerThree);
			// Same bounds and call order as numberPickerTwo, so a shorter or longer class list
			// never leaves the array shorter than the range.
			mMaxValue = pickervalue.length - 1;
		    mMinValue = 0;
			
		    // Single class: one slot, selected.
		    if(mMaxValue == 0){
		    	np3.setMinValue(0);
		    	np3.setMaxValue(mMaxValue);
				np3.setValue(0);
				np3.setDisplayedValues(pickervalue);
				np3.setWrapSelectorWheel(false);
			}
		    else if(mMaxValue < max3){
		    	np3.setMinValue(0);
		    	np3.setMaxValue(mMaxValue);
				np3.setDisplayedValues(pickervalue);
				np3.setWrapSelectorWheel(false);
			}else{
				np3.setMinValue(0);
				np3.setDisplayedValues(pickervalue);
				np3.setMaxValue(pickervalue.length- 1);
				np3.setWrapSelectorWheel(false);
			}
			
		    // Remembered so the next reload can compare list lengths.
		    max3 				= np3.getMaxValue();
		    // Keeps the old position, clamped to the new max, then refreshes the dimensions.
		    pickerThreeValue	= pickervalue[np3.getValue()];
		    refreshDisplay();	    
		    
		    // Each class change only refreshes the display; the upper pickers are unchanged.
		    np3.setOnValueChangedListener(new OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					
					String[] pressClass	= picker.getDisplayedValues();
										
					pickerThreeValue	= pressClass[newVal];
					
					refreshDisplay();
				}
			});
		}	
		
		/////////// Fill in text views with values /////////////////
		
		private void refreshDisplay(){
			
			// Full where-clause for one fitting, built from all three picker values.
			String strThreadedQuery = "NPS = " + "'" + pickerOneValue + "'" + " AND"+ " TYPE = " + "'" + pickerTwoValue + "'" + " AND" + " CLASS = " + "'" + pickerThreeValue + "'";
			threaded_FittingData	= strThreadedQuery;
			
			// Matching rows; only the row at ListIndex is shown.
			List<Fittings_FSFD_Threaded_Fitting_Var> values	= datasource.threaded_Fitt_Data(strThreadedQuery);
			
			// Metric converts each stored inch string to mm and formats it with two decimals and
			// grouping, e.g. 1234.5 shows as 1,234.50 where the locale groups with commas.
			if(mat){
				// Each drawing group has its own views, so one value can feed several of them,
				// e.g. B appears on the 90, 45, cross, lateral, street elbow and tee drawings.
				txtFittings_FSFD_90A.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrA())));
				txtFittings_FSFD_90B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrB())));
				txtFittings_FSFD_45F.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrF())));
				txtFittings_FSFD_45B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrB())));
				txtFittings_FSFD_CrossA.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrA())));
				txtFittings_FSFD_CrossB.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrB())));
				txtFittings_FSFD_LateralB.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrB())));
				txtFittings_FSFD_LateralL.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrL())));
				txtFittings_FSFD_LateralK.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrK())));
				txtFittings_FSFD_SE_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrB())));
				txtFittings_FSFD_SE_J.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrJ())));
				txtFittings_FSFD_SE_H.setText(String.format("%,.2f",  myFormulas.INCH_TO_MM(values.get(ListIndex).getStrH())));
				txtFittings_FSFD_Tee_A.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrA())));
				txtFittings_FSFD_Tee_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrB())));
				txtFittings_FSFD_Tee_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrA())));
				// Weight converted from lb to kg; the unit is put into the text itself because the
				// report copies this text as is.
				txtFSFDWeight.setText(String.format("%,.2f", myFormulas.LB_TO_KG(values.get(ListIndex).getStrWEIGHT())) + "  kg");	
			
			}else{ 
			// Imperial shows the stored strings unchanged.
			txtFittings_FSFD_90A.setText(values.get(ListIndex).getStrA());
			txtFittings_FSFD_90B.setText(values.get(ListIndex).getStrB());
			txtFittings_FSFD_45F.setText(values.get(ListIndex).getStrF());
			txtFittings_FSFD_45B.setText(values.get(ListIndex).getStrB());
			txtFittings_FSFD_CrossA.setText(values.get(ListIndex).getStrA());
			txtFittings_FSFD_CrossB.setText(values.get(ListIndex).getStrB());
			txtFittings_FSFD_LateralB.setText(values.get(ListIndex).getStrB());
			txtFittings_FSFD_LateralL.setText(values.get(ListIndex).getStrL());
			txtFittings_FSFD_LateralK.setText(values.get(ListIndex).getStrK());
			txtFittings_FSFD_SE_B.setText(values.get(ListIndex).getStrB());
			txtFittings_FSFD_SE_J.setText(values.get(ListIndex).getStrJ());
			txtFittings_FSFD_SE_H.setText(values.get(ListIndex).getStrH());
			txtFittings_FSFD_Tee_A.setText(values.get(ListIndex).getStrA());
			txtFittings_FSFD_Tee_B.setText(values.get(ListIndex).getStrB());
			txtFittings_FSFD_Tee_C.setText(values.get(ListIndex).getStrA());
			// Weight text carries its unit, as in the metric branch.
			txtFSFDWeight.setText(values.get(ListIndex).getStrWEIGHT() + "  lb");	
			}
			
			// Suffix added to every dimension in the report; weight is excluded because its text
			// already has one.
			String Units	= " inch";
			
			if(mat){
				Units	= " mm";
				
			}
			
			// Fresh lists on every refresh, so the report never keeps rows from an earlier type.
			infoTitle = new ArrayList<String>();
			infoValue = new ArrayList<String>();	
			
			txtTitle = "Nominal Pipe Size";
			if(mat){
				// Report shows the size in the same unit as the picker label.
				txtValue = pickerOneValue_mm + Units;
			}else{
				txtValue = pickerOneValue + Units;
			}
			
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			txtTitle = "Fitting Type";
			txtValue = pickerTwoValue;
			infoTitle.add("Fitting Type");
			infoValue.add(txtValue);

			txtTitle = "Pressure Class";
			txtValue = pickerThreeValue;
			infoTitle.add("Pressure Class");
			infoValue.add(txtValue);

			// Each type adds only the dimensions on its drawing, read back from the text views so
			// the report matches the screen exactly in value and format.
			if(pickerTwoValue.equals("90 degree Elbow")){		 
				txtTitle = "Center to End";
				txtValue = txtFittings_FSFD_90A.getText().toString() + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
				
				txtTitle = "Diameter of Bead";
				txtValue = txtFittings_FSFD_90B.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
			}	

			if(pickerTwoValue.equals("45 degree Elbow")){
				txtTitle = "Diameter of Bead";
				txtValue = txtFittings_FSFD_45B.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
				
				txtTitle = "Center to End";
				txtValue = txtFittings_FSFD_45F.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
			}

			// Street elbow adds three rows: bead diameter and both centre-to-end values.
			if(pickerTwoValue.equals("Street Elbow")){
				txtTitle = "Diameter of Bead";
				txtValue = txtFittings_FSFD_SE_B.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);

				txtTitle = "Center to Male End";
				txtValue = txtFittings_FSFD_SE_H.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);

				txtTitle = "Center to Female End";
				txtValue = txtFittings_FSFD_SE_J.getText().toString() + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
			}
			
			if(pickerTwoValue.equals("Tee")){
				txtTitle = "Center to End";
				txtValue = txtFittings_FSFD_Tee_A.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);

				txtTitle = "Diameter of Bead";
				txtValue = txtFittings_FSFD_Tee_B.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);	
			}
			
			if(pickerTwoValue.equals("Cross")){
				txtTitle = "Center to End";
				txtValue = txtFittings_FSFD_CrossA.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
			
				txtTitle = "Diameter of Bead";
				txtValue = txtFittings_FSFD_CrossB.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);	
			}

			if(pickerTwoValue.equals("Lateral")){
				txtTitle = "Diameter of Bead";
				txtValue = txtFittings_FSFD_LateralB.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);

				txtTitle = "Center to End";
				txtValue = txtFittings_FSFD_LateralK.getText().toString()  + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);

				txtTitle = "End to End";
				txtValue = txtFittings_FSFD_LateralL.getText().toString() + Units;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);

			}

			// Weight is always the last row, whatever the type.
			txtTitle = "Weight";
			txtValue = txtFSFDWeight.getText().toString();
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);


		}
		
		//////////// PDF /////////////////
		
		//////////// Create PDF /////////////////
		public void createPDF(){

			// Cleared first so a failure anywhere below leaves it false.
			pdfCreated = false;
			Document document 	= new Document();

			// Order of content: logo, screenshot, title, spacer, one row per info entry, spacer,
			// notes image, footer logo.
			try {

				///// PDF output folder
				String path1 		= Environment.getExternalStorageDirectory().getAbsolutePath() +"/PDF";
				// Output goes to a PDF folder under external storage, made if missing.
				File dir1 			= new File(path1);
				if(!dir1.exists())
					dir1.mkdirs();
				Log.d("PDFCreator", "PDF Path: " + path1);

				// Always the same file name, so each export overwrites the last; openPdf and
				// sendemail read this same path.
				File file 			= new File(dir1,"Data.pdf");
				FileOutputStream fOut = new FileOutputStream(file);
				// Binds the document to the file stream; content added after open is written to
				// it.
				PdfWriter.getInstance(document, fOut);

				document.open();

				////////////// logo /////////////////

				ByteArrayOutputStream stream	= new ByteArrayOutputStream();
				// Bitmaps are compressed to bytes because the PDF library builds its Image from
				// encoded image data.
				Bitmap bitmap_1	= BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
				bitmap_1.compress(CompressFormat.PNG, 100, stream);
				byte[] byteArray	= stream.toByteArray();

				Image jpg 	= Image.getInstance(byteArray);
				jpg.setAlignment(Image.ALIGN_CENTER);
				document.add(jpg);

				///////////////// view image ///////////////

				ByteArrayOutputStream stream2	= new ByteArrayOutputStream();
				// Screenshot of the current layout, taken the same way as in layoutImg but encoded
				// as JPEG.
				View layout						= findViewById(R.id.rootLayout2);
				layout.setDrawingCacheEnabled(true);
				Bitmap bitmap 					= layout.getDrawingCache();
				bitmap.compress(CompressFormat.JPEG, 100, stream2);

				Image jpg2	= Image.getInstance(stream2.toByteArray());
				jpg2.setAlignment(Image.ALIGN_CENTER);

				document.add(jpg2);

				// Title Style
				Paragraph p 				= new Paragraph(txtHeaderTitle.getText().toString());
				// Bold 18-point title in RGB colour 205, 32, 53, centred.
				com.lowagie.text.Font pTitle= new com.lowagie.text.Font(com.lowagie.text.Font.BOLD);
				pTitle.setSize(18);
				pTitle.setColor(205, 32, 53);
				p.setAlignment(Paragraph.ALIGN_CENTER);
				p.setFont(pTitle);
				document.add(p);	

				// Blank lines to space the title from the body.
				Paragraph p2	= new Paragraph("\n\n ");
				document.add(p2);

				/////////////// Build Pdf body //////////////

				String tTitle, tValue, tBuild;
				com.lowagie.text.Font pBody= new com.lowagie.text.Font(com.lowagie.text.Font.BOLD);
				pBody.setSize(16);
				pBody.setColor(0, 0, 0);

				// One centred bold line per info entry; the two lists have equal length because
				// refreshDisplay adds to both together.
				for(int i = 0; i < infoTitle.size() ; i++){

					tTitle 					= infoTitle.get(i);
					tValue 					= infoValue.get(i);
					// Label and value are joined by a space and a run of tab characters to
					// separate them.
					tBuild 					= tTitle + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + tValue;
					Paragraph p_body 		= new Paragraph(tBuild);
					p_body.setAlignment(Paragraph.ALIGN_CENTER);
					p_body.setFont(pBody);
					document.add(p_body);
				}

				Paragraph p3 = new Paragraph("\n\n ");				
				document.add(p3);

				//notes image

				ByteArrayOutputStream stream3	= new ByteArrayOutputStream();
				// Notes image appended after the body.
				Bitmap bitmap_3	= BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
				bitmap_3.compress(CompressFormat.JPEG, 100, stream3);

				Image jpg_3	= Image.getInstance(stream3.toByteArray());
				jpg_3.setAlignment(Image.ALIGN_CENTER);
				document.add(jpg_3);

				/////// Logo footer ///////////////

				ByteArrayOutputStream stream4	= new ByteArrayOutputStream();
				// Footer logo, right-aligned.
				Bitmap bitmap_4	= BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);

				bitmap_4.compress(Bitmap.CompressFormat.JPEG, 100, stream4);

				Image jpg3	= Image.getInstance(stream4.toByteArray());
				jpg3.setAlignment(Image.ALIGN_RIGHT);
				document.add(jpg3);
				// Reached only when every add above succeeded.
				pdfCreated = true;

			} catch (DocumentException de) {
				// Errors are logged only; pdfCreated stays false so the print handler skips the
				// popup.
				Log.e("PDFCreator", "DocumentException:" + de);
			} catch (IOException e) {
				Log.e("PDFCreator", "ioException:" + e);
			}
			finally
			{
				// Closed on every path so the writer flushes and releases the file.
				document.close();	
			}
		}
		
		//////// Open PDF /////////////
		
	    void openPdf(){
	    	
			// Opens the file written by createPDF with any app that handles PDF.
			Intent intent	= new Intent(Intent.ACTION_VIEW);
			String path1 	= Environment.getExternalStorageDirectory().getAbsolutePath() +"/PDF";
			File file 		= new File(path1, "Data.pdf");
			// File URI built from the same folder and name that createPDF uses.
			intent.setDataAndType(Uri.fromFile(file),"application/pdf");
			
			// With no PDF viewer installed, a short toast replaces the crash.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "No application available to view PDF",
						Toast.LENGTH_SHORT).show();
			}
			
	    }
	    
	    //////////// Email /////////////
	    
	    public void sendemail() {
	    	
	       	// Shares the same PDF as an email attachment.
	       	Intent i 		= new Intent(Intent.ACTION_SEND);
	       	String path1 	= Environment.getExternalStorageDirectory().getAbsolutePath() +"/PDF";
			File file 		= new File(path1, "Data.pdf");
	        // This MIME type asks the chooser for email apps.
	        i.setType("message/rfc822");
	        Uri uri 		= Uri.fromFile(file);
	        //Get values for email
	        i.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
	        // Attaches the PDF and uses the header title in the subject.
	        i.putExtra(Intent.EXTRA_STREAM, uri);
	        i.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());
	        
	        // Chooser lets the user pick the mail app each time.
	        startActivity(Intent.createChooser(i, "Send email"));
	    }
	

	/**
	 * Inflates the shared main menu, which onOptionsItemSelected handles.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}


	/**
	 * Each menu item starts another screen by its action string.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Each case starts its screen and breaks; unmatched items do nothing here.
		switch (item.getItemId()) {

		case R.id.mrcMainMenu:
			Intent Main = new Intent("com.example.jallezo.MRC_PVFMENU");
			startActivity(Main);
			break;

		case R.id.menu_Pipe:
			Intent Pipe = new Intent("com.example.jallezo.SUBMENU");
			startActivity(Pipe);
			break;

		case R.id.menu_Valves:
			Intent Valves = new Intent("com.example.jallezo.valve.VALVESUBMENU");
			startActivity(Valves);
			break;

		case R.id.menu_Fittings:
			Intent Fittings = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(Fittings);
			break;
			
		case R.id.menu_Flanges:
			Intent Flanges = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
			startActivity(Flanges);
			break;
			
			case R.id.menu_Formula:
			Intent Formulas = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
			startActivity(Formulas);
			break;
			
		case R.id.menu_DefAbb:
			Intent DefAbb = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
			startActivity(DefAbb);
			break;
			
		case R.id.menu_Notes:
		        Intent mrcnotes	= new Intent("com.example.jallezo.MRC_NOTE");
			startActivity(mrcnotes);
			break;
			
			case R.id.menu_Standards:
			Intent Standards = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
			startActivity(Standards);
			break;
			
		case R.id.menu_StoreLocator:
			Intent StoreLocator	= new Intent("com.example.jallezo.MAP.MAP_STORELIST");
			startActivity(StoreLocator);
			break;
			
		case R.id.menu_search:
			Intent Search = new Intent("com.example.jallezo.MRC_SEARCH");
			startActivity(Search);
			break;
			
		case R.id.menu_AboutMRC:
			Intent AboutMRC = new Intent("com.example.jallezo.ABOUTMRC");
			startActivity(AboutMRC);
			break;

		default:
			break;
		}
		
		// Every item, handled or not, is also passed to the base class.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Releases the datasource opened in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		datasource.close();
	}
}
