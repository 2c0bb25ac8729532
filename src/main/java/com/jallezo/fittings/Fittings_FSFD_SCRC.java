/*
 * Shows the dimensions and weight of pipe fittings (Coupling, Half Coupling, Pipe Cap, Reducer)
 * picked through three chained number pickers: size, fitting type, then class. Each picker rebuild
 * queries Fittings_FSFD_SCRC_DataSource with a filter string built from the pickers above it, then
 * rebuilds the next one, so a size change cascades through type and class down to refreshDisplay.
 * refreshDisplay fills the TextViews in inches, or in millimetres and kilograms, and rebuilds the
 * parallel infoTitle/infoValue lists. Both the info screen and the PDF export read those lists.
 * The datasource is opened in onCreate and closed in onDestroy.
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

/**
 * The pickers, their previous maxima, the unit flags and the selected size index are static, so
 * every instance of this screen shares them and they outlive a recreated activity; onCreate resets
 * imp, mat and pi but leaves max2 and max3 from the last run.
 */
public class Fittings_FSFD_SCRC extends Activity {
//Number Picker (3)
	private static NumberPicker np1;
	private static NumberPicker np2;
	private static NumberPicker np3;
	String NPSize;
	/**
	 * Highest index np2 had after its last rebuild; numberPickerTwo compares the new type count
	 * against it to decide whether to lower the range before or after swapping the displayed
	 * labels.
	 */
	private static int max2;
	/**
	 * Same role as max2, for np3 and numberPickerThree.
	 */
	private static int max3;
	
	/**
	 * imp and mat are always set as opposites; only mat is read, and true selects millimetre and
	 * kilogram output.
	 */
	private static Boolean imp = true;
	private static Boolean mat = false;
	/**
	 * pi indexes both the inch NPS list and the millimetre list, so those two lists must line up
	 * entry for entry and pi must stay inside both.
	 */
	private static int pi = 0;	//index of the selected NPS, first in the list by default
	/**
	 * Label shown on np1 for the chosen size, which is the millimetre value in metric mode; used
	 * only for the info list.
	 */
	static String pickerOneValue_mm;
	/**
	 * Inch NPS value of the chosen size; this is the value every query uses, even in metric mode.
	 */
	static String pickerOneValue;
	static String pickerTwoValue;
	static String pickerThreeValue;
	/**
	 * Only this row of each SCRCData result is read, and nothing here changes the index, so the
	 * first matching row is always the one shown.
	 */
	static int ListIndex = 0;	//initialising Index for array list to value = 0
	String fittingType;
	String selectedValue;
	
	Formulas myFormulas;

	/**
	 * Rewritten by both numberPickerTwo and numberPickerThree, so it holds the maximum of
	 * whichever picker was rebuilt last.
	 */
	private int mMaxValue;		//highest index of the current picker
	private int mMinValue;		//lowest index of the current picker
	
	TextView txtvalue;
	Button imperial;
	Button metric;
	
	TextView txtFittings_FSFD_SCRC_AA;
	TextView txtFittings_FSFD_SCRC_B;
	TextView txtFittings_FSFD_SCRC_C;
	TextView txtFittings_FSFD_SCRC_D;
	TextView txtFittings_FSFD_SCRC_E;
	TextView txtFittings_FSFD_SCRC_HC_A;
	TextView txtFittings_FSFD_SCRC_HC_B;
	TextView txtFittings_FSFD_SCRC_HC_C;
	TextView txtFittings_FSFD_SCRC_HC_D;
	TextView txtFittings_FSFD_SCRC_R_AA;
	TextView txtFittings_FSFD_SCRC_R_B;
	TextView txtFittings_FSFD_SCRC_R_C;
	TextView txtFittings_FSFD_SCRC_R_D;
	TextView txtFittings_FSFD_SCRC_R_D2;
	TextView txtFittings_FSFD_SCRC_R_E;
	TextView txtFittings_FSFD_SCRC_PC_B;
	TextView txtFittings_FSFD_SCRC_PC_C;
	TextView txtFittings_FSFD_SCRC_PC_D;	
	TextView txtFittings_FSFD_SCRC_PC_F;
	TextView txtFSFD_SCRC_Weight;
	/**
	 * Filter for the single dimension row, rebuilt on every refreshDisplay from all three
	 * selections.
	 */
	String SCRC_Data;
	TextView txtRadiusOutlet;
	TextView txtHeaderTitle;
	
