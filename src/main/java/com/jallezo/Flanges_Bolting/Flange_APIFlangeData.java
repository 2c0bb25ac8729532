/*
 * Shows API flange and ring-gasket data for a size the user picks with four chained NumberPickers,
 * and exports the result as a screenshot, a PDF or an email. onCreate loads the sorted sizes into
 * picker one. Each picker's setup reads the choices above it and then calls the next picker's
 * setup, so the order is one to two to three to four. The last step, refreshDisplay, queries the
 * data source with all choices and fills the text views. It also rebuilds printString and the
 * parallel infoTitle/infoValue lists, which createPDF and layoutImg read later, so those run
 * correctly only after at least one refresh.
 */
package com.jallezo.Flanges_Bolting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import com.jallezo.MRC_PrintList_Var;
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

public class Flange_APIFlangeData extends Activity {
	
	//PopupWindow display method
	private PopupWindow pwindo;
private Button btnEmail;
/**
 * Print-button toggle: true means the next tap builds the PDF and opens the popover, false means
 * the next tap closes it.
 */
boolean click = true;
/**
 * Set to true only after every element has been added to the PDF, so a thrown DocumentException or
 * IOException leaves it false.
 */
private boolean pdfCreated;
public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
/**
 * Row labels for the info screen and the PDF; they match infoValue index for index.
 */
public ArrayList<String> infoTitle = new ArrayList<String>();
/**
 * Values for the labels in infoTitle, at the same indexes; createPDF loops over both by position.
 */
public ArrayList<String> infoValue = new ArrayList<String>();
private String txtTitle;
private String txtValue;
List<MRC_PrintList_Var> content = new ArrayList<MRC_PrintList_Var>();  
MRC_PrintList_Var print_Val = new MRC_PrintList_Var(); 
////////////////////////////////////////////////////////

	static String pickerOneValue;
	/**
	 * Current selections of the four pickers, updated by each picker's setup and change listener
	 * and read by the later steps of the chain.
	 */
	static String pickerTwoValue;
	static String pickerThreeValue;
	static String pickerFourValue;

	TextView txtFlange_API_Mid, txtNoBoltStud, txtSizeBoltStud, txtBoltCircle, txtStudLength, txtFlange_API_6B_A, txtFlange_API_6B_D,
    txtFlange_API_6B_P,txtFlange_API_6B_T, txtFlange_API_6BX_A, txtFlange_API_6BX_D, txtFlange_API_6BX_G, txtFlange_API_6BX_T, 
    txtFlange_API_BX_E, txtFlange_API_RingNo, txtFlange_API_R_E, txtFlange_API_R_RingNo, txtFlange_API_RX_E, txtFlange_API_RX_RingNo;

TextView txtvalue, txtHeaderTitle;
/**
 * Opened in onCreate and closed in onDestroy; every picker query and refreshDisplay goes through
 * it.
 */
Flange_APIFlangeData_DataSource datasource;

/**
 * WHERE-clause fragments built from the picker selections and passed to the data source queries.
 */
String selectedValue, NPSize, GasketType, API_Data;

Formulas myFormulas;

/**
 * The row of the query result that refreshDisplay shows; as a static int it starts at 0, the first
 * matching row.
 */
static int ListIndex;
/////////////////////////////////////////////////////////

private Button btnPrint, btnInfo;
/**
 * Summary of the four selections, rebuilt by refreshDisplay and printed as the PDF header.
 */
private String printString;

/**
 * True while the drawing is hidden and the data flippers show; each tap of showHideBtn flips it.
 */
private boolean showImg;
private Button showHideBtn;
ImageView Fl_ImgShowHide;

private ViewFlipper vf1;
/**
 * vf1 switches between the 6B and 6BX flange panels, and vf2 between the BX, R and RX gasket
 * panels.
 */
private ViewFlipper vf2;



/////////////////////////////////////////////////////////
//The max values picker
private static int max2, max3, max4;
/**
 * Scratch bounds reused by numberPickerTwo and numberPickerFour for the list they have just
 * loaded.
 */
private int mMinValue, mMaxValue;

//The number pickers
private static NumberPicker np1, np2, np3, np4;
/////////////////////////////////////////////////////////

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.flange_api_flange_data);
vf1 = (ViewFlipper)findViewById(R.id.flangeAPI_ViewFlipper1); 
vf2 = (ViewFlipper)findViewById(R.id.flangeAPI_ViewFlipper2);
Fl_ImgShowHide = (ImageView) findViewById(R.id.Fl_apiImgShowHide);
// The 6B drawing goes with picker three's first entry, "6B", which is selected at start.
Fl_ImgShowHide.setImageResource(R.drawable.fl_api_flange_6bx00);

