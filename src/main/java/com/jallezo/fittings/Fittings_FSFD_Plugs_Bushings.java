/*
 * Shows the dimensions and weight of threaded plugs and bushings, chosen by nominal pipe size and
 * fitting type, in inches and pounds or in millimetres and kilograms. onCreate binds the views,
 * opens the data source and fills the first picker. numberPickerOne feeds numberPickerTwo, which
 * loads the types for the chosen size, switches the flipper page and picture, and calls
 * refreshDisplay. refreshDisplay queries the record and rebuilds the parallel info title and value
 * lists. Those lists, together with snapshots of the content layout, feed the info screen in
 * layoutImg and the PDF from createPDF, which openPdf and sendemail then read back from the same
 * path. The static fields imp, mat, pi and max2 carry the unit and picker state between these
 * methods.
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
import com.jallezo.pipe.Pipe_CoatingWeightNote;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Fittings_FSFD_Plugs_Bushings extends Activity {
/**
 * Each of these TextViews shows one column of the selected record. The flush bushing field shows
 * getStrPB_M, the hexagon bushing fields J, K and L, the hexagon plug fields C, D and E, the round
 * plug fields B and A, and the square plug fields F, G and H. refreshDisplay fills all twelve
 * whatever the type, and the flipper decides which group is visible.
 */
TextView txtFittings_FSFD_F_B_B = null;
TextView txtFittings_fsfd_H_B_J = null;
TextView txtFittings_fsfd_H_B_K = null;
TextView txtFittings_fsfd_H_B_L = null;	
TextView txtFittings_fsfd_H_P_C = null;
TextView txtFittings_fsfd_H_P_D = null;
TextView txtFittings_fsfd_H_P_E = null;
TextView txtFittings_fsfd_R_P_B = null;
TextView txtFittings_fsfd_R_P_A = null;
TextView txtFittings_fsfd_S_P_F = null;
TextView txtFittings_fsfd_S_P_G = null;
TextView txtFittings_fsfd_S_P_H = null;
TextView txtFSFD_PB_Weight = null;
TextView txtRadiusOutlet = null;

private ViewFlipper vf;
/**
 * Highest index np2 had after its last rebuild. It is static, so it survives a new instance, and
 * numberPickerTwo compares it with the new list size to choose the order of its setter calls.
 */
private static int max2;
 ImageView Fi_ImgShowHide;
 private Button showHideBtn;
 /**
  * True while the flipper is shown and the picture hidden; the show/hide button flips it on each
  * press.
  */
 private boolean showImg;

private static NumberPicker np1;
private static NumberPicker np2;

String fittingType;
String NPSize;
String selectedValue;
String plugsBushingsData;
/**
 * pickerOneValue is always the imperial NPS string used in queries. pickerOneValue_mm is the label
 * currently shown on np1, which in metric mode comes from the millimetre list. pickerTwoValue is
 * the fitting type shown on np2.
 */
static String pickerOneValue,pickerTwoValue,pickerOneValue_mm,PickerTwoDisplayedValue;;
static String pickerThreeValue;

/**
 * Unit flags kept as a pair: imp true and mat false for inches and pounds, the reverse for
 * millimetres and kilograms. Only mat is read by the display code.
 */
private static Boolean imp= true;
private static Boolean mat= false;
Button imperial, metric;



Fittings_FSFD_PlugsBushings_DataSource datasource;



private int mMinValue;
private int mMaxValue;

/**
 * Row of np1 last chosen. It is kept when the unit changes, so the same size stays selected, and
 * both the imperial and the millimetre arrays are indexed by this same position.
 */
private static int pi = 0;

Formulas myFormulas;

/**
 * Position of the record read from each query result. It starts at 0 and this class never changes
 * it, so the first matching row is the one shown.
 */
static int ListIndex = 0;	

//Actionbar items
TextView txtvalue, txtHeaderTitle;
private Button btnPrint,btnInfo;


/**
 * True when the next print press should build the PDF and open the popup, false when it should
 * close the popup instead.
 */
boolean click=true;
/**
 * Set by createPDF, and true only when every part of the document was written without an
 * exception.
 */
private boolean pdfCreated;
	    private PopupWindow popupWindow;
	    private Button btnEmail;
		private View popupView;
		