	private View popupView;
	private PopupWindow popupWindow;
	private Button showHideBtn, btnPrint, btnEmail, btnInfo;
	/**
	 * True when the next tap on Print should build the PDF and show the popup; false when that tap
	 * should only dismiss the popup.
	 */
	boolean click = true;
	/**
	 * Cleared at the start of createPDF and set only after the last element is added, so the print
	 * handler can tell whether a complete file was written.
	 */
	private boolean pdfCreated;
	
	//MRC Adapter and TextView variables  
    private String txtTitle, txtValue;
	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	/**
	 * infoTitle and infoValue are parallel: entry i of one labels entry i of the other.
	 * refreshDisplay replaces both with new lists each time it runs.
	 */
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();

	//Flipper
	private ViewFlipper vf; 
	/**
	 * True while the flipper with the dimension tables is visible and the drawing image is hidden.
	 */
	private boolean showImg;
    ImageView Fi_ImgShowHide;
    
	Fittings_FSFD_SCRC_DataSource datasource;	
	
	/**
	 * Binds the views and wires the buttons, then opens the datasource and builds the size picker,
	 * which cascades into the other two pickers and the first display. The datasource must be open
	 * before numberPickerOne runs, because each picker rebuild queries it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fittings_fsfd_scrc);
		// Reset on each launch so a new screen starts in inches at the first size, whatever a
		// previous instance left in the static fields.
		imp = true;
		mat = false;
		
		//View Flipper
  		vf = (ViewFlipper)findViewById(R.id.FSFD_SCRC_ViewFlipper);
  		
  	  	//Imgview && showHideBtn
	  	Fi_ImgShowHide = (ImageView) findViewById(R.id.Fi_scrcImgShowHide);
	  	Fi_ImgShowHide.setImageResource(R.drawable.fi_sw_coupling_fitting);
	  	showHideBtn = (Button)findViewById(R.id.Fi_ShowHideBtn); 
	  	showImg = true;
		
		np1 = (NumberPicker) findViewById(R.id.fitting_FSFD_SCRC_PickerOne);
	    np2 = (NumberPicker) findViewById(R.id.fitting_FSFD_SCRC_PickerTwo);
	    np3 = (NumberPicker) findViewById(R.id.fitting_FSFD_SCRC_PickerThree);
	    
	    pi = 0;		//sets default value for NPSize to equal first value in list
	    imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);
		myFormulas = new Formulas();	//Initialising class
		
		//Getting textviews from xml
		txtFittings_FSFD_SCRC_AA = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_AA);
		txtFittings_FSFD_SCRC_B = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_B);
		txtFittings_FSFD_SCRC_C = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_C);
		txtFittings_FSFD_SCRC_D = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_D);
		txtFittings_FSFD_SCRC_E = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_E);
		txtFittings_FSFD_SCRC_HC_A = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_HC_A);
		txtFittings_FSFD_SCRC_HC_B = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_HC_B);
		txtFittings_FSFD_SCRC_HC_C = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_HC_C);
		txtFittings_FSFD_SCRC_HC_D = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_HC_D);
		txtFittings_FSFD_SCRC_R_AA = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_R_AA);
		txtFittings_FSFD_SCRC_R_B = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_R_B);
		txtFittings_FSFD_SCRC_R_C = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_R_C);
		txtFittings_FSFD_SCRC_R_D = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_R_D);
		txtFittings_FSFD_SCRC_R_D2 = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_R_D2);
		txtFittings_FSFD_SCRC_R_E = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_R_E);
		txtFittings_FSFD_SCRC_PC_B = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_PC_B);
		txtFittings_FSFD_SCRC_PC_C = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_PC_C);
		txtFittings_FSFD_SCRC_PC_D = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_PC_D);
		txtFittings_FSFD_SCRC_PC_F = (TextView) findViewById(R.id.txtFittings_FSFD_SCRC_PC_F);
		
		txtFSFD_SCRC_Weight = (TextView) findViewById(R.id.txtFSFD_SCRC_Weight);
		
		txtHeaderTitle = (TextView)findViewById(R.id.txtSTCLHeader);
		
		btnPrint = (Button)findViewById(R.id.btnPrint);
		
		// Info Image from tableLayout
	  	btnInfo = (Button)findViewById(R.id.btnInfo);
	  	// Opens the info screen with a snapshot of the layout as it looks now.
	  	btnInfo.setOnClickListener(new OnClickListener() {
	  		public void onClick(View view) {
	  			layoutImg();
	  		}
	  	});
	  	
	  	showHideBtn.setOnClickListener(new OnClickListener() {
    		public void onClick(View view) {
    			// Each tap swaps which of the two views is visible and changes the button icon to
    			// offer the other view next time.
    			if (showImg){
    				Fi_ImgShowHide.setVisibility(ImageView.VISIBLE);
    				vf.setVisibility(ViewFlipper.INVISIBLE);
    				showHideBtn.setBackgroundResource(R.drawable.drawing_32x32_gry);
    				showImg = false;
    			}
    			else{
    				Fi_ImgShowHide.setVisibility(ImageView.INVISIBLE);
    				vf.setVisibility(ViewFlipper.VISIBLE);
    				showHideBtn.setBackgroundResource(R.drawable.icon_camera_32);
    				showImg = true;
    			}
    		}
    	});          
		
		/*Pop over*/  
    	LayoutInflater layoutInflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
    	// The popup is inflated once and reused; its two buttons get fresh listeners each time a
    	// PDF is built.
    	popupView= layoutInflater.inflate(R.layout.print_pop_over, null);  
    	popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
       