showHideBtn = (Button) findViewById(R.id.Fi_ShowHideBtn);
showImg = true;

//Find the NumberPicker variables in the layout
np1 = (NumberPicker)findViewById(R.id.flangeAPI_PickerOne);
np2 = (NumberPicker)findViewById(R.id.flangeAPI_PickerTwo);
np3 = (NumberPicker)findViewById(R.id.flangeAPI_PickerThree);
np4 = (NumberPicker)findViewById(R.id.flangeAPI_PickerFour);
myFormulas = new Formulas();

//Find the TextView variables in the layout
txtFlange_API_Mid = (TextView) findViewById(R.id.txtFlange_API_Mid);
txtNoBoltStud = (TextView) findViewById(R.id.txtNoBoltStud);
txtSizeBoltStud = (TextView) findViewById(R.id.txtSizeBoltStud);
txtBoltCircle = (TextView) findViewById(R.id.txtBoltCircle);
txtStudLength = (TextView) findViewById(R.id.txtStudLength);
txtFlange_API_6B_A = (TextView) findViewById(R.id.txtFlange_API_6B_A);
txtFlange_API_6B_D = (TextView) findViewById(R.id.txtFlange_API_6B_D);
txtFlange_API_6B_P = (TextView) findViewById(R.id.txtFlange_API_6B_P);
txtFlange_API_6B_T = (TextView) findViewById(R.id.txtFlange_API_6B_T);
txtFlange_API_6BX_A = (TextView) findViewById(R.id.txtFlange_API_6BX_A);
txtFlange_API_6BX_D = (TextView) findViewById(R.id.txtFlange_API_6BX_D);
txtFlange_API_6BX_G = (TextView) findViewById(R.id.txtFlange_API_6BX_G); 
txtFlange_API_6BX_T = (TextView) findViewById(R.id.txtFlange_API_6BX_T);
txtFlange_API_BX_E = (TextView) findViewById(R.id.txtFlange_API_BX_E);
txtFlange_API_RingNo = (TextView) findViewById(R.id.txtFlange_API_RingNo);
txtFlange_API_R_E = (TextView) findViewById(R.id.txtFlange_API_R_E);
txtFlange_API_R_RingNo = (TextView) findViewById(R.id.txtFlange_API_R_RingNo);
txtFlange_API_RX_E = (TextView) findViewById(R.id.txtFlange_API_RX_E);
txtFlange_API_RX_RingNo = (TextView) findViewById(R.id.txtFlange_API_RX_RingNo);
txtHeaderTitle = (TextView) findViewById(R.id.txtLapJointHeader);

btnPrint = (Button) findViewById(R.id.btnPrint);

btnInfo = (Button) findViewById(R.id.btnInfo);
// The info button hands a snapshot of the layout and the current info lists to the MRC_Info
// screen.
btnInfo.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v){
		layoutImg();
	}
});

showHideBtn.setOnClickListener(new View.OnClickListener() {
	//transpose images and buttons
	public void onClick(View v){
		// Swaps the drawing and the two data flippers, and changes the button icon to show what
		// the next tap will bring back.
		if(showImg == true)
		{ 
			Fl_ImgShowHide.setVisibility(View.VISIBLE);
			vf1.setVisibility(View.INVISIBLE);
			vf2.setVisibility(View.INVISIBLE);
			
			showHideBtn.setBackgroundResource(R.drawable.drawing_32x32_gry);
			showImg = false; 
			
		}
	else
		{
		 
		Fl_ImgShowHide.setVisibility(View.INVISIBLE);
		vf1.setVisibility(View.VISIBLE);
		vf2.setVisibility(View.VISIBLE);
		
		showHideBtn.setBackgroundResource(R.drawable.icon_camera_32);
		showImg = true;
		
		} 
	}
});

