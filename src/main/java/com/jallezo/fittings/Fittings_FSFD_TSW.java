/*
 * Shows dimension and weight data for a fitting chosen through three chained number pickers: size,
 * then fitting type, then class, each list queried from Fittings_FSFD_TSW_DataSource using the
 * choices above it. numberPickerOne feeds numberPickerTwo, which feeds numberPickerThree, which
 * calls refreshDisplay to fill the text views and rebuild the parallel infoTitle and infoValue
 * lists. Those lists, with a snapshot of rootLayout2, feed the info screen, the PDF written to
 * external storage and the email share. The datasource must be open before the first picker is
 * filled, and the static picker state outlives one instance, so onCreate resets it.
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
import android.view.ViewGroup;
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

public class Fittings_FSFD_TSW extends Activity {
	
	/**
	 * Unit flags: mat true means metric display; onCreate and both unit buttons always set the
	 * pair to opposite values. Being static, they keep their values between instances until
	 * onCreate resets them.
	 */
	private static Boolean imp = true;
	private static Boolean mat = false;
	/**
	 * Index of the selected size row, shared by the inch and mm arrays, so a unit switch reselects
	 * the same row because numberPickerOne reads both arrays at this index.
	 */
	private static int pi = 0;
	
	/**
	 * Upper bound each picker had after its last fill, compared with the new list's upper bound to
	 * decide whether the range is lowered before or after the displayed values are swapped.
	 */
	private static int max2;
	private static int max3;
	
	/**
	 * Row of the query result that is shown; this class never changes it, so the first matching
	 * row is always used.
	 */
	static int ListIndex = 0;

	private static NumberPicker np1;
	private static NumberPicker np2;
	private static NumberPicker np3;

	
	TextView txtHeaderTitle;
	
	String selectedValue;
	
	TextView  txtFittings_FSFD_TSW_A,
	 txtFittings_FSFD_TSW_B,
	 txtFittings_FSFD_TSW_C;
	
	TextView  txtFittings_FSFD_T_SW_A,
	 txtFittings_FSFD_T_SW_B,
	 txtFittings_FSFD_T_SW_C,
	 txtFittings_FSFD_T_SW_D,
	 txtFittings_FSFD_T_SW_E,
	 txtFittings_FSFD_T_SW_F;
	
	
	    String NPSize;
		String fittingType;
		String threaded_FittingData;
	
	TextView txtRadiusOutlet;
	TextView txtFSFD_TSD_Weight;
		
	
	Button imperial;
	Button metric;
	boolean click=true;
	private boolean pdfCreated;
	
	
	Formulas myFormulas;
	
	/**
	 * pickerOneValue always holds the inch size used in query strings, while pickerOneValue_mm
	 * holds the label shown, which differs from it only in metric mode.
	 */
	static String pickerOneValue;
	static String pickerTwoValue;
	static String pickerOneValue_mm;
	static String pickerThreeValue;
	
	Fittings_FSFD_TSW_DataSource datasource;

	//range of the picker currently being filled
	private int mMaxValue;
	private int mMinValue;
	
		private ViewFlipper vf;
		private Button btnPrint;
		private View popupView;
		private PopupWindow popupWindow;
		//declare button for pdf email
		private Button btnEmail;
		ImageView Fi_ImgShowHide;
		
		//declare image button for images
		private Button showHideBtn;
		
		//variable for image
		private boolean showImg;


		//for the new sub menu
		private Button btnInfo;

		/**
		 * Parallel lists: entry i of infoTitle labels entry i of infoValue; refreshDisplay
		 * replaces both on every refresh, and layoutImg and createPDF read them in that order.
		 */
		public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
		public ArrayList<String> infoTitle = new ArrayList<String>();
		public ArrayList<String> infoValue = new ArrayList<String>();
		
		private String txtTitle;
		private String txtValue;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fittings_fsfd_tsw);
		// Reset static state left by an earlier instance so the screen opens in imperial at the
		// first size.
		imp = true;
		mat = false;
		
	vf = (ViewFlipper) findViewById(R.id.FSFD_TSW_ViewFlipper); 
	        
		    Fi_ImgShowHide=(ImageView) findViewById(R.id.Fi_tswImgShowHide);
		    Fi_ImgShowHide.setImageResource(R.drawable.fi_threaded_union);
		    
			//initilaze buttons for images
			showHideBtn = (Button) findViewById(R.id.Fi_ShowHideBtn);
			// True while the drawing is hidden; a press of showHideBtn shows the image over the
			// flipper, and the next press reverses it.
			showImg = true;
		    
		np1 = (NumberPicker) findViewById(R.id.fitting_FSFD_TSW_PickerOne);
		np2 = (NumberPicker) findViewById(R.id.fitting_FSFD_TSW_PickerTwo);
		np3 = (NumberPicker) findViewById(R.id.fitting_FSFD_TSW_PickerThree);
		pi = 0;
		
		
		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);
		
		myFormulas = new Formulas();
		
		
		 txtFittings_FSFD_TSW_A = (TextView) findViewById(R.id.txtFittings_FSFD_TSW_A);
		 txtFittings_FSFD_TSW_B = (TextView) findViewById(R.id.txtFittings_FSFD_TSW_B); 
		 txtFittings_FSFD_TSW_C = (TextView) findViewById(R.id.txtFittings_FSFD_TSW_C); 
					
		 txtFittings_FSFD_T_SW_A = (TextView) findViewById(R.id.txtFittings_FSFD_T_SW_A); 
		 txtFittings_FSFD_T_SW_B = (TextView) findViewById(R.id.txtFittings_FSFD_T_SW_B);
		 txtFittings_FSFD_T_SW_C = (TextView) findViewById(R.id.txtFittings_FSFD_T_SW_C); 
		 txtFittings_FSFD_T_SW_D = (TextView) findViewById(R.id.txtFittings_FSFD_T_SW_D); 
		 txtFittings_FSFD_T_SW_E = (TextView) findViewById(R.id.txtFittings_FSFD_T_SW_E); 
		 txtFittings_FSFD_T_SW_F = (TextView) findViewById(R.id.txtFittings_FSFD_T_SW_F);
			
		txtFSFD_TSD_Weight = (TextView) findViewById(R.id.txtFSFD_TSD_Weight);	
		
		txtHeaderTitle =(TextView) findViewById(R.id.txtFWDHeader);
		
		btnPrint = (Button) findViewById(R.id.btnPrint);
		
		   
        //line for the submenu
        btnInfo = (Button) findViewById(R.id.btnInfo);
    	btnInfo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layoutImg();
			}
			
		});
    	
    	//this onclickListener is for the images
    	showHideBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (showImg){
					Fi_ImgShowHide.setVisibility(View.VISIBLE);
					vf.setVisibility(View.INVISIBLE);
					showHideBtn.setBackgroundResource(R.drawable.drawing_32x32_gry);
					
					showImg = false;
				}else{
					Fi_ImgShowHide.setVisibility(View.INVISIBLE);
					vf.setVisibility(View.VISIBLE);
					showHideBtn.setBackgroundResource(R.drawable.icon_camera_32);
					showImg = true;
					
				}
							}
		});
    	
    	
    	
		//this is the popup menu
		LayoutInflater layoutInflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		// The popup wraps its content and is shown and dismissed by the print button below.
		popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				
		
		//this onclick is for button print pdf
	    	btnPrint.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// click is true when no popup is open: the first press builds the PDF and
					// shows the popup, and a second press dismisses it and re-arms the button.
					if (click){
						click=false;	
						createPDF();
						// If createPDF logged an exception, the popup is not shown and click is
						// restored so the next press retries.
						if (!pdfCreated) {
							click = true;
							return;
						}
						Button btnPopupPrint = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
				    	// These listeners are set again on each show, each one replacing the
				    	// previous listener on the same button.
				    	btnPopupPrint.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								openPdf();
								popupWindow.dismiss();
							}
						
						});
				    
				    	//this intent is for sending emails with app
						 btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
						 
								          
						 btnEmail.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
							   sendemail();
							   popupWindow.dismiss();   
							}
						});
				    
						// Drops the popup below btnPrint, shifted 100 px left and 10 px up.
						popupWindow.showAsDropDown(btnPrint, -100, -10);
											
					}else{
						popupWindow.dismiss();	
						click = true;
					}									
				}
			});
		
		// Must be opened before numberPickerOne runs, since every picker fill queries it;
		// onDestroy closes it.
		datasource = new Fittings_FSFD_TSW_DataSource(this);
		datasource.open();	
		
		// Inch size list, queried once and kept final so both unit buttons can refill picker one
		// from it without a new query.
		final List  str_NPS = datasource.findNPS();
		
		numberPickerOne(str_NPS);
		
        imperial.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {	
				    imp = true;
				    mat= false;
				    
				    imperial.setBackgroundResource(R.drawable.imperial);
					metric.setBackgroundResource(R.drawable.metric_off);
					
					// Refilling picker one rebuilds the whole cascade down to refreshDisplay, so
					// the text views switch units at the current size index pi.
					numberPickerOne(str_NPS);
			}});
        
        
        
		metric.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				
                 imp = false;
				 mat= true;
				 				 
				 imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);
				
				numberPickerOne(str_NPS);
			}});
         
		
	}
	
	private void layoutImg(){
		View rootView = findViewById(R.id.rootLayout2);
		// The drawing cache gives a bitmap of the layout as currently drawn, used as a snapshot
		// image.
		rootView.setDrawingCacheEnabled(true);    
		Bitmap bm = rootView.getDrawingCache();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect here.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bArray = baos.toByteArray();
        Intent intent;
        
        // this is for the header ext on fwd
        String viewTitleName = txtHeaderTitle.getText().toString();
        
            
            // MRC_Info receives the header text, the two parallel lists and the PNG bytes under
            // these keys; the lists are those built by the latest refreshDisplay.
            intent = new Intent(this, MRC_Info.class);
	        intent.putExtra("viewTitle", viewTitleName);
	        intent.putStringArrayListExtra("ListTitle", infoTitle);
	        intent.putStringArrayListExtra("ListValue", infoValue);
	        intent.putExtra("BitmapImage", bArray);
	        startActivity(intent);	
            
		 // The bitmap was already encoded into bArray, so the cache can be released right after
		 // the intent is sent.
		 rootView.destroyDrawingCache();
		 rootView.refreshDrawableState();
	}  
	
	
	private void numberPickerOne(List<String> list){

		// Inch sizes as an array; these are the values used in queries whatever unit is shown.
		String[] tempPickerValue = list.toArray(new String[list.size()]);
		// create a new String[] and initialize it with the previous values
		String[] NPSValues = tempPickerValue;

	// In metric mode only the displayed labels come from the mm list; tempPickerValue stays the
	// inch list so queries keep matching the NPS column. Both arrays are read at the same index
	// pi, so the two lists must line up row for row.
	if ((mat)){
				
		List<String> str_NPS_mm = new ArrayList<String>();
		
		str_NPS_mm = datasource.findValveSize_mm() ;
		
		NPSValues = str_NPS_mm.toArray(new String[str_NPS_mm.size()]);
		
	     }
	
		
		// set the maximal value to the length of the array
		np1.setMaxValue(NPSValues.length - 1);		 
		// set the minimal value to 0
		np1.setMinValue(0);
		// set the adiaplayed values to your new array
		np1.setDisplayedValues(NPSValues);		 
		// do not allow using circular scrolling on the number picker
		np1.setWrapSelectorWheel(false);
		
		// assign to pickerOneValue a value on selection
		 pickerOneValue = tempPickerValue[pi];
		 // pi is kept from the previous fill, so after a unit switch both values come from the
		 // same row as before.
		 pickerOneValue_mm = NPSValues[pi];
		numberPickerTwo();
		
		// define on value high/low action
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener(){
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				
				// The label comes from the picker's displayed array, while the query value comes
				// from the inch array at the same index.
				pickerOneValue_mm = picker.getDisplayedValues()[newVal];
				pi = newVal;
				pickerOneValue = tempPickerValue[pi];
                numberPickerTwo();				
				
				
						
			}
			});
		

	 }
	
	
	
	
	private void numberPickerTwo(){
		
		// Condition string handed to the datasource; for a size of 2 it reads NPS = '2'.
		NPSize = "NPS = '" + pickerOneValue +"'";
		List<String> str_Fitting_Type = datasource.fittingsType(NPSize);
		
		
		// place the list into string array
		String[] tempPickerTwoValue = str_Fitting_Type.toArray(new String[str_Fitting_Type.size()]);
		// create a new String[] and initialize it with the previous values
		String[] fittingType_Values = tempPickerTwoValue;
		
		//code for setting range
		mMaxValue =  fittingType_Values.length  - 1 ;				
		
		mMinValue = 0;
		
		// A single type gives a range of 0 to 0 with the value forced to 0.
		if (mMaxValue == 0){
			 
			  np2.setMinValue(0);
			  np2.setMaxValue(mMaxValue);
			  np2.setValue(0);			
			  np2.setDisplayedValues(fittingType_Values);
	      	  np2.setWrapSelectorWheel(false);
				
		   }else if(mMaxValue < max2){
				
				// The new list is shorter than the last range. NumberPicker rejects a displayed
				// array shorter than its current range, so the maximum is lowered first, which
				// also pulls the current value into range. For example, with max2 = 4 (five types)
				// and three new types, the maximum becomes 2 before the three labels are set.
				np2.setMinValue(0);	
				np2.setMaxValue(mMaxValue);	
					
				np2.setDisplayedValues(fittingType_Values);
				np2.setWrapSelectorWheel(false);
							
		   }else{
									
			   // Same length or longer: the new array fits the old range, so it is set before the
			   // maximum is raised to its last index.
			   np2.setMinValue(0);
			   np2.setDisplayedValues(fittingType_Values);
			   np2.setMaxValue(fittingType_Values.length  - 1 );
			   np2.setWrapSelectorWheel(false);
				
		  }
		
	   // Remembered for the ordering choice on the next fill; max2 starts at 0 until a first fill
	   // sets it.
	   max2 = np2.getMaxValue();
		
		// assign to pickerTwoValue the current selection
		pickerTwoValue = fittingType_Values[np2.getValue()];
		// Only these two type labels switch the flipper page and the drawing; any other label
		// leaves the previous page showing.
		if(pickerTwoValue.equals("Socket Weld")){
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_TSW_SocketWeld)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_socket_weld_union);
		}else if(pickerTwoValue.equals("Threaded")){
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_TSW_Threaded)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_threaded_union);
		}

		// The class list depends on the chosen type, so it is rebuilt after every type change.
		numberPickerThree();
	
	np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener(){
			
		@Override
		public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
			pickerTwoValue = picker.getDisplayedValues()[newVal];
				
			
			if(pickerTwoValue.equals("Socket Weld")){
				
				vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_TSW_SocketWeld)));
				Fi_ImgShowHide.setImageResource(R.drawable.fi_socket_weld_union);
				
			}else if(pickerTwoValue.equals("Threaded")){
				
				vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_TSW_Threaded)));
				Fi_ImgShowHide.setImageResource(R.drawable.fi_threaded_union);
			}

            numberPickerThree();
				
			}

		});
	
		
		}
	
	private void numberPickerThree(){
		// Two-clause condition; for size 2 and type Threaded it reads NPS = '2' AND TYPE =
		// 'Threaded'.
		fittingType = "NPS = '" + pickerOneValue +"' AND TYPE = '" + pickerTwoValue + "'";
         List<String>  str_Class = datasource.Class(fittingType);
		
         
         //place list into string array
         String[] tempPickerThreeValue = str_Class.toArray(new String[str_Class.size()]);
         
         String[] classValues = tempPickerThreeValue; 
         
        //code for setting range
 		mMaxValue =  classValues.length  - 1 ;				
 		
 		mMinValue = 0;
 		
 		if (mMaxValue == 0){
 			 
 			  // Same ordering rules as numberPickerTwo, using max3 as the last range.
 			  np3.setMinValue(0);
 			  np3.setMaxValue(mMaxValue);
 			  np3.setValue(0);			
 			  np3.setDisplayedValues(classValues);
 	      	  np3.setWrapSelectorWheel(false);
 				
 		   }else if(mMaxValue < max3){
 				
 				np3.setMinValue(0);	
 				np3.setMaxValue(mMaxValue);				
 				np3.setDisplayedValues(classValues);
 				np3.setWrapSelectorWheel(false);
 							
 		   }else{
 									
 			   np3.setMinValue(0);
 			   np3.setDisplayedValues(classValues);
 			   np3.setMaxValue(classValues.length  - 1 );
 			   np3.setWrapSelectorWheel(false);
 				
 		  }
 		
 	   max3 = np3.getMaxValue();
 		
 		// assign to pickerThreeValue the current selection
 		pickerThreeValue = classValues[np3.getValue()];
 		// refreshDisplay runs at the end of every cascade, whichever picker started it.
 		refreshDisplay();	
		
		np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener(){
			
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerThreeValue = picker.getDisplayedValues()[newVal];
				refreshDisplay();
				
			}

		});
		
			
		
		}
			