    	btnPrint.setOnClickListener(new OnClickListener(){ 
			public void onClick(View v) {
				// The first tap writes the PDF and opens the popup with Open and Email actions.
				// The following tap closes the popup.
				if (click) {
					click = false;
  					createPDF();
  					// If the PDF failed, the toggle is restored so the next tap tries again
  					// instead of only dismissing an unopened popup.
  					if (!pdfCreated) {
  						click = true;
  						return;
  					}
  					
  					Button btnOpen = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
  					btnOpen.setOnClickListener(new OnClickListener(){
  	  					public void onClick(View view) {
  	  						openPdf();
  	  						popupWindow.dismiss();
  	  					}
  	  				});
  					
  					btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
  	  				btnEmail.setOnClickListener(new OnClickListener(){
  						public void onClick(View view){
  							sendemail();
  							popupWindow.dismiss();
  						}
  					});
  					
  	  				// The offsets are pixels relative to the lower-left corner of the Print
  	  				// button.
  	  				popupWindow.showAsDropDown(btnPrint, -100, -10); 
  	  			}
  	  			else {
  	  				// Closes the popup and rearms the button so the tap after this one rebuilds
  	  				// the PDF.
  	  				popupWindow.dismiss();
  	  				click = true;
  	  			}
  			}
		});
	    
	    // The DataSource
		datasource = new Fittings_FSFD_SCRC_DataSource(this);
		// Opened here and closed in onDestroy; every picker rebuild and display refresh queries it
		// while the screen is alive.
		datasource.open();
		// The inch NPS list is fetched once and captured by both unit buttons, so switching units
		// changes only labels and values, never which sizes exist.
		final List<String> npsList = datasource.findNPS();
		numberPickerOne(npsList);
		