// inflate the custom popover view layout
LayoutInflater pinflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
// get a reference to the main popover view
final View popoverView = pinflater.inflate(R.layout.print_pop_over, null);

//Popover window object
pwindo = new PopupWindow(popoverView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

// Print button toggles the popover with the open and email options
btnPrint.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {
	if(click == true){
		click =false;
				
		//Call PDF Creation
		createPDF();
		// If the PDF could not be written, the toggle is reset so the next tap tries again, and no
		// popover is shown for a missing file.
		if (!pdfCreated) {
			click = true;
			return;
		}
		
		
		final Button btnPdfpopOver = (Button) popoverView.findViewById(R.id.print_popOverbtnPrint);

		// Both popover buttons are wired here on each opening, so they act on the PDF that was
		// just written.
		btnPdfpopOver.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openPdf();
				pwindo.dismiss();
			}
		});
		
		btnEmail = (Button)popoverView.findViewById(R.id.print_popOverbtnPDFEmail);

	    
	    btnEmail.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sendemail();

				pwindo.dismiss();
			}
		});
    	// The offsets move the popover up and to the left of the Print button.
    	pwindo.showAsDropDown(btnPrint,-100, -10);
	}
	else
	{
	// A second tap on Print closes the popover and re-arms the toggle.
	pwindo.dismiss();
	click = true;
	}
}
});


// Picker one gets the size list in numeric order, and its setup starts the whole chain down to
// refreshDisplay.
datasource = new Flange_APIFlangeData_DataSource(this);
datasource.open();
List<String> nps = datasource.findNPS();
sortList(nps);
numberPickerOne(sortList(nps));



}


/**
 * Captures rootLayout2 as a PNG through the drawing cache and starts MRC_Info with the header
 * title, both info lists and the image bytes. The lists are those of the last refreshDisplay.
 */
private void layoutImg()
{
	View u = findViewById(R.id.rootLayout2);
	u.setDrawingCacheEnabled(true);
	Bitmap b = u.getDrawingCache();
	ByteArrayOutputStream stream = new ByteArrayOutputStream();
	b.compress(Bitmap.CompressFormat.PNG, 100, stream);
	byte[] byteArray = stream.toByteArray();
	
	String vTitle = txtHeaderTitle.getText().toString();
	Intent i = new Intent(Flange_APIFlangeData.this, MRC_Info.class);
	i.putExtra("viewTitle", vTitle);
	i.putStringArrayListExtra("ListTitle", infoTitle);
	i.putStringArrayListExtra("ListValue", infoValue);
	i.putExtra("BitmapImage", byteArray );
	startActivity(i);
	// The cache is released after the intent is sent, because the image has already been copied
	// into byteArray.
	u.destroyDrawingCache();
	u.refreshDrawableState();
}
/**
 * Orders the size strings by the number INCH_TO_MM returns for each, not by their text. For
 * example, if larger sizes give larger numbers, "10" comes after "2", whereas text order would put
 * it first. Two strings that give the same number share one map key, so the later string appears
 * twice in the result.
 */