//Info
public List<MRC_info_Var>infoContent = new ArrayList<MRC_info_Var>();
/**
 * Parallel lists: entry i of infoTitle labels entry i of infoValue. refreshDisplay replaces both
 * on every refresh, and layoutImg and createPDF read them.
 */
public ArrayList<String>infoTitle = new ArrayList<String>();
public ArrayList<String>infoValue = new ArrayList<String>();
private String txtTitle,txtValue;	
	

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.fittings_fsfd_plugs_bushings);
	// imp, mat and pi are static, so they are reset here; otherwise a new instance would start in
	// the unit and row left behind by the previous one.
	imp = true;
	mat = false;
	
	vf = (ViewFlipper) findViewById(R.id.threaded_PB_ViewFlipper);
	
	Fi_ImgShowHide = (ImageView)findViewById(R.id.Fi_ImgShowHide);
	Fi_ImgShowHide.setImageResource(R.drawable.fi_cs_threaded_hex_head);
	
	
	
	showHideBtn = (Button)findViewById(R.id.Fi_ShowHideBtn);
	
	//Initial
	
   showImg = true;
	
	np1 = (NumberPicker) findViewById(R.id.fitting_FSFD_PB_PickerOne);
	np2 = (NumberPicker) findViewById(R.id.fitting_FSFD_PB_PickerTwo);
	pi = 0;
	
	//Toggle Buttons
			imperial = (Button)findViewById(R.id.btnImperial);
			metric = (Button)findViewById(R.id.btnMetric);
	
	//Formulas
	myFormulas = new Formulas();
	
	txtFittings_FSFD_F_B_B =(TextView)findViewById(R.id.txtFittings_fsfd_F_B_B);
	txtFittings_fsfd_H_B_J =(TextView)findViewById(R.id.txtFittings_fsfd_H_B_J);
	txtFittings_fsfd_H_B_K =(TextView)findViewById(R.id.txtFittings_fsfd_H_B_K);
	txtFittings_fsfd_H_B_L =(TextView)findViewById(R.id.txtFittings_fsfd_H_B_L);	
	txtFittings_fsfd_H_P_C =(TextView)findViewById(R.id.txtFittings_fsfd_H_P_C);
	txtFittings_fsfd_H_P_D =(TextView)findViewById(R.id.txtFittings_fsfd_H_P_D);
	txtFittings_fsfd_H_P_E =(TextView)findViewById(R.id.txtFittings_fsfd_H_P_E);
	txtFittings_fsfd_R_P_B =(TextView)findViewById(R.id.txtFittings_fsfd_R_P_B);
	txtFittings_fsfd_R_P_A =(TextView)findViewById(R.id.txtFittings_fsfd_R_P_A);
	txtFittings_fsfd_S_P_F =(TextView)findViewById(R.id.txtFittings_fsfd_S_P_F);
	txtFittings_fsfd_S_P_G =(TextView)findViewById(R.id.txtFittings_fsfd_S_P_G);
	txtFittings_fsfd_S_P_H =(TextView)findViewById(R.id.txtFittings_fsfd_S_P_H);
	txtFSFD_PB_Weight=(TextView)findViewById(R.id.txtFSFD_PB_Weight);
	