		imperial.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rebuilding np1 keeps pi, so the same size stays selected while its label and
				// every dimension switch units.
				imp = true;
				mat = false;
				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);
				numberPickerOne(npsList);
			}
		});
		
		metric.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				imp = false; 
				mat = true;
				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);
				numberPickerOne(npsList);
			}
		});
	}
		
	
	/**
	 * Captures the current screen as a PNG and opens MRC_Info with the header title and the info
	 * lists from the last refreshDisplay.
	 */
	private void layoutImg() {
		 View rootLayout = (View) findViewById(R.id.rootLayout2);
		 rootLayout.setDrawingCacheEnabled(true);
		 Bitmap bitmap = rootLayout.getDrawingCache();
		 ByteArrayOutputStream stream = new ByteArrayOutputStream();
		 // PNG is lossless, so the quality value has no effect; the bytes are copied out here,
		 // which lets the cache be released below.
		 bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);                   
		 byte[] byteArray = stream.toByteArray();   
		    
		 String viewTitle = txtHeaderTitle.getText().toString();
		    
		  Intent i = new Intent(this, MRC_Info.class);   
		  i.putExtra("viewTitle",viewTitle);
		  i.putStringArrayListExtra("ListTitle", infoTitle);
		  i.putStringArrayListExtra("ListValue", infoValue);
		  i.putExtra("BitmapImage", byteArray);
		  startActivity(i);
		  // Dropping the cache makes the next capture draw the view fresh instead of reusing this
		  // bitmap.
		  rootLayout.destroyDrawingCache();
		  rootLayout.refreshDrawableState();
		 
	}	

	/**
	 * Loads the size picker and cascades to numberPickerTwo. tempPickerValue always holds the inch
	 * values used in queries, while values holds what is shown. For example, with pi = 2 in metric
	 * mode the picker shows the third millimetre label and pickerOneValue is the third NPS entry.
	 */
	private void numberPickerOne(final List<String> np1_List) {
	    final String[] tempPickerValue = (String[]) np1_List.toArray(new String[np1_List.size()]);
	    final String[] values;
	    if (mat){
	    	List<String> list2 = new ArrayList<String>();
	    	list2 = datasource.findValveSize_mm();
	    	values = (String[]) list2.toArray(new String[list2.size()]);
	    }else{
	    	values = (String[]) np1_List.toArray(new String[np1_List.size()]);
	    }
	    
	    // The range 0 to length - 1 gives one picker step per label.
	    np1.setMaxValue(values.length - 1);
	    np1.setMinValue(0);
	    np1.setDisplayedValues(values);
	    
	    np1.setWrapSelectorWheel(false);
	    // pi is carried over from the previous rebuild, so toggling units keeps the same size
	    // selected.
	    pickerOneValue = tempPickerValue[pi];
	    pickerOneValue_mm = values[pi]; 
	    
	    numberPickerTwo();
	    
	    // Setting a listener replaces any earlier one, so repeated rebuilds leave only this
	    // listener active.
	    np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
	    	@Override
	        public void onValueChange(NumberPicker picker, int oldVal, int newVal){
	          // The label is read back from the picker, so it matches whichever unit list was set
	          // at the last rebuild.
	          pickerOneValue_mm = picker.getDisplayedValues()[newVal];
	          pi = newVal;
	          pickerOneValue = tempPickerValue[pi];
	          numberPickerTwo();
	        }
	    });
	}
	
	/**
	 * Lists the fitting types for the chosen size, resizes np2 to fit them, shows the flipper page
	 * and drawing for the selected type, then cascades to numberPickerThree. The list must not be
	 * empty, because valuesNPS is indexed by the picker value.
	 */
	private void numberPickerTwo() {    	
	    // For a chosen size of 1/2 this yields NPS = '1/2'.
	    NPSize = "NPS = '" + pickerOneValue + "'";
	    
	    List<String> list = datasource.fittingsType(NPSize);
	    String[] valuesNPS = (String[]) list.toArray(new String[list.size()]);
	    
		mMaxValue = valuesNPS.length - 1;
		mMinValue = 0;

		// With a single type the value is forced to 0, so the read below lands on the only entry.
		if (mMaxValue == 0 ) {
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(valuesNPS);
			np2.setWrapSelectorWheel(false);
		}
		else if (mMaxValue < max2) {
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(valuesNPS);
			np2.setWrapSelectorWheel(false);
		} else {
			np2.setMinValue(0);
			np2.setDisplayedValues(valuesNPS);
		    np2.setMaxValue(valuesNPS.length - 1);
		    np2.setWrapSelectorWheel(false);
		}

		// Remembered for the shrink-or-grow test on the next rebuild.
		max2 = np2.getMaxValue();
		// Lowering the maximum clamps the picker value into the new range, so this index stays
		// inside valuesNPS.
		pickerTwoValue = valuesNPS[np2.getValue()];
		// Type names must match these literals exactly; a type that matches none of them leaves
		// the previous page and drawing in place.
		if (pickerTwoValue.equals("Coupling")) {
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_SCRC_C)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_sw_coupling_fitting);
		} else if (pickerTwoValue.equals("Half Coupling")) {
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_SCRC_H_C)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_half_coupling_sw_fitting);
		} else if (pickerTwoValue.equals("Pipe Cap")) {
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_SCRC_P_C)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_sw_cap_fitting);
		} else if (pickerTwoValue.equals("Reducer")) {
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_SCRC_R)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_reducing_coupling_sw_fittings);
		}
	
		// The class list depends on the type just chosen, so it is rebuilt only after
		// pickerTwoValue is set.
		numberPickerThree();
		
	    np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
	    	@Override
	        public void onValueChange(NumberPicker picker, int oldVal, int newVal){
	    		// Only the drawing and flipper change on a new type; each rebuild of this picker
	    		// also sets them for the selected type.
	    		pickerTwoValue = picker.getDisplayedValues()[newVal];
	    		
	    		if (pickerTwoValue.equals("Coupling")) {
	        		vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_SCRC_C)));
	        		Fi_ImgShowHide.setImageResource(R.drawable.fi_sw_coupling_fitting);
	        	} else if (pickerTwoValue.equals("Half Coupling")) {
	        		vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_SCRC_H_C)));
	        		Fi_ImgShowHide.setImageResource(R.drawable.fi_half_coupling_sw_fitting);
	        	} else if (pickerTwoValue.equals("Pipe Cap")) {
	        		vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_SCRC_P_C)));
	        		Fi_ImgShowHide.setImageResource(R.drawable.fi_sw_cap_fitting);
	        	} else if (pickerTwoValue.equals("Reducer")) {
	        		vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_SCRC_R)));
	        		Fi_ImgShowHide.setImageResource(R.drawable.fi_reducing_coupling_sw_fittings);
	        	}
	            numberPickerThree();
	            refreshDisplay();
	        }
		});
	}
	
	/**
	 * Lists the classes for the chosen size and type, resizes np3 with the same ordering rules
	 * used for np2, then shows the matching row.
	 */
	private void numberPickerThree() {	
	    // A size of 1/2 with type Coupling yields NPS = '1/2' AND TYPE = 'Coupling'.
	    fittingType = "NPS = '" + pickerOneValue + "' AND TYPE = '" + pickerTwoValue + "'";
	    
	    List<String> list = datasource.Class(fittingType);
	    String[] valuesFT = (String[]) list.toArray(new String[list.size()]);
	    	    
		mMaxValue = valuesFT.length - 1;
		mMinValue = 0;

		// Same order as in numberPickerTwo: on a single entry, force the value to 0; lower the
		// maximum first when the list shrinks; set the labels first when it grows.
		if (mMaxValue == 0 ) {
			np3.setMinValue(0);
			np3.setMaxValue(mMaxValue);
			np3.setValue(0);
			np3.setDisplayedValues(valuesFT);
			np3.setWrapSelectorWheel(false);
		}
		else if (mMaxValue < max3) {
			np3.setMinValue(0);
			np3.setMaxValue(mMaxValue);
			np3.setDisplayedValues(valuesFT);
			np3.setWrapSelectorWheel(false);
		} else {
			np3.setMinValue(0);
			np3.setDisplayedValues(valuesFT);
		    np3.setMaxValue(valuesFT.length - 1);
		    np3.setWrapSelectorWheel(false);
		}

		max3 = np3.getMaxValue();
		// Like np2, the value is clamped to the new range, so this index stays valid.
		pickerThreeValue = valuesFT[np3.getValue()];

		// Called here so that every size or type change ends with the display matching the newly
		// selected class.
		refreshDisplay();
		
	    np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
	            @Override
	            public void onValueChange(NumberPicker picker, int oldVal, int newVal){
	                // A class change needs no further picker rebuild, only fresh data.
	                pickerThreeValue = picker.getDisplayedValues()[newVal];
	                refreshDisplay();
	            }
	   });
	}
	
	/**
	 * Looks up the row for the three selections and writes it into the TextViews of all four
	 * flipper pages, not just the visible one. It then rebuilds the info lists from what was
	 * written. The query must return at least one row, because row ListIndex is read without a
	 * check.
	 */
	private void refreshDisplay() {
		
		// Adds the class to the earlier filters, for example NPS = '1/2' AND TYPE = 'Coupling' AND
		// CLASS = '3000'.
		SCRC_Data = "NPS = '" + pickerOneValue  + "' AND TYPE = '" + pickerTwoValue + "' AND CLASS = '" + pickerThreeValue + "'";
		List<Fittings_FSFD_SCRC_Var> optsList = datasource.SCRCData(SCRC_Data);
	
		// In metric mode each stored inch string goes through INCH_TO_MM and is shown with two
		// decimals and grouping separators, so a result of 1234.5 shows as 1,234.50 in an English
		// locale. In imperial mode the stored strings are shown unchanged.
		if (mat) {		
			txtFittings_FSFD_SCRC_AA.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_AA())));
			txtFittings_FSFD_SCRC_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_B())));
			txtFittings_FSFD_SCRC_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_C())));
			txtFittings_FSFD_SCRC_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_D())));
			txtFittings_FSFD_SCRC_E.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_E())));
			txtFittings_FSFD_SCRC_HC_A.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_A())));
			txtFittings_FSFD_SCRC_HC_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_B())));
			txtFittings_FSFD_SCRC_HC_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_C())));
			txtFittings_FSFD_SCRC_HC_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_D())));
			txtFittings_FSFD_SCRC_R_AA.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_AA())));
			txtFittings_FSFD_SCRC_R_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_B())));
			txtFittings_FSFD_SCRC_R_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_C())));
			txtFittings_FSFD_SCRC_R_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_D())));
			// Both D fields on the reducer page show the same D value.
			txtFittings_FSFD_SCRC_R_D2.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_D())));
			txtFittings_FSFD_SCRC_R_E.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_E())));
			txtFittings_FSFD_SCRC_PC_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_B())));
			txtFittings_FSFD_SCRC_PC_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_C())));
			txtFittings_FSFD_SCRC_PC_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_D())));
			txtFittings_FSFD_SCRC_PC_F.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(optsList.get(ListIndex).getStrSCRC_F())));
			
			String Weight = optsList.get(ListIndex).getStrSCRC_WEIGHT();
			// Weight is converted from pounds to kilograms and then labelled kg.
			txtFSFD_SCRC_Weight.setText(String.format("%,.2f", myFormulas.LB_TO_KG(Weight))+"  kg");
		} else 
		{
			txtFittings_FSFD_SCRC_AA.setText(optsList.get(ListIndex).getStrSCRC_AA());	
			txtFittings_FSFD_SCRC_B.setText(optsList.get(ListIndex).getStrSCRC_B());	
			txtFittings_FSFD_SCRC_C.setText(optsList.get(ListIndex).getStrSCRC_C());
			txtFittings_FSFD_SCRC_D.setText(optsList.get(ListIndex).getStrSCRC_D());			
			txtFittings_FSFD_SCRC_E.setText(optsList.get(ListIndex).getStrSCRC_E());
			txtFittings_FSFD_SCRC_HC_A.setText(optsList.get(ListIndex).getStrSCRC_A());
			txtFittings_FSFD_SCRC_HC_B.setText(optsList.get(ListIndex).getStrSCRC_B());
			txtFittings_FSFD_SCRC_HC_C.setText(optsList.get(ListIndex).getStrSCRC_C());
			txtFittings_FSFD_SCRC_HC_D.setText(optsList.get(ListIndex).getStrSCRC_D());
			txtFittings_FSFD_SCRC_R_AA.setText(optsList.get(ListIndex).getStrSCRC_AA());
			txtFittings_FSFD_SCRC_R_B.setText(optsList.get(ListIndex).getStrSCRC_B());
			txtFittings_FSFD_SCRC_R_C.setText(optsList.get(ListIndex).getStrSCRC_C());
			txtFittings_FSFD_SCRC_R_D.setText(optsList.get(ListIndex).getStrSCRC_D());
			txtFittings_FSFD_SCRC_R_D2.setText(optsList.get(ListIndex).getStrSCRC_D());
			txtFittings_FSFD_SCRC_R_E.setText(optsList.get(ListIndex).getStrSCRC_E());
			txtFittings_FSFD_SCRC_PC_B.setText(optsList.get(ListIndex).getStrSCRC_B());
			txtFittings_FSFD_SCRC_PC_C.setText(optsList.get(ListIndex).getStrSCRC_C());
			txtFittings_FSFD_SCRC_PC_D.setText(optsList.get(ListIndex).getStrSCRC_D());
			txtFittings_FSFD_SCRC_PC_F.setText(optsList.get(ListIndex).getStrSCRC_F());
	
			// The weight text carries its own unit, so the info row built from it adds no suffix.
			txtFSFD_SCRC_Weight.setText(optsList.get(ListIndex).getStrSCRC_WEIGHT()+"  lb");
		}
		
		//Info ArrayList trigger
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();
			
		//Selected picker values for the info list
		txtTitle = "Nominal Pipe Size";
		// The size row uses the millimetre label in metric mode and the inch NPS otherwise.
		if(mat){
			txtValue = pickerOneValue_mm+" mm";
		}else{
			txtValue = pickerOneValue+" inch";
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
		
		// One suffix serves every dimension row, matching the unit the TextViews now hold.
		String str_Unit;
		if(mat){
			str_Unit = " mm";
		}else{
			str_Unit = " inch";
		}
		//1. Coupling dimensions
		if (pickerTwoValue.equals("Coupling")) {
			txtTitle = "End to End";
			txtValue = txtFittings_FSFD_SCRC_AA.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Outside Diameter";
			txtValue = txtFittings_FSFD_SCRC_B.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Inside Diameter";
			txtValue = txtFittings_FSFD_SCRC_C.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Depth of Socket";
			txtValue = txtFittings_FSFD_SCRC_D.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Length of Water Way";
			txtValue = txtFittings_FSFD_SCRC_E.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}
		//2. Half Coupling dimensions
		if (pickerTwoValue.equals("Half Coupling")){
			txtTitle = "End to End";
			txtValue = txtFittings_FSFD_SCRC_HC_A.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Outside Diameter";
			txtValue = txtFittings_FSFD_SCRC_HC_B.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Inside Diameter";
			txtValue = txtFittings_FSFD_SCRC_HC_C.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Depth of Socket";
			txtValue = txtFittings_FSFD_SCRC_HC_D.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}
		//3. Reducer dimensions
		if (pickerTwoValue.equals("Reducer")){
			txtTitle = "End to End";
			txtValue = txtFittings_FSFD_SCRC_R_AA.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Outside Diameter";
			txtValue = txtFittings_FSFD_SCRC_R_B.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Inside Diameter";
			txtValue = txtFittings_FSFD_SCRC_R_C.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Depth of Socket";
			txtValue = txtFittings_FSFD_SCRC_R_D.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Length of Water Way";
			txtValue = txtFittings_FSFD_SCRC_R_E.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}
		//4. Pipe Cap dimensions
		if (pickerTwoValue.equals("Pipe Cap")){				
			txtTitle = "Outside Diameter";
			txtValue = txtFittings_FSFD_SCRC_PC_B.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Inside Diameter";
			txtValue = txtFittings_FSFD_SCRC_PC_C.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "Depth of Socket";
			txtValue = txtFittings_FSFD_SCRC_PC_D.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			txtTitle = "End to End";
			txtValue = txtFittings_FSFD_SCRC_PC_F.getText().toString()+str_Unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}				
		txtTitle = "Weight";
		txtValue = txtFSFD_SCRC_Weight.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);		
	}