private List<String> sortList(List<String> list){
	Map<Double, String> map = new HashMap<Double, String>();
	//////////////////////////////////////////////////////////////
	for(int i = 0; i < list.size(); i++) 
	{      
		String str = list.get(i);      
		map.put(myFormulas.INCH_TO_MM(str), str);	
	}
	////////////////////////////////////////////////////////////// 
	List<Double> keys = new ArrayList<Double>();

	for(int i = 0; i < list.size(); i++) 
	{      
		map.put(myFormulas.INCH_TO_MM(list.get(i)), list.get(i));
		keys.add(myFormulas.INCH_TO_MM(list.get(i)));
	}
	    
	// Sorting the numeric keys fixes the order; the map then turns each key back into its original
	// string.
	Collections.sort(keys);
	///////////////////////////////////////////////////////////////
	List<String> vtemp = new ArrayList<String>();
	for(int i = 0; i < keys.size(); i++) 
	{
		vtemp.add(map.get(keys.get(i))); 
	}
	///////////////////////////////////////////////////////////////
	return vtemp;
}
//Number picker one
	
	private void numberPickerOne(List<String> list) {
	//put list into arrays
	String[] ListArrays = (String[]) list.toArray(new String[list.size()]);
	
	//Intializing the number picker
		np1.setMaxValue(ListArrays.length-1);
		np1.setMinValue(0);
		np1.setDisplayedValues(ListArrays);
		np1.setWrapSelectorWheel(false);
		// Seeds the selection from the current index (0 on first load), so the chain below runs
		// before any user change.
		pickerOneValue = np1.getDisplayedValues()[np1.getValue()];
		
		numberPickerTwo();
	//onvaluechangelistener for picker one
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// Each change refills picker two for the new size, which in turn cascades through
				// pickers three and four.
				pickerOneValue = picker.getDisplayedValues()[newVal]; 
				numberPickerTwo();
			}

		});
	}

	/**
	 * Loads the API values that exist for the chosen size into picker two. The order of
	 * setMaxValue and setDisplayedValues depends on whether the list shrank or grew against max2,
	 * because NumberPicker rejects displayed values shorter than its current range.
	 */
	private void numberPickerTwo() {

		// Example: a selected size "4" gives the clause NPS = '4'.
		NPSize = "NPS = '" + pickerOneValue + "'";
		List<String> pickerTwo = datasource.APIClass(NPSize);
		String[] np1pickerValuearray2 = (String[]) pickerTwo.toArray(new String[pickerTwo.size()]);
		mMaxValue = np1pickerValuearray2.length-1; 
		mMinValue = 0;
		// With only one entry the value is forced to 0, so the one displayed string is selected.
		if(mMaxValue==0)
		{
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(np1pickerValuearray2);
			np2.setWrapSelectorWheel(false);
		}

		else if (mMaxValue < max2) {
			np2.setMinValue(mMinValue);
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(np1pickerValuearray2);
			np2.setWrapSelectorWheel(false);
		
		} else {

			// Same or longer list: the array is applied while the old, smaller range is still set,
			// and then the range is widened to fit it.
			np2.setMinValue(mMinValue);
			np2.setDisplayedValues(np1pickerValuearray2);
			np2.setMaxValue(np1pickerValuearray2.length-1);
			np2.setWrapSelectorWheel(false);
			}
		
		// Remembered so the next reload can tell whether its list is shorter than this one.
		max2 = np2.getMaxValue();
		// Read from the local array at the picker's possibly clamped value, so the selection
		// always lies inside the new list.
		pickerTwoValue = np1pickerValuearray2[np2.getValue()];
		
		numberPickerThree();


		
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int oldVal,
			int newVal) {

				pickerTwoValue = picker.getDisplayedValues()[newVal];
				
				numberPickerThree();

			}
		});	

}
	
	/**
	 * The flange type picker has two fixed entries. It re-runs on every upstream change so that
	 * picker four and the display follow.
	 */
	private void numberPickerThree() {
		String[] GasketSelect = {"6B", "6BX"};
	//Intializing the number picker
		np3.setMaxValue(1);
		np3.setMinValue(0);
		np3.setDisplayedValues(GasketSelect);
		np3.setWrapSelectorWheel(false);
		// np3's range is always 0 to 1, so its current value stays valid and the choice survives
		// reloads.
		pickerThreeValue = GasketSelect[np3.getValue()];
	
		numberPickerFour();
	//onvaluechangelistener for picker three
		np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerThreeValue = picker.getDisplayedValues()[newVal]; 
				
				// The 6B/6BX choice changes only which vf1 panel and drawing are shown; the
				// queries in picker four and refreshDisplay do not use it.
				if (pickerThreeValue.equals("6B")) {
					vf1.setDisplayedChild(vf1.indexOfChild(findViewById(R.id.Flange_API_6B)));
					Fl_ImgShowHide.setImageResource(R.drawable.fl_api_flange_6bx00);
					
					} else if (pickerThreeValue.equals("6BX")) {
					vf1.setDisplayedChild(vf1.indexOfChild(findViewById(R.id.Flange_API_6BX)));
					Fl_ImgShowHide.setImageResource(R.drawable.fl_api_flange_6bx01);
					
					}
				
				
				numberPickerFour();
			}

		});
			
		}
	
	/**
	 * Loads the gasket types that exist for the chosen size and API value into picker four. It
	 * uses the same shrink-or-grow ordering as picker two, with max4 as the previous maximum, then
	 * shows the matching gasket panel and refreshes the data.
	 */
	private void numberPickerFour() {

		// Example: size "4" and API "5000" give NPS = '4' AND API = '5000'.
		GasketType = "NPS = '" + pickerOneValue + "'" + " AND API = '" + pickerTwoValue + "'";
		List<String> pickerFour = datasource.APIGasketType(GasketType);
		String[] np1pickerValuearray4 = (String[]) pickerFour.toArray(new String[pickerFour.size()]);
		mMaxValue = np1pickerValuearray4.length-1;
		mMinValue = 0;
		if(mMaxValue==0)
		{
			np4.setMinValue(0);
			np4.setMaxValue(mMaxValue);
			np4.setValue(0);
			np4.setDisplayedValues(np1pickerValuearray4);
			np4.setWrapSelectorWheel(false);
		}

		else if (mMaxValue < max4) {
			np4.setMinValue(mMinValue);
			np4.setMaxValue(mMaxValue);
			np4.setDisplayedValues(np1pickerValuearray4);
			np4.setWrapSelectorWheel(false);
		
		} else {

			np4.setMinValue(mMinValue);
			np4.setDisplayedValues(np1pickerValuearray4);
			np4.setMaxValue(np1pickerValuearray4.length-1);
			np4.setWrapSelectorWheel(false);
			}
		
		max4 = np4.getMaxValue();
		pickerFourValue = np1pickerValuearray4[np4.getValue()];
		
			// Only "BX", "R" and "RX" switch the panel; any other type leaves vf2 on its current
			// child.
			if (pickerFourValue.equals("BX")) {
				vf2.setDisplayedChild(vf2.indexOfChild(findViewById(R.id.Flange_API_BX)));
			} else if (pickerFourValue.equals("R")) {
				vf2.setDisplayedChild(vf2.indexOfChild(findViewById(R.id.Flange_API_R)));
			} else if (pickerFourValue.equals("RX")) {
				vf2.setDisplayedChild(vf2.indexOfChild(findViewById(R.id.Flange_API_RX)));
			}
		
		// Runs on every reload, not only on user changes, so the text views always match the
		// current three selections.
		refreshDisplay();
		
		np4.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int oldVal,
					int newVal) {

				pickerFourValue = picker.getDisplayedValues()[newVal];
				if (pickerFourValue.equals("BX")) {
					vf2.setDisplayedChild(vf2.indexOfChild(findViewById(R.id.Flange_API_BX)));
				} else if (pickerFourValue.equals("R")) {
					vf2.setDisplayedChild(vf2.indexOfChild(findViewById(R.id.Flange_API_R)));
				} else if (pickerFourValue.equals("RX")) {
					vf2.setDisplayedChild(vf2.indexOfChild(findViewById(R.id.Flange_API_RX)));
				}

				refreshDisplay();
				
				
			}

		});
	}
	
	
	/**
	 * Queries the row for size, API and gasket type, and writes it to the text views. The 6B and
	 * 6BX panels get the same A, D, P/G and T fields, and all three gasket panels get the same E
	 * and ring number, so whichever panel is flipped in shows current data.
	 */
	private void refreshDisplay(){
		
	
	
	API_Data = "NPS = '" + pickerOneValue +"'" + " AND API = '" + pickerTwoValue +"'" + " AND TYPE = '" + pickerFourValue +"'";
	List<Flange_APIFlangeData_Var> pickerData = datasource.APIData(API_Data);
	
	 txtFlange_API_Mid.setText(pickerThreeValue + "  Flange");
	 txtNoBoltStud.setText(pickerData.get(ListIndex).getStrAPI_NO());
	 txtSizeBoltStud.setText(pickerData.get(ListIndex).getStrAPI_SIZE());
	 txtBoltCircle.setText(pickerData.get(ListIndex).getStrAPI_D());
	 txtStudLength.setText(pickerData.get(ListIndex).getStrAPI_LENGTH());
	 txtFlange_API_6B_A.setText(pickerData.get(ListIndex).getStrAPI_A());
	 txtFlange_API_6B_D.setText(pickerData.get(ListIndex).getStrAPI_D());
	 txtFlange_API_6B_P.setText(pickerData.get(ListIndex).getStrAPI_PG());
	 txtFlange_API_6B_T.setText(pickerData.get(ListIndex).getStrAPI_T());
	 txtFlange_API_6BX_A.setText(pickerData.get(ListIndex).getStrAPI_A());
	 txtFlange_API_6BX_D.setText(pickerData.get(ListIndex).getStrAPI_D());
	 txtFlange_API_6BX_G.setText(pickerData.get(ListIndex).getStrAPI_PG());
	 txtFlange_API_6BX_T.setText(pickerData.get(ListIndex).getStrAPI_T());
	 txtFlange_API_BX_E.setText(pickerData.get(ListIndex).getStrAPI_E());
	 txtFlange_API_RingNo.setText(pickerData.get(ListIndex).getStrAPI_RINGNO());
	 txtFlange_API_R_E.setText(pickerData.get(ListIndex).getStrAPI_E());
	 txtFlange_API_R_RingNo.setText(pickerData.get(ListIndex).getStrAPI_RINGNO());
	 txtFlange_API_RX_E.setText(pickerData.get(ListIndex).getStrAPI_E());
	 txtFlange_API_RX_RingNo.setText(pickerData.get(ListIndex).getStrAPI_RINGNO());
	 
	 
	 
	 // The header is rebuilt from scratch on each refresh, so the PDF shows only the latest
	 // selections.
	 printString = " ";
	 //print 
	 print_Val.setStrTitle("Flange Type \t\t\t\t");
     print_Val.setStrValue("pickerThreeValue");
     content.add(print_Val);
     printString = "Flange Type \t\t\t\t" + pickerThreeValue + "\n\n";
     
		 print_Val.setStrTitle("Pressure Class \t\t\t\t\t\t\t");
		 print_Val.setStrValue("pickerTwoValue");
		 content.add(print_Val);
		 printString = printString + "Pressure Class \t\t\t\t\t\t\t" +  pickerTwoValue + "\n\n";

	 print_Val.setStrTitle("Gasket Type \t\t\t\t");
	 print_Val.setStrValue("pickerFourValue");
	 content.add(print_Val);
	 printString = printString + "Gasket Type \t\t\t\t\t\t\t" +pickerFourValue + "\n\n";
   
	 print_Val.setStrTitle("Nominal Pipe Size \t\t\t\t");
	 print_Val.setStrValue("pickerOneValue");
	 content.add(print_Val);
	 printString = printString + "Nominal Pipe Size \t\t\t\t\t\t\t" + pickerOneValue + "\n\n";
	 
	 
	 
	 // Fresh lists on each refresh stop entries from piling up across refreshes; the fourteen
	 // pairs below keep the two lists the same length.
	 infoTitle = new ArrayList<String>();
	 infoValue = new ArrayList<String>();
	 /////////////////////////
	 txtTitle = "Flange Type";
	 txtValue = pickerThreeValue;
	 infoTitle.add("Flange Type");
	 infoValue.add(txtValue);
	 /////////////////////////////
	 txtTitle = "Pressure Class";
	 txtValue = pickerTwoValue;
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 /////////////////////////////
	 txtTitle = "Gasket Type";
	 txtValue = pickerFourValue;
	 infoTitle.add("Gasket Type");
	 infoValue.add(txtValue);
	 /////////////////////////////
	 txtTitle = "Nominal Pipe Size";
	 // Units are added to the stored text here, so the info screen and the PDF show them while the
	 // on-screen text views do not.
	 txtValue = pickerOneValue + "  inch";
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue); 
	 /////////////////////////////
	 txtTitle = "Old Nominal Pipe Size";
	 txtValue = pickerData.get(ListIndex).getStrAPI_NPS_OLD();
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 ////////////////////////////////
	 txtTitle = "OutSide Diameter";
	 txtValue = pickerData.get(ListIndex).getStrAPI_A() + " inch";
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 ////////////////////////////////
	 txtTitle = "Thickness";
	 txtValue = pickerData.get(ListIndex).getStrAPI_T() + " inch";
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 ////////////////////////////////
	 txtTitle = "P";
	 txtValue = pickerData.get(ListIndex).getStrAPI_PG() + " inch";
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 ////////////////////////////////
	 txtTitle = "Width of Ring";
	 txtValue = pickerData.get(ListIndex).getStrAPI_E() + " inch";
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 ////////////////////////////////
	 txtTitle = "Ring No";
	 txtValue = pickerData.get(ListIndex).getStrAPI_RINGNO();
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 ////////////////////////////////
	 txtTitle = "Bolt Circle";
	 txtValue = pickerData.get(ListIndex).getStrAPI_D() + " inch";
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 ////////////////////////////////
	 txtTitle = "No Of Bolt Studs";
	 txtValue = pickerData.get(ListIndex).getStrAPI_NO();
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 ////////////////////////////////
	 txtTitle = "Size Of Bolt Studs";
	 txtValue = pickerData.get(ListIndex).getStrAPI_SIZE();
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 ////////////////////////////////
	 txtTitle = "Length of Bolt Studs";
	 txtValue = pickerData.get(ListIndex).getStrAPI_LENGTH() + " inch";
	 infoTitle.add(txtTitle);
	 infoValue.add(txtValue);
	 ////////////////////////////////	 
	
}
/**
 * Writes Data.pdf into a PDF folder on external storage. In order it adds the logo, a JPEG
 * snapshot of rootLayout2, the red summary header, one centered line per info pair, the notes
 * image and the footer. The document is closed in every case, and only DocumentException and
 * IOException are caught and logged.
 */