txtHeaderTitle = (TextView)findViewById(R.id.txtFWDHeader);//ActionBar
	
	btnPrint = (Button)findViewById(R.id.btnPrint);//ActionBar
	btnInfo = (Button)findViewById(R.id.btnInfo);//ActionBar
	
	Button btnNotes;
	btnNotes = (Button)findViewById(R.id.btnNotes);
	// Opens the shared note screen with a fixed title and description for this table.
	btnNotes.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {

			Intent intent = new Intent(Fittings_FSFD_Plugs_Bushings.this,Pipe_CoatingWeightNote.class);
			intent.putExtra("noteTitle", "Plug & Bushings");
			intent.putExtra("noteDescription", "The given Dimensions are Applicable for Class 3000, Class 6000");
	    	startActivity(intent);
	    	Log.i("Selection info: ", "Plug & Bushings");
		}
	});
	
	
	btnInfo.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			layoutImg();//            <--- Show Info Page
		}
	});
	
	
	showHideBtn.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The picture and the flipper occupy the same place: one becomes visible as the other
			// turns invisible, and showImg records which of the two is current.
			if(showImg){
				Fi_ImgShowHide.setVisibility(View.VISIBLE);
				   vf.setVisibility(View.INVISIBLE);
				   showImg = false;
			   }else{
				   Fi_ImgShowHide.setVisibility(View.INVISIBLE);
				   vf.setVisibility(View.VISIBLE);
				   showImg = true;
			   }
		}
	});
	
	//--------Print Pop Over--------------------------------------------------------------------------
	LayoutInflater phraseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
 	// The popup is inflated once and reused; its buttons get new listeners each time the print
 	// button opens it.
 	popupView = phraseInflater.inflate(R.layout.print_pop_over, null);
 	
 	popupWindow = new PopupWindow(popupView,LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT);
	btnPrint.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// On the first press the PDF is built and the popup is shown; if building failed, the
			// flag is restored and no popup appears. On the second press the popup is dismissed
			// and the flag re-armed. Choosing an action inside the popup dismisses it but leaves
			// click false, so the next print press only resets the flag.
			if(click == true){
	    		click = false;	
	    		
	    		createPDF();//Create PDF
	    		if (!pdfCreated) {
	    			click = true;
	    			return;
	    		}

	    		
	    		Button btnPDFPrint=(Button)popupView.findViewById(R.id.print_popOverbtnPrint);
				btnPDFPrint.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						openPdf();//open pdf
						popupWindow.dismiss();
					}
				});
				 
		    	//Email Button
		    	btnEmail = (Button)popupView.findViewById(R.id.print_popOverbtnPDFEmail);
		    	btnEmail.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						sendemail();//Send PDF via Email
						popupWindow.dismiss();
					}
				});
		    	
		    	// The offsets of -100 and -10 pixels shift the popup left of, and up over, the
		    	// print button's bottom-left corner.
		    	popupWindow.showAsDropDown(btnPrint, -100, -10);
			}else{
				popupWindow.dismiss();
				click = true;
			}
		}
	});
	//--------------------------------------------------------------------------------------------	

	
	datasource = new Fittings_FSFD_PlugsBushings_DataSource(this);

	// The data source stays open for the life of the activity and is closed in onDestroy; every
	// picker and display query below depends on it.
	datasource.open();
	// NPS strings in imperial form. The list is final so that both unit buttons can rebuild the
	// first picker from it without querying again.
	final List values = datasource.findNPS();

	numberPickerOne(values);
	
	
	//Imperial units
	imperial.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			// Rebuilding np1 runs numberPickerTwo and refreshDisplay in turn, so every figure and
			// both info lists are redone in the new unit.
			imp = true;
			mat =false;
			imperial.setBackgroundResource(R.drawable.imperial);
			metric.setBackgroundResource(R.drawable.metric_off);
			
		numberPickerOne(values);// <--   Reset the Number Picker One
		}
	});
	
	//Metric units
	metric.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			imp = false;
			mat =true;
			imperial.setBackgroundResource(R.drawable.imperial_off);
			metric.setBackgroundResource(R.drawable.metric);
		
			numberPickerOne(values);// <--   Reset the Number Picker One
		}
	});
		
	}

/**
 * Captures the current content layout as a PNG byte array, then starts the info screen with that
 * image, the header title and the info lists left by the last refreshDisplay.
 */