private void refreshDisplay(){
	 
	// For size 2, type Threaded and class 3000 this reads NPS = '2' AND TYPE = 'Threaded' AND
	// CLASS = '3000'.
	threaded_FittingData = "NPS = '" + pickerOneValue +"' AND TYPE = '" + pickerTwoValue + "' AND CLASS = '" + pickerThreeValue +"'";
	
	// Only row ListIndex of the result is read; an empty result makes the first get below throw
	// IndexOutOfBoundsException.
	List<Fittings_FSFD_TSW_Var>  ThreadedList = datasource.threaded_Socket_Data(threaded_FittingData);
	
	// Metric values are converted from the stored inch and pound figures and formatted to two
	// decimals with grouping. For example, 1 inch becomes "25.40".
	if(mat) {

		// Both the threaded and the socket weld view sets are filled on every refresh, with fields
		// A to C read from the same getters; only the flipper decides which set is visible. The
		// format uses the default locale, so 100 inches shows as 2,540.00 where the comma groups
		// thousands.
		txtFittings_FSFD_TSW_A.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(ThreadedList.get(ListIndex).getStrTSW_A())));
		txtFittings_FSFD_TSW_B.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(ThreadedList.get(ListIndex).getStrTSW_B())));
		txtFittings_FSFD_TSW_C.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(ThreadedList.get(ListIndex).getStrTSW_C())));
		
		txtFittings_FSFD_T_SW_A.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(ThreadedList.get(ListIndex).getStrTSW_A())));
		txtFittings_FSFD_T_SW_B.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(ThreadedList.get(ListIndex).getStrTSW_B())));
		txtFittings_FSFD_T_SW_C.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(ThreadedList.get(ListIndex).getStrTSW_C())));
		txtFittings_FSFD_T_SW_D.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(ThreadedList.get(ListIndex).getStrTSW_D())));
		txtFittings_FSFD_T_SW_E.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(ThreadedList.get(ListIndex).getStrTSW_E())));
		txtFittings_FSFD_T_SW_F.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(ThreadedList.get(ListIndex).getStrTSW_F())));
		
		// The unit is part of the weight text, so the info list below takes it whole.
		txtFSFD_TSD_Weight.setText(String.format("%,.2f",myFormulas.LB_TO_KG(ThreadedList.get(ListIndex).getStrTSW_WEIGHT())) + "  kg");
		
	}else {
		
		// In imperial mode the stored strings are shown unchanged.
		txtFittings_FSFD_TSW_A.setText(ThreadedList.get(ListIndex).getStrTSW_A());
		txtFittings_FSFD_TSW_B.setText(ThreadedList.get(ListIndex).getStrTSW_B());
		txtFittings_FSFD_TSW_C.setText(ThreadedList.get(ListIndex).getStrTSW_C());
		
		txtFittings_FSFD_T_SW_A.setText(ThreadedList.get(ListIndex).getStrTSW_A());
		txtFittings_FSFD_T_SW_B.setText(ThreadedList.get(ListIndex).getStrTSW_B());
		txtFittings_FSFD_T_SW_C.setText(ThreadedList.get(ListIndex).getStrTSW_C());
		txtFittings_FSFD_T_SW_D.setText(ThreadedList.get(ListIndex).getStrTSW_D());
		txtFittings_FSFD_T_SW_E.setText(ThreadedList.get(ListIndex).getStrTSW_E());
		txtFittings_FSFD_T_SW_F.setText(ThreadedList.get(ListIndex).getStrTSW_F());
		
		txtFSFD_TSD_Weight.setText(ThreadedList.get(ListIndex).getStrTSW_WEIGHT() + "  lb");
	  }
	
	
	//********* this is the code for the infoBtn Button ***************
	
    //clear the string array
    infoTitle = new ArrayList<String>();
    // New lists on each refresh, so rows never accumulate across refreshes.
    infoValue = new ArrayList<String>();
    
	//set the variables for the size in inch or mm
	String sizeinchOrmm;
	// Suffix appended to every length row below; the weight row carries its own unit.
	if(mat){
    	sizeinchOrmm = " mm";
    }else{
    	sizeinchOrmm = " inch";
    } 
	
	txtTitle = "Nominal Pipe Size";
	if(mat){
		// In metric mode the shown size is the mm label, not the inch value used in queries.
		txtValue = pickerOneValue_mm + sizeinchOrmm;
	}else{
		txtValue = pickerOneValue + sizeinchOrmm;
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
	
	// These rows are read back from the text views set above, so this block must follow the
	// setText calls; only the threaded and socket weld types add dimension rows.
	if(pickerTwoValue.equals("Threaded")){
		
		txtTitle = "End to End Length";
		txtValue = txtFittings_FSFD_TSW_A.getText().toString() + sizeinchOrmm;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		txtTitle = "Width of Nut Across Corners";
		txtValue = txtFittings_FSFD_TSW_B.getText().toString() + sizeinchOrmm;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		txtTitle = "Width Across Corners or Diameter as applicable";
		txtValue = txtFittings_FSFD_TSW_C.getText().toString() + sizeinchOrmm;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
	}else if(pickerTwoValue.equals("Socket Weld")){
		
		txtTitle = "End to End Length";
		txtValue = txtFittings_FSFD_T_SW_A.getText().toString() + sizeinchOrmm;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		txtTitle = "Width of Nut Across Corners";
		txtValue = txtFittings_FSFD_T_SW_B.getText().toString() + sizeinchOrmm;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		txtTitle = "Width Across Corners or Diameter as applicable";
		txtValue = txtFittings_FSFD_T_SW_C.getText().toString() + sizeinchOrmm;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		txtTitle = "Socket to Socket";
		txtValue = txtFittings_FSFD_T_SW_D.getText().toString() + sizeinchOrmm;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		txtTitle = "Min Socket Depth";
		txtValue = txtFittings_FSFD_T_SW_E.getText().toString() + sizeinchOrmm;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		txtTitle = "Inside Diameter";
		txtValue = txtFittings_FSFD_T_SW_F.getText().toString() + sizeinchOrmm;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
	}
	
	txtTitle = "Weight";
	// Already ends in kg or lb, so no suffix is added.
	txtValue = txtFSFD_TSD_Weight.getText().toString();
	infoTitle.add(txtTitle);
	infoValue.add(txtValue);
	
}
	
	public void createPDF() {
		// Cleared first so a failure anywhere below leaves it false, which the print button
		// checks.
		pdfCreated = false;
		Document doc = new Document();
		try {
		    // Fixed location; every call overwrites the same Data.pdf, which openPdf and sendemail
		    // read back by the same path.
		    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";

		    File dir = new File(path);
		    if(!dir.exists())
		        dir.mkdirs();

		    Log.d("PDFCreator", "PDF Path: " + path);

		    File file = new File(dir, "Data.pdf");
		    FileOutputStream fOut = new FileOutputStream(file);


		    // Binds the writer to the file stream; open must come after this and before any add.
		    PdfWriter.getInstance(doc, fOut);

		    //open the document
		    doc.open();
		  
		    Bitmap bm;
		    Image myImg;
		 
		    bm = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);

	        //convert bitmap to byte
	        ByteArrayOutputStream stream = new ByteArrayOutputStream();
	        // The logo is PNG-encoded so iText can build an Image from its bytes.
	        bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
	        byte[] byteArray = stream.toByteArray();

		   myImg=Image.getInstance(byteArray);
		         
		   myImg.setAlignment(Image.ALIGN_CENTER);

		   //add image to document
		   doc.add(myImg);
		    
		   
		  //-----------------------------------------
		   View rootView = findViewById(R.id.rootLayout2);
			// The same screen snapshot sent to the info screen, encoded here as JPEG.
			rootView.setDrawingCacheEnabled(true);    
			Bitmap bm2 = rootView.getDrawingCache();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bm2.compress(Bitmap.CompressFormat.JPEG, 100, baos);
	        byte[] bArray = baos.toByteArray();
		    
		    Image img = Image.getInstance(bArray);
		    img.setAlignment(Image.ALIGN_CENTER);
		   //add image to document
		   doc.add(img);
		    
		    // The header text becomes a centred bold title at 18 points.
		    Paragraph p1 = new Paragraph(txtHeaderTitle.getText().toString());
		    Font paraFont= new Font(Font.BOLD);
		    paraFont.setSize(18);
		    paraFont.setColor(205, 32, 53);
		    p1.setAlignment(Paragraph.ALIGN_CENTER);
		    p1.setFont(paraFont);
		   
		    //add paragraph to document 
		    doc.add(p1);
		    doc.add(new Paragraph("\n\n "));
		    
		    Font paraFont2= new Font(Font.BOLD);
		    paraFont2.setSize(16);//set text size
		    paraFont2.setColor(0, 0, 0);//set text color
		    
		 
	  		// One centred paragraph per info row, title and value separated by a run of tabs, in
	  		// the order refreshDisplay built them.
	  		for(int i = 0; i < infoTitle.size(); i++){
	  			Paragraph pdf_P = new Paragraph(infoTitle.get(i) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i));
	  			 pdf_P.setAlignment(Paragraph.ALIGN_CENTER);
	  			 pdf_P.setFont(paraFont2);
	   			 doc.add(pdf_P); 
	  		}
		    
		    doc.add(new Paragraph("\n\n "));
			
	        Bitmap BM;
	        BM = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);

       //convert notes image into bytes and add it to the document
       ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
	        
       BM.compress(Bitmap.CompressFormat.JPEG, 100, stream1);
	        byte[] footerByte = stream1.toByteArray();
	        Image myImg1 = Image.getInstance(footerByte);
	         
            myImg1.setAlignment(Image.ALIGN_CENTER);

		    //add image to document
	        doc.add(myImg1);
	        
	        
	        Bitmap BM2;
	        BM2 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);

		//convert footer image into bytes and add it to the document
		ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
	        
		BM2.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
	        byte[] footerByte2 = stream2.toByteArray();
	        Image myImg2 = Image.getInstance(footerByte2);
	         
	        // The footer is the only right-aligned image.
	        myImg2.setAlignment(Image.ALIGN_RIGHT);

		    //add image to document
	        doc.add(myImg2);
	        // Reached only after every add above succeeded.
	        pdfCreated = true;


		} catch (DocumentException de) {
		    // Failures are only logged; pdfCreated stays false, so the popup is not shown.
		    Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
		    Log.e("PDFCreator", "ioException:" + e);
		}
		finally
		{
		    // Runs on success and failure alike, finishing the document.
		    doc.close();
		}  	
	}
	
	// code to open PDF
	void openPdf(){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		File file = new File(path, "Data.pdf");
		// Opens the file through any installed PDF viewer; without one, a toast is shown instead
		// of a crash.
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	//this code is for email the pdf
	public void sendemail(){


		Intent i = new Intent(Intent.ACTION_SEND);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		File file = new File(path, "Data.pdf");
		
		// message/rfc822 narrows the chooser toward email apps; the recipient is left blank, the
		// PDF is attached and the subject is built from the header title.
		i.setType("message/rfc822");
		Uri uri = Uri.fromFile(file); 
		  i.putExtra(Intent.EXTRA_EMAIL  , new String[]{""});
		  i.putExtra(Intent.EXTRA_STREAM, uri);
		  i.putExtra(Intent.EXTRA_SUBJECT, "PVF: " +  txtHeaderTitle.getText().toString());
		        
		  startActivity(Intent.createChooser(i, "Send email"));

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Each menu item starts an activity by its action string, and the item is then passed on
		// to the superclass, whose result is returned.
		switch (item.getItemId()) {
		case R.id.mrcMainMenu:
			startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
			break;
		case R.id.menu_Pipe:
			startActivity(new Intent("com.example.jallezo.SUBMENU"));
			break;			
		case R.id.menu_Valves:
			startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
			break;
		case R.id.menu_Fittings:
			startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
			break;
		case R.id.menu_Flanges:
			startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
			break;
		case R.id.menu_DefAbb:
			startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
			break;
		case R.id.menu_Formula:
			startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
			break;
		case R.id.menu_Notes:
			startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
			break;
		case R.id.menu_Standards:
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
			break;
			
		case R.id.menu_AboutMRC:
			startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
			break;
		case R.id.menu_StoreLocator:
			startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
			break;
		case R.id.menu_search:
			startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
			break;	
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the datasource opened in onCreate.
		datasource.close();
	}
}