public void createPDF() {
	pdfCreated = false;

	Document document = new Document();

	try {
		
		//Set file path
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
		File dir = new File(path);

		// create directory
		if (!dir.exists()) {
			// The folder is created on first use so that the FileOutputStream below can open the
			// file.
			dir.mkdirs();
		}

		// Set file name
		Log.d("PDFCreator", "PDF Path: " + path);
		// The fixed name means each export overwrites the last one, and openPdf and sendemail
		// rebuild this same path to find it.
		File file = new File(dir, "Data.pdf");
		// Instance the pdf
		PdfWriter.getInstance(document, new FileOutputStream(file));
		document.open();
		
		// Define the image
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext()
				.getResources(), R.drawable.mrclogopdf);

		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		byte[] bitmapData = stream.toByteArray();
		Image addImg = Image.getInstance(bitmapData);
		addImg.setAlignment(Image.ALIGN_CENTER);
		document.add(addImg);
		
ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
View u = findViewById(R.id.rootLayout2);

u.setDrawingCacheEnabled(true);
// The snapshot is whatever the layout currently shows, including which flipper panels or the
// drawing are visible.
Bitmap b = u.getDrawingCache();
b.compress(Bitmap.CompressFormat.JPEG, 100, stream2 );
byte[] bitmapData2 = stream2.toByteArray();
Image addImg2 = Image.getInstance(bitmapData2);
addImg2.setAlignment(Image.ALIGN_CENTER);
document.add(addImg2);
		
		//header title
		Paragraph header = new Paragraph(printString);
		// declare the font style 
		Font titleFont = new Font(Font.HELVETICA);
		titleFont.setSize(18f);
		// RGB components of the header text colour.
		titleFont.setColor(205,32,53);
		header.setAlignment(Paragraph.ALIGN_CENTER);
		header.setFont(titleFont);
		document.add(header);
		document.add(new Paragraph("\n\n "));	
		
		//content title
		
		Font font = new Font(Font.HELVETICA);
		font.setSize(16f);
		font.setColor(0, 0, 0);
		
		// Walks both lists by the same index, which relies on refreshDisplay having added exactly
		// one value per title.
		for (int k = 0; k < infoTitle.size(); k++){
		Paragraph paragraph = new Paragraph(infoTitle.get(k) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(k));
		paragraph.setAlignment(Paragraph.ALIGN_CENTER);
		paragraph.setFont(font);
		document.add(paragraph); 
		}
		
		
		//instruction 
		document.add(new Paragraph("\n\n "));	
		//define image
		ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
		Bitmap bitmap3 = BitmapFactory.decodeResource(getBaseContext()
				.getResources(), R.drawable.pdfnotes);

		bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, stream3);
		byte[] bitmapData3 = stream3.toByteArray();
		Image addImg3 = Image.getInstance(bitmapData3);
		addImg3.setAlignment(Image.ALIGN_CENTER);
		document.add(addImg3);
		
		//footer area
		ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
		Bitmap bitmap4 = BitmapFactory.decodeResource(getBaseContext()
				.getResources(), R.drawable.pdffooter);

		bitmap4.compress(Bitmap.CompressFormat.JPEG, 100, stream4);
		byte[] bitmapData4 = stream4.toByteArray();
		Image addImg4 = Image.getInstance(bitmapData4);
		addImg4.setAlignment(Image.ALIGN_RIGHT);
		document.add(addImg4);
		// Reached only when every element has been added; the Print handler checks this flag
		// before showing the popover.
		pdfCreated = true;
		
		
	
	} catch (DocumentException dex) {
		Log.e("PDFCreator", "DocumentException:" + dex);
	} catch (IOException eio) {
		Log.e("PDFCreator", "ioException:" + eio);
	} finally {
		document.close();
	}

}
// Method to open pdf document
void openPdf() {
// Opens the exported file in any app that handles application/pdf; if none is installed, a short
// toast is shown instead of a crash.
Intent intent = new Intent(Intent.ACTION_VIEW);
String path = Environment.getExternalStorageDirectory()
.getAbsolutePath() + "/PDF";
intent.setDataAndType(Uri.fromFile(new File(path, "Data.pdf")),
"application/pdf");
try {
	startActivity(intent);
} catch (ActivityNotFoundException e) {
	Toast.makeText(this, "No application available to view PDF",
			Toast.LENGTH_SHORT).show();
}
}
//Method to send generated pdf as an email attachment
public void sendemail()
{
// Sends the same Data.pdf as an attachment through a chooser; the subject is "PVF: " followed by
// the screen's header title.
Intent emailintent = new Intent(Intent.ACTION_SEND);

String path = Environment.getExternalStorageDirectory()
.getAbsolutePath() + "/PDF";
File  file = new File(path, "Data.pdf");
// The message/rfc822 type limits the chooser to apps that handle email.
emailintent.setType("message/rfc822");
Uri uri = Uri.fromFile(file);
emailintent.putExtra(Intent.EXTRA_EMAIL, new String[] {""}); // empty recipient, entered by the user
emailintent.putExtra(Intent.EXTRA_STREAM, uri);
emailintent.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());
startActivity(Intent.createChooser(emailintent, "Send email"));
}
//OPTIONS MENU BAR SETUP
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
getMenuInflater().inflate(R.menu.main, menu);
	// Returning true shows the inflated menu.
	return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
	switch (item.getItemId()) {
	// Each entry starts its screen by an implicit action string, so every string must match an
	// intent filter declared for the app.
	case R.id.mrcMainMenu:
	startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
		break;
	case R.id.menu_Pipe:
	startActivity(new Intent("com.example.jallezo.SUBMENU"));
		break;
	case R.id.menu_Fittings:
		startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
			break;
	case R.id.menu_Valves:
		startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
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
	case R.id.menu_DefAbb:
		startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
			break;
	case R.id.menu_Notes:
		startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
			break;
	case R.id.menu_search:
		startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
			break;
	case R.id.menu_AboutMRC:
		startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
			break;
	case R.id.menu_StoreLocator:
		startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
			break;			
		default:
			break;
	}
	// The superclass result is returned after the switch whether or not the item was handled here.
	return super.onOptionsItemSelected(item);
}

@Override
protected void onDestroy() {
	super.onDestroy();
	// Closes the data source opened in onCreate once the activity goes away.
	datasource.close();
}
}