private void layoutImg(){
			View v = findViewById(R.id.rootLayout2);
		    // The drawing cache must be enabled before getDrawingCache returns a bitmap. It is
		    // destroyed only after the intent is started, by which time the bitmap bytes are
		    // already in b.
		    v.setDrawingCacheEnabled(true);
		    Bitmap bitmap = v.getDrawingCache();
		    ByteArrayOutputStream bos = new ByteArrayOutputStream();
		    // PNG ignores the quality argument of 100, so the snapshot is lossless.
		    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
		    byte[] b = bos.toByteArray(); 	
		    
		    String vTitle = txtHeaderTitle.getText().toString();
		    
	
		    
		    Intent infoIntent = new Intent (Fittings_FSFD_Plugs_Bushings.this, MRC_Info.class);
		    infoIntent.putExtra("viewTitle", vTitle);
		    infoIntent.putStringArrayListExtra("ListTitle", infoTitle);
		    infoIntent.putStringArrayListExtra("ListValue", infoValue);
		    infoIntent.putExtra("BitmapImage", b);		    
		    startActivity(infoIntent);
		    
		    v.destroyDrawingCache();
		    v.refreshDrawableState();
}

	/**
	 * Fills np1 with sizes in the current unit and reads the size at index pi, then builds np2 for
	 * that size. The change listener keeps pi, the imperial query value and the shown label in
	 * step.
	 */
	private void numberPickerOne(List values)
	{		
		 final String[] tempPickerValue = (String[]) values.toArray(new String[values.size()]);
		final String[] displayedValues;
		
		// In metric mode the labels come from the millimetre list, which has to line up one to one
		// with values, because the label at index pi is paired with the imperial size at the same
		// index.
		if (mat == true) {
			List values_mm = new ArrayList();
			values_mm = datasource.findValveSize_mm();
			
			displayedValues = (String[]) values_mm.toArray(new String[values_mm.size()]);
		}else{

		
		displayedValues = tempPickerValue; // by default imperial is enabled

		}
		
				// Setting the maximum to length-1 before the labels keeps the range no larger than
				// the array, which NumberPicker requires when the labels are applied. With
				// wrapping off, the wheel stops at the first and last size.
				np1.setMaxValue(displayedValues.length-1);
				np1.setMinValue(0);
				np1.setDisplayedValues(displayedValues);
				np1.setWrapSelectorWheel(false);
				
				// The picker's own value is not set here, so pi must match it. Both start at 0 and
				// change together in the listener below.
				pickerOneValue = tempPickerValue[pi];
				pickerOneValue_mm= displayedValues[pi];
				numberPickerTwo();
				
				np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					
					@Override
					public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
						
						pickerOneValue_mm = picker.getDisplayedValues()[newVal];//Save displayed mm_values
						// pi is stored so that a later unit switch keeps the same size, and the
						// query value is always taken from the imperial array whatever the labels
						// show.
						pi = newVal;
						pickerOneValue= tempPickerValue[pi];
						
						numberPickerTwo();
					}
				});
	}

	
	
	
	/**
	 * Loads the fitting types available for the chosen size into np2 and keeps the current row
	 * where it still fits. It then shows the matching flipper page and picture and refreshes the
	 * figures.
	 */
	private void numberPickerTwo()
	{
		// Builds a where-clause fragment for the data source; for a size of 2 it reads NPS = '2'.
		NPSize = "NPS = '" + pickerOneValue + "'";
		
		List fitt_List = datasource.fittingsType(NPSize);
	
		final String[] displayedValues = (String[]) fitt_List.toArray(new String[fitt_List.size()]);
		
		// mMaxValue is the last index of the new list, and its comparison with max2, the previous
		// maximum, picks the branch below.
		mMaxValue = displayedValues.length-1;
		mMinValue = 0;
		
		// A single type: the value is forced to 0, so getValue below cannot point past the only
		// entry.
		if(mMaxValue==0)
		{
		// if there is only one value
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(displayedValues);
			np2.setWrapSelectorWheel(false);
		}
		else if(mMaxValue < max2)
		{
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(displayedValues);
			np2.setWrapSelectorWheel(false);
		}
		else if(mMaxValue >= max2)
		{
			np2.setMinValue(0);
			np2.setDisplayedValues(displayedValues);
			np2.setMaxValue(displayedValues.length-1);
			np2.setWrapSelectorWheel(false);
		}
		
		// Saved for the comparison in the next rebuild.
		max2 = np2.getMaxValue();
		
		// After a lowered maximum, NumberPicker clamps its value into range, so getValue gives the
		// previous row when it still exists and otherwise the new last row.
		pickerTwoValue = displayedValues[np2.getValue()]; //Will give string value of numberpicker two
		// Each of the five known type strings selects its flipper child and picture; any other
		// string leaves the previous page and picture in place.
		if(pickerTwoValue.equals("Flush Bushing"))
		{
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Plugs_FB)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_flush_bushing);
		}else if(pickerTwoValue.equals("Hexagon Bushing"))
		{
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Plugs_HB)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_cs_threaded_hex_head_bushings001);
		}else if(pickerTwoValue.equals("Hexagon Plug"))
		{
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Plugs_HP)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_threaded_hex_head_plug003);
		}else if(pickerTwoValue.equals("Round Head Plug"))
		{
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Plugs_RP)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_threaded_round_head_plug000);
		}else if(pickerTwoValue.equals("Square Head Plug"))
		{
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Plugs_SP)));
			Fi_ImgShowHide.setImageResource(R.drawable.fi_cs_square_head_plug002);
		}
		
		// Runs after the page switch, so the figures and info lists match the type now shown.
		refreshDisplay();
		
		// The flipper page and image change here on user scrolling; after a rebuild they are
		// set above for the type read from the picker.
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				
				// The listener is replaced on every rebuild and reads the label array that is
				// current when the event fires.
				pickerTwoValue = picker.getDisplayedValues()[newVal];
				
				//Show the flipper child
				if(pickerTwoValue.equals("Flush Bushing"))
				{
					vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Plugs_FB)));
					Fi_ImgShowHide.setImageResource(R.drawable.fi_flush_bushing);
				}else if(pickerTwoValue.equals("Hexagon Bushing"))
				{
					vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Plugs_HB)));
					Fi_ImgShowHide.setImageResource(R.drawable.fi_cs_threaded_hex_head_bushings001);
				}else if(pickerTwoValue.equals("Hexagon Plug"))
				{
					vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Plugs_HP)));
					Fi_ImgShowHide.setImageResource(R.drawable.fi_threaded_hex_head_plug003);
				}else if(pickerTwoValue.equals("Round Head Plug"))
				{
					vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Plugs_RP)));
					Fi_ImgShowHide.setImageResource(R.drawable.fi_threaded_round_head_plug000);
				}else if(pickerTwoValue.equals("Square Head Plug"))
				{
					vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_Plugs_SP)));
					Fi_ImgShowHide.setImageResource(R.drawable.fi_cs_square_head_plug002);
				}		
				
				
				refreshDisplay();
			}
		});
	}
	
	/**
	 * Queries the record for the chosen size and type and writes all twelve dimension fields and
	 * the weight in the current unit. It then rebuilds the info lists from the text now on screen.
	 */
	private void refreshDisplay()
	{
		// For size 2 and Hexagon Plug the fragment reads NPS = '2' AND TYPE = 'Hexagon Plug'.
		plugsBushingsData = "NPS = '" + pickerOneValue + "' AND TYPE = '" + pickerTwoValue + "'";
		
		
		List pbf_data = datasource.threaded_Fitt_Data(plugsBushingsData);
		
		// Metric: each stored inch string is converted to millimetres and shown with two decimals
		// and grouping, for example 1.5 inch as 38.10. Weight goes from pounds to kilograms
		// through LB_TO_KG.
		if (mat == true) {

			txtFittings_FSFD_F_B_B.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_M()))); //mm
			txtFittings_fsfd_H_B_J.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_J()))); //mm
			txtFittings_fsfd_H_B_K.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_K()))); //mm
			txtFittings_fsfd_H_B_L.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_L()))); //mm	
			txtFittings_fsfd_H_P_C.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_C()))); //mm
			txtFittings_fsfd_H_P_D.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_D()))); //mm
			txtFittings_fsfd_H_P_E.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_E()))); //mm
			txtFittings_fsfd_R_P_B.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_B()))); //mm
			txtFittings_fsfd_R_P_A.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_A()))); //mm
			txtFittings_fsfd_S_P_F.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_F()))); //mm
			txtFittings_fsfd_S_P_G.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_G()))); //mm
			txtFittings_fsfd_S_P_H.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_H()))); //mm


		
			// The weight text carries its own unit suffix, which the info list later copies
			// unchanged.
			txtFSFD_PB_Weight.setText(String.format("%,.2f",myFormulas.LB_TO_KG(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_WEIGHT())) + "  kg"); //kg

	
		}else{//First it will show Inch values

	// In inches the stored strings are shown exactly as held, with no reformatting.
	txtFittings_FSFD_F_B_B.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_M()); //inch
	txtFittings_fsfd_H_B_J.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_J()); //inch
	txtFittings_fsfd_H_B_K.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_K()); //inch
	txtFittings_fsfd_H_B_L.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_L()); //inch	
	txtFittings_fsfd_H_P_C.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_C()); //inch
	txtFittings_fsfd_H_P_D.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_D()); //inch
	txtFittings_fsfd_H_P_E.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_E()); //inch
	txtFittings_fsfd_R_P_B.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_B()); //inch
	txtFittings_fsfd_R_P_A.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_A()); //inch
	txtFittings_fsfd_S_P_F.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_F()); //inch
	txtFittings_fsfd_S_P_G.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_G()); //inch
	txtFittings_fsfd_S_P_H.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_H()); //inch
		
	txtFSFD_PB_Weight.setText(((Fittings_FSFD_Plugs_Bushings_Var) pbf_data.get(ListIndex)).getStrPB_WEIGHT() + "  lb");//lb
	}
	//---------------Get Values for Info------------------------