//PDF creator
	public void createPDF()  
    {  
        // Writes Data.pdf into a PDF folder on external storage, replacing any earlier file. It
        // adds, in order, the logo, a screen capture, the title, the info rows, a notes image and
        // a footer. iText and file errors are logged rather than thrown, and they leave pdfCreated
        // false.
        pdfCreated = false;
        Document doc = new Document();  
          
        try   
        {  
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";  
            File dir = new File(path);  
            
            // A folder that cannot be created makes the FileOutputStream below fail with an
            // IOException, which is caught and logged.
            if(!dir.exists())  
                dir.mkdirs();  
      
            Log.d("PDFCreator", "PDF Path: " + path);  
              
            File file = new File(dir, "Data.pdf");  
            FileOutputStream fOut = new FileOutputStream(file);    
  
            // The writer must be attached before the document is opened, so that everything added
            // afterwards is written to fOut.
            PdfWriter.getInstance(doc, fOut);    
           
            //open the document   
            doc.open();  
              
            //Header image
            ByteArrayOutputStream streamheaderimg = new ByteArrayOutputStream();
        	Bitmap scaleHeaderImg = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
        	// Each bundled drawable is decoded, re-encoded to bytes, then wrapped by
        	// Image.getInstance, which takes encoded image data.
        	scaleHeaderImg.compress(Bitmap.CompressFormat.PNG, 100, streamheaderimg);  
        	byte[] headerimg = streamheaderimg.toByteArray();
        	
        	Image rightPDFlogo = Image.getInstance(headerimg);
        	rightPDFlogo.setAlignment(Image.ALIGN_CENTER);
        	doc.add(rightPDFlogo);
            
            //Add captured image to pdf
            ByteArrayOutputStream pdfStream = new ByteArrayOutputStream();
            View pdfScreen = findViewById(R.id.rootLayout2);
            pdfScreen.setDrawingCacheEnabled(true);
            Bitmap pdfbitmap = pdfScreen.getDrawingCache();
        	// The screen capture goes in as JPEG, unlike the PNG sent to the info screen.
        	pdfbitmap.compress(Bitmap.CompressFormat.JPEG, 100, pdfStream);  
        	byte[] pdfByteArray = pdfStream.toByteArray();
        	
        	Image image = Image.getInstance(pdfByteArray);
        	image.setAlignment(Image.ALIGN_CENTER);
            doc.add(image);
            
              //title in the middle of the page
             Paragraph pdfTitle = new Paragraph(txtHeaderTitle.getText().toString());  
             Font topface = new Font(Font.BOLD);  
             topface.setSize(18f);
             topface.setColor(205, 32, 53);
             pdfTitle.setAlignment(Element.ALIGN_CENTER);
             pdfTitle.setFont(topface);  
             doc.add(pdfTitle);  
              
             //empty line
             Paragraph blankLine = new Paragraph("\n\n ");  
             doc.add(blankLine);    
      	   
             //info rows, left aligned
             Paragraph pdfTitlLeft; 
             Font pdfFace = new Font(Font.BOLD); 
             
             pdfFace.setSize(16f);
             pdfFace.setColor(0, 0, 0);
             
             // Adds one bold paragraph per info row, title and value joined by tabs, using the
             // lists from the last refreshDisplay, so the PDF reflects the selections at that
             // moment.
             for (int i = 0; i < infoTitle.size(); i++){
                 pdfTitlLeft = new Paragraph(infoTitle.get(i)+" "
                		 +"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"+infoValue.get(i));
                 pdfTitlLeft.setAlignment(Element.ALIGN_LEFT);
                 pdfTitlLeft.setFont(pdfFace);  
                 doc.add(pdfTitlLeft); 
             }
             
             //empty line
           	 Paragraph footerBlankLine = new Paragraph("\n\n ");  
           	 doc.add(footerBlankLine);  
             
             //Notes image 
               ByteArrayOutputStream streamnotes = new ByteArrayOutputStream();
           	 Bitmap scaleImgnotes = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);  
           	 scaleImgnotes.compress(Bitmap.CompressFormat.JPEG, 100, streamnotes);  
           	 byte[] byteArraynotes = streamnotes.toByteArray();
           	
           	Image notesImg = Image.getInstance(byteArraynotes);
           	notesImg.setAlignment(Image.ALIGN_CENTER);
            doc.add(notesImg);
           	 
           	 //Footer image
           	ByteArrayOutputStream streamfotter = new ByteArrayOutputStream();
          	 Bitmap scaleImgFooter= BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);  
          	scaleImgFooter.compress(Bitmap.CompressFormat.JPEG, 100, streamfotter);  
          	 byte[] byteArray = streamfotter.toByteArray();
          	
          	Image footerimg = Image.getInstance(byteArray);
          	footerimg.setAlignment(Image.ALIGN_RIGHT);
           doc.add(footerimg);
           // Reached only if every add above succeeded.
           pdfCreated = true;
      
           
        }  
        catch (DocumentException de)   
        {  
            Log.e("PDFCreator", "DocumentException:" + de);  
        }  
        catch (IOException e)   
        {  
            Log.e("PDFCreator", "ioException:" + e);  
        }  
        finally   
        {  
            // Closing in finally ends the document even when an error stopped it partway.
            doc.close();  
        }  
       
      }
	
	/**
	 * Asks another app to view the file createPDF writes, so the folder and name here must match
	 * those used there. A toast reports when no installed app handles PDFs.
	 */
	void openPdf(){
		Intent intentForPdf = new Intent(Intent.ACTION_VIEW);
        String pathForPdf = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
        File pdfFile = new File(pathForPdf,"Data.pdf");
        intentForPdf.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
        try {
            startActivity(intentForPdf);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application available to view PDF",
                    Toast.LENGTH_SHORT).show();
        }
	}
			
	//send mail function
	public void sendemail() {
    // Offers the PDF as an attachment through a chooser, with the screen title in the subject; the
    // message/rfc822 type steers the chooser toward mail apps.
    Intent email = new Intent(Intent.ACTION_SEND);
    String pathInt = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";  
    File fileIn = new File(pathInt,"Data.pdf");
    email.setType("message/rfc822");
    Uri path = Uri.fromFile(fileIn);
    email.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
    email.putExtra(Intent.EXTRA_STREAM, path);
    email.putExtra(Intent.EXTRA_SUBJECT, "PVF: "+ txtHeaderTitle.getText().toString());
  
    startActivity(Intent.createChooser(email, "Send email"));
}
	
//Menu	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Each item starts another screen by its action string. Every path, including unknown items,
	 * then returns the superclass result.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {                
            switch (item.getItemId()) {
            case R.id.menu_Pipe:
                    startActivity(new Intent("com.example.jallezo.SUBMENU"));
                    break;
            case R.id.menu_Fittings:
                    startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));        
                    break;
            case R.id.menu_Flanges:
                    startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
                    break;
            case R.id.menu_Valves:
                    startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
                    break;
            case R.id.menu_Notes:
                    startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
                    break;
            case R.id.menu_Standards:
                startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
                break;
            case R.id.menu_Formula:
                    startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
                    break;
            case R.id.menu_DefAbb:
                    startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
                    break;
            case R.id.menu_StoreLocator:
                    startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
                    break;
            case R.id.menu_AboutMRC:
                    startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
                    break;
           
            //MRC Logo Menu
        	case R.id.mrcMainMenu:
                    startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
                    break;
        	
        	//Search Menu
        	case R.id.menu_search:
				startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
				break;
				
				
            default: 
                    break;
            }
            return super.onOptionsItemSelected(item);
    }
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the datasource opened in onCreate once the screen is gone.
		datasource.close();
	}
}