infoTitle = new ArrayList<String>();
infoValue = new ArrayList<String>();

// Three rows come first for every type: the size, the type, and a fixed pressure class string.
txtTitle = "Nominal Pipe Size";

// Metric shows np1's millimetre label and imperial the NPS string, each with its unit added.
if(mat == true){
txtValue = pickerOneValue_mm+"  mm";	
}else{
txtValue = pickerOneValue +" inch";	
}
infoTitle.add(txtTitle);infoValue.add(txtValue);

txtTitle = "Fitting Type";
txtValue = pickerTwoValue;
infoTitle.add(txtTitle);infoValue.add(txtValue);

txtTitle = "Pressure Class";
txtValue = "3000/6000 ";
infoTitle.add(txtTitle);infoValue.add(txtValue);						


// Dimension rows depend on the type. Round Head Plug adds two, Square Head Plug and Hexagon Plug
// three each, Flush Bushing one and Hexagon Bushing none, so with the weight row a list holds
// between four and seven entries.
if(mat == true){

	if(pickerTwoValue.equals("Round Head Plug")){
		
		txtTitle = "Overall Length";
		// Values are read back from the TextViews, so they keep the two-decimal, comma-grouped
		// text set above, for example 1,234.50, with a unit appended.
		txtValue = txtFittings_fsfd_R_P_A.getText().toString()+" mm"; 
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Diameter";
		txtValue = txtFittings_fsfd_R_P_B.getText().toString()+" mm";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
	}
	if(pickerTwoValue.equals("Square Head Plug")){
		
		txtTitle = "Width Across Flats";
		txtValue = txtFittings_fsfd_S_P_F.getText().toString()+" mm"; 
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Height of Head";
		txtValue = txtFittings_fsfd_S_P_G.getText().toString()+" mm";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Length of Threads";
		txtValue = txtFittings_fsfd_S_P_H.getText().toString()+" mm";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
	}
	if(pickerTwoValue.equals("Hexagon Plug")){
		
		txtTitle = "Width Across Flats";
		txtValue = txtFittings_fsfd_H_P_C.getText().toString()+" mm"; 
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Height of Head";
		txtValue = txtFittings_fsfd_H_P_D.getText().toString()+" mm";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Length Under Head";
		txtValue = txtFittings_fsfd_H_P_E.getText().toString()+" mm";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
	}
	if(pickerTwoValue.equals("Flush Bushing")){
		
		txtTitle = "Length";
		txtValue = txtFittings_FSFD_F_B_B.getText().toString()+" mm"; 
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
	}
		
	// No unit is appended because the weight text already ends in kg.
	txtTitle = "Weight";
	txtValue = txtFSFD_PB_Weight.getText().toString();
	infoTitle.add(txtTitle);infoValue.add(txtValue);
	
	
	
}else{
	//------------ Get INCH values---------------
if(pickerTwoValue.equals("Round Head Plug")){
		
		// The inch rows mirror the metric ones with the same labels and fields, only the suffix
		// differs.
		txtTitle = "Overall Length";
		txtValue = txtFittings_fsfd_R_P_A.getText().toString()+" inch";
		if(mat){
		}
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Diameter";
		txtValue = txtFittings_fsfd_R_P_B.getText().toString()+" inch";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
	}
	if(pickerTwoValue.equals("Square Head Plug")){
		
		txtTitle = "Width Across Flats";
		txtValue = txtFittings_fsfd_S_P_F.getText().toString()+" inch";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Height of Head";
		txtValue = txtFittings_fsfd_S_P_G.getText().toString()+" inch";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Length of Threads";
		txtValue = txtFittings_fsfd_S_P_H.getText().toString()+" inch";
		infoTitle.add(txtTitle);infoValue.add(txtValue);		
	}
	if(pickerTwoValue.equals("Hexagon Plug")){
		
		txtTitle = "Width Across Flats";
		txtValue = txtFittings_fsfd_H_P_C.getText().toString()+" inch";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Height of Head";
		txtValue = txtFittings_fsfd_H_P_D.getText().toString()+" inch";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Length Under Head";
		txtValue = txtFittings_fsfd_H_P_E.getText().toString()+" inch";
		infoTitle.add(txtTitle);infoValue.add(txtValue);
	}
	if(pickerTwoValue.equals("Flush Bushing")){
		
		txtTitle = "Length";
		txtValue = txtFittings_FSFD_F_B_B.getText().toString()+" inch";
		infoTitle.add(txtTitle);infoValue.add(txtValue);	
	}

	// As in metric, the weight text already ends in its lb suffix.
	txtTitle = "Weight";
	txtValue = txtFSFD_PB_Weight.getText().toString();
	infoTitle.add(txtTitle);infoValue.add(txtValue);	
	
	
}	
	
}
	
	

	/**
	 * Writes Data.pdf in a PDF folder on external storage, replacing any earlier file. The
	 * document holds a logo, a JPEG snapshot of the content layout, the header title, one line per
	 * info entry, then the notes and footer images.
	 */
	public void createPDF() {
		
	      // Cleared first, so a failure anywhere below leaves it false and the print button shows
	      // no popup.
	      pdfCreated = false;
	     // create a new document
	      Document document = new Document();
	      try {
	          // create PdfWriter for our document
	      	  String path = Environment.getExternalStorageDirectory()
	                  .getAbsolutePath() + "/PDF";
	  	  
	          File dir = new File(path);
	          // A folder that cannot be made shows up as the IOException from FileOutputStream
	          // below, which is caught and logged.
	          if(!dir.exists())
	              dir.mkdirs();
	           
	          Log.d("PDFCreator", "PDF Path: " + path);
	           
	          File file = new File(dir, "Data.pdf");
	          FileOutputStream fOut = new FileOutputStream(file);
	          // The writer binds the document to the file stream. Content added after open is
	          // written through it and finished by close in the finally block.
	          PdfWriter.getInstance(document, fOut);

	          // open the document
	          document.open();

	          //Header Image
	          ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
	          BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf).compress(Bitmap.CompressFormat.PNG, 100, byteArrayOS);
	          Image myImg = Image.getInstance(byteArrayOS.toByteArray());
	          myImg.setAlignment(Image.MIDDLE);
	          document.add(myImg);

	        //Content Layout Image
	          ByteArrayOutputStream pdfDiagram = new ByteArrayOutputStream();
	          View u = findViewById(R.id.rootLayout2);
	          // Same drawing-cache capture as in layoutImg, but compressed as JPEG at quality 100.
	          u.setDrawingCacheEnabled(true);
	          Bitmap pdfBitmap = u.getDrawingCache();
	          pdfBitmap.compress(Bitmap.CompressFormat.JPEG, 100, pdfDiagram);
	          
	          Image myPdfDiagram = Image.getInstance(pdfDiagram.toByteArray());
	          myPdfDiagram.setAlignment(Image.MIDDLE);
	          document.add(myPdfDiagram);
	          
	          
	          //PDF InfoContent Header
	          String header = txtHeaderTitle.getText().toString();
	          Paragraph phead = new Paragraph(header);
	          Font ffs = new Font(Font.BOLD);
	          ffs.setSize(18);
	          ffs.setColor(205, 32, 53);
	          phead.setAlignment(Paragraph.ALIGN_CENTER);
	          phead.setFont(ffs);
	          document.add(phead);
	          
	          //PDF InfoContnet Values
	          Paragraph paragraph1 = new Paragraph ("\n\n ");
	          document.add(paragraph1);
	          Font font = new Font(Font.BOLD);
	          font.setSize(16);
	          font.setColor(0,0,0);
	          
	          for (int i = 0; i < infoTitle.size(); i++) {

	        	  // Title and value share one line, separated by a run of tab characters.
	        	  Paragraph contentPara = new Paragraph (infoTitle.get(i) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i));

	        	  contentPara.setAlignment(Paragraph.ALIGN_LEFT);
	        	  contentPara.setFont(font);

	        	  document.add(contentPara);
	          }

	         
	          // The same spacer paragraph is added again before the images.
	          document.add(paragraph1);

	          //-------------------
	          Image image;
	          //Notes
	          ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
	          BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes).compress(Bitmap.CompressFormat.JPEG, 100, stream3);
	          image = Image.getInstance(stream3.toByteArray());
	          image.setAlignment(com.lowagie.text.Image.MIDDLE);
	          document.add(image);
	          
	          ByteArrayOutputStream streamff = new ByteArrayOutputStream();
	          BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter).compress(Bitmap.CompressFormat.JPEG, 100, streamff);
	          image = Image.getInstance(streamff.toByteArray());
	          image.setAlignment(com.lowagie.text.Image.RIGHT);
	          document.add(image);
	          // Reached only when nothing above threw an exception.
	          pdfCreated = true;
		}
		catch (DocumentException documentException) 
		{
		    Log.e("PDFCreator", "DocumentException:" + documentException);
		} 
		catch (IOException ioException) 
		{
		    Log.e("PDFCreator", "ioException:" + ioException);
		}
		finally
		{
		    // Closing runs on success and on a caught failure alike.
		    document.close();
		   
		}
  }
	
	
	/**
	 * Asks another app to display the file that createPDF wrote, so the path built here must match
	 * the one built there. If no app handles application/pdf, a short toast is shown instead.
	 */
	void openPdf()
	{
	    Intent pdfviewIntent = new Intent(Intent.ACTION_VIEW);
	    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
        File dir = new File(path);
		File file = new File(dir, "Data.pdf");
		
		pdfviewIntent.setDataAndType(Uri.fromFile(file),"application/pdf"); 
		try {
			startActivity(pdfviewIntent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	
	/**
	 * Starts a chooser for an email-type send with the PDF attached as a file Uri and the header
	 * title in the subject. Like openPdf, it rebuilds the path used by createPDF.
	 */
	public void sendemail()
	{
		Intent sendEmailintent = new Intent(Intent.ACTION_SEND);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		
		   File file = new File(path, "Data.pdf");  

		   // The message/rfc822 type steers the chooser toward mail apps.
		   sendEmailintent.setType("message/rfc822");
		   Uri uri = Uri.fromFile(file);
		   
		   
		   sendEmailintent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
		   sendEmailintent.putExtra(Intent.EXTRA_STREAM,uri);
		   sendEmailintent.putExtra(Intent.EXTRA_SUBJECT, "PVF: "+ txtHeaderTitle.getText().toString());

		  startActivity(Intent.createChooser(sendEmailintent, "Send email"));
	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}


	/**
	 * Each menu item opens another section through an implicit intent with its own action string.
	 * Unknown ids fall through to the default case, and the superclass result is returned in every
	 * case.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch(id){
        case R.id.menu_Fittings:
        Intent openFittingsMenu = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
        startActivity(openFittingsMenu);
        break;


case R.id.menu_Flanges:
        Intent openFSubMenu = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
        startActivity(openFSubMenu);
        break;

        case R.id.menu_Valves:
        Intent openVSubMenu = new Intent("com.example.jallezo.valve.VALVESUBMENU");
        startActivity(openVSubMenu);
        break;
        
        case R.id.menu_Pipe:
                Intent openPipeSubMenu = new Intent ("com.example.jallezo.SUBMENU");
          startActivity(openPipeSubMenu);
        break;

case R.id.mrcMainMenu:
        Intent mrcMainMenu = new Intent ("com.example.jallezo.MRC_PVFMENU");
  startActivity(mrcMainMenu);
break;

        case R.id.menu_Standards:
        Intent openStandSubMenu = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
        startActivity(openStandSubMenu);
        break;


        case R.id.menu_Formula:

        Intent openFormSubMenu = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");

        startActivity(openFormSubMenu);

        break;

        case R.id.menu_DefAbb:
        Intent openDefAbbMenu = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
        startActivity(openDefAbbMenu);
        break;

        case R.id.menu_AboutMRC:
        Intent openAboutMRC = new Intent("com.example.jallezo.ABOUTMRC");
        startActivity(openAboutMRC);
        break;

        case R.id.menu_StoreLocator:
        Intent openStoreLocator = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
        startActivity(openStoreLocator);
        break;

case R.id.menu_Notes:
        Intent openNotes = new Intent("com.example.jallezo.MRC_NOTE");
        startActivity(openNotes);
        break;

case R.id.menu_search:
        Intent mrcSearch = new Intent("com.example.jallezo.MRC_SEARCH");
        startActivity(mrcSearch);
        break;

        default:
        break;
      } 

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Closes the data source opened in onCreate, after the framework teardown.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		datasource.close();
	}
}
