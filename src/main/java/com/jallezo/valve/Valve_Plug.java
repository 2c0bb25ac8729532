/*
 * Lets the user pick a valve size, class type and face type from three linked NumberPickers backed
 * by Valve_Plug_DataSource, then shows the matching dimension in inches or millimetres with a
 * picture of the face type. A change in one wheel refills every wheel to its right:
 * numberPickerOne feeds numberPickerTwo, which feeds numberPickerThree, which ends in ImageChange
 * and refreshDisplay. Each step builds a where-clause from the static picker values chosen so far.
 * refreshDisplay also rebuilds the infoTitle/infoValue pairs that the info screen and the PDF
 * report read. The print button writes a PDF of the logo, title, a screenshot of the layout and
 * those pairs, then offers to open or email it from a popup.
 */
package com.jallezo.valve;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picker state lives partly in static fields (the pickers, picker values, imp/mat, pi, max2/max3),
 * so it outlives one instance of the screen; onCreate resets imp, mat and pi but leaves max2 and
 * max3 as they were.
 */
public class Valve_Plug extends Activity {

	private Button btnPrint;
	private Button btnEmail;
	private Button btnInfo;
	/**
	 * np2 and np3 are fetched again by findViewById on each refill, so after any refill they point
	 * at this screen's views.
	 */
	private static NumberPicker np1;
	private static NumberPicker np2;
	private static NumberPicker np3;
	/**
	 * Scratch range bounds shared in turn by all three picker methods; after a full cascade they
	 * hold picker three's bounds.
	 */
	private int mMaxValue;
	private int mMinValue;
	/**
	 * Previous maximum index of picker two, which numberPickerTwo compares against the new list to
	 * choose its branch. As a static int it starts at zero, so the first fill with more than one
	 * entry takes the last branch.
	 */
	private static int max2;
	/**
	 * Same role as max2, for picker three.
	 */
	private static int max3;

	private PopupWindow popupWindow;
	private View popupView;

	// initial DataBase
	Valve_Plug_DataSource datasource;
	ImageView iv;

	Formulas myFormulas;

	/**
	 * Where-clause text built from the current selections and handed to the data source.
	 */
	String valveSize;
	String plugClassType;
	String selectedValue;
	TextView txtvalue;
	TextView txtPlug;
	TextView txtCenterValue;
	TextView txtHeaderTitle;

	Button imperial;
	Button metric;
	
	/**
	 * pickerOneValue is always the inch size string used in queries; pickerOneValue_mm is what
	 * picker one displays, an mm string in metric mode or the same inch string otherwise.
	 */
	static String pickerOneValue;
	static String pickerOneValue_mm;
	static String pickerTwoValue;
	static String pickerThreeValue;
	/**
	 * mat is true in metric mode; numberPickerOne and refreshDisplay check mat, and imp is set as
	 * its opposite.
	 */
	private static Boolean imp = true;
	private static Boolean mat = false;
	/**
	 * Index chosen in picker one. It maps the shown entry back to the inch list, so the sorted
	 * inch and mm lists must hold matching sizes at the same positions.
	 */
	private static int pi = 0;
	
	//initial value for click events
	boolean click = true;
	/**
	 * Set by createPDF only after every part was added; the print handler checks it before showing
	 * the popup.
	 */
	private boolean pdfCreated;
	ValveInnerSubMenu ballTitle = new ValveInnerSubMenu();

	//-----------------------------------------------
 	//Initial Var for all Values
 	//-----------------------------------------------
 	private String txtTitle;
 	/**
 	 * Scratch strings reused by refreshDisplay while building each info pair.
 	 */
 	private String txtValue;
 	
 	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	/**
	 * Parallel lists: entry i of infoTitle labels entry i of infoValue.
	 */
	public ArrayList<String> infoTitle = new  ArrayList<String> ();
	public ArrayList<String> infoValue = new  ArrayList<String> (); 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valve_plug);
		// The static unit flags survive from earlier visits, so each new screen starts in inch
		// mode.
		imp = true;
		mat = false;

		// set Top Header Title
		txtPlug = (TextView) findViewById(R.id.txtPlugHeader);
		txtPlug.setText(ValveInnerSubMenu.ValveTopTitle);

		// select Metric System or Inch
		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);

		// -----------------------------------------------
		// Initial Dimension Value
		// -----------------------------------------------
		myFormulas = new Formulas();
		
		// Start at the first size; pi is static and could otherwise keep an index from an earlier
		// screen that lies outside the new list.
		pi = 0;
		
		txtCenterValue = (TextView) findViewById(R.id.txtCenterValue);
		// The info screen, the PDF title and the email subject all read the header through this
		// field.
		txtHeaderTitle = (TextView) txtPlug;
		
		//-----------------------------------------------
		//Initial for Printing PDF Functions
		//-----------------------------------------------	
		btnPrint = (Button) findViewById(R.id.btnPrint);
		// info button
		btnInfo = (Button) findViewById(R.id.btnInfo);
		btnInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				// Print out UI Values
				// Convert the View into Bitmap
				layoutImg();	
			}
		});	

		//-----------------------------------------------
		//Print button
		//-----------------------------------------------	
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
			.getSystemService(LAYOUT_INFLATER_SERVICE);
		// The popup is created once and reused; its buttons get fresh listeners each time a PDF is
		// built.
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView,
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		btnPrint.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {	
				// click makes the print button a toggle. A press while it is true builds the PDF
				// and shows the popup, leaving click false, so the next press takes the else
				// branch, dismisses the popup and re-arms the button.
				if (click) {
					click = false;
					createPDF();
					// If the PDF could not be written, re-arm the button and return without
					// offering the open and email choices.
					if (!pdfCreated) {
						click = true;
						return;
					}
					Button popOverbtnPrint = (Button) popupView
							.findViewById(R.id.print_popOverbtnPrint);
					// print PDF item
					popOverbtnPrint.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							// Fire the PDF view
							openPdf();
							popupWindow.dismiss();
						}
					});

					// print PDF as Email
					btnEmail = (Button) popupView
							.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// Email PDF View
							sendemail();
							popupWindow.dismiss();
						}
					});
					// Shown below btnPrint, offset 100 px left and 10 px up.
					popupWindow.showAsDropDown(btnPrint, -100, -10);	

				} else {
					popupWindow.dismiss();
					click = true;
				}
			}
		});	


		// -----------------------------------------------
		// Initial Image View
		// -----------------------------------------------
		iv = (ImageView) findViewById(R.id.plug_ImageView);

		
	
		// -----------------------------------------------
		// Initial via Database Value
		// -----------------------------------------------
		np1 = (NumberPicker) findViewById(R.id.plugPickerOne);

		// Initial Datasource
		datasource = new Valve_Plug_DataSource(this);

		// Open the DataBse
		datasource.open();

		// Fill in some Value
		final List<String> sortedStr_Size = sortList(datasource.findValveSize());

		// Filling picker one runs the whole cascade, so pickers two and three and the first
		// dimension are ready when onCreate ends.
		numberPickerOne(sortedStr_Size);

		//======================================================
		// switch to inch and refill the first number picker
		//======================================================
		imperial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both unit buttons pass the same inch-sorted list; numberPickerOne itself swaps
				// in the mm labels when mat is true.
				imp = true;
				mat = false;
				
				imperial.setBackgroundResource(R.drawable.imperial); 
				metric.setBackgroundResource(R.drawable.metric_off); 
				
				numberPickerOne(sortedStr_Size);
			}
		});

		//======================================================
		// switch to mm and refill the first number picker
		//======================================================
		metric.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			
				// Metric mode only changes the labels and the shown dimension; queries keep using
				// the inch size string.
				imp = false;
				mat = true;
				
				imperial.setBackgroundResource(R.drawable.imperial_off); 
				metric.setBackgroundResource(R.drawable.metric); 
				
				numberPickerOne(sortedStr_Size);
			}
		});
	}
	
	
	
	//----------------------------------------------------------------------------
	// function to take screen shot and pass it to the info view
	//----------------------------------------------------------------------------
	private void layoutImg() {
		// Captures rootLayout2 as a bitmap through its drawing cache, encodes it as PNG and passes
		// it, with the header title and the current info pairs, to MRC_Info. The cache is
		// destroyed once the activity is started, so the next capture draws the screen afresh.
		View layout1 = findViewById(R.id.rootLayout2);
		layout1.setDrawingCacheEnabled(true);
		
		Bitmap b = layout1.getDrawingCache();
		                   
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// PNG is lossless and ignores the quality argument, so 100 only fills the parameter.
		b.compress(Bitmap.CompressFormat.PNG, 100, stream);
		byte[] byteArray = stream.toByteArray();
		
		String viewTitle = txtHeaderTitle.getText().toString();
		//fire intent to MRC_Info class
		Intent info = new Intent(Valve_Plug.this, MRC_Info.class);
		info.putExtra("viewTitle", viewTitle);
		info.putStringArrayListExtra("ListTitle", infoTitle);
		info.putStringArrayListExtra("ListValue", infoValue);
		info.putExtra("BitmapImage", byteArray);
		startActivity(info);

		layout1.destroyDrawingCache();
		layout1.refreshDrawableState();
	}

	//-------------------------------------------------------------------------------
	// function to Sort the orders of List
	//-------------------------------------------------------------------------------
	private List<String> sortList(List<String> SliceList){
		// Orders size strings by the number INCH_TO_MM gives for each, not alphabetically: each
		// string is stored under its converted number, the numbers are sorted ascending and the
		// strings read back in that order. For example, strings converting to 30, 10 and 20 come
		// back in the order 10, 20, 30. If two strings convert to the same number, the map keeps
		// only the later one, and that string is returned once for each of those keys.
		Map<Double,String> map = new HashMap<Double,String>();

		//----------------------------------------------------------------------------
		// function to build key/value pairs
		//----------------------------------------------------------------------------
		for(int i = 0; i < SliceList.size(); i++){
			// convert it into MM
			map.put(myFormulas.INCH_TO_MM(SliceList.get(i)),
					SliceList.get(i));
		}

		//----------------------------------------------------------------------------
		// function to get converted mm into & build another array array
		//----------------------------------------------------------------------------

		List<Double> sortsKey = new ArrayList<Double>();
		// One key is collected per input entry, duplicates included, so the result has as many
		// entries as the input.
		for(int i = 0; i < SliceList.size(); i++){
			// convert it into MM
			map.put(myFormulas.INCH_TO_MM(SliceList.get(i)),
					SliceList.get(i));
			sortsKey.add(myFormulas.INCH_TO_MM(SliceList.get(i)));
		}

		//----------------------------------------------------------------------------
		// sort the orders of mm
		//----------------------------------------------------------------------------
		Collections.sort(sortsKey);

		List<String> sortedList = new ArrayList<String>();
		for(int i = 0; i < sortsKey.size(); i++){
			sortedList.add(map.get(sortsKey.get(i)));
		}

		return sortedList;
	}

	//----------------------------------------------------------------------------
	// NumberPicker for Picker One
	//----------------------------------------------------------------------------
	private void numberPickerOne(List<String> sortedlistStr_Size) {
		//----------------------------------------------------------------------------
		// Building Arrays for both the inch & mm
		//----------------------------------------------------------------------------
		// Initial the tempory list
		final String[] tempPickerValue;
		// tempPickerValue always holds the inch strings used in queries, while pickerValues holds
		// what the wheel shows: mm strings from findValveSize_mm, sorted the same way, in metric
		// mode.
		final String[] pickerValues;
		List<String> sortedlistStr_Size_mm = new ArrayList<String>();

		// Convert from List to Arrays
		tempPickerValue = sortedlistStr_Size.toArray(new String[sortedlistStr_Size.size()]);

		//---------------------------------------------------------------------------
		// When you press the MM button
		//---------------------------------------------------------------------------
		if(mat){
			//Building mm Array 
			sortedlistStr_Size_mm = sortList(datasource.findValveSize_mm());

			// Convert from List to Arrays
			pickerValues = sortedlistStr_Size_mm.toArray(new String[sortedlistStr_Size_mm.size()]);
		}else{
			// Convert from List to Arrays
			pickerValues = sortedlistStr_Size.toArray(new String[sortedlistStr_Size.size()]);
		}

		// Initial Max Value
		mMaxValue = pickerValues.length - 1;
		mMinValue = 0;

		// A single size gets the range 0..0 with value 0 set explicitly; with more sizes the
		// labels go in before the maximum is set.
		if(mMaxValue == 0){
			np1.setMinValue(mMinValue);// set Min Value = 0
			np1.setMaxValue(mMaxValue);// set Max Value = 0
			np1.setValue(0);
			np1.setDisplayedValues(pickerValues);// display the value
			np1.setWrapSelectorWheel(false); // no more display
		} else {
			np1.setMinValue(mMinValue);
			np1.setDisplayedValues(pickerValues);
			np1.setMaxValue(pickerValues.length - 1);
			np1.setWrapSelectorWheel(false);
		}
		//---------------------------------------------------------------------------
		// main Purpose is here
		//---------------------------------------------------------------------------
		// Backup Value
		pickerOneValue = tempPickerValue[pi];
		pickerOneValue_mm = pickerValues[pi];

		// Call next function
		numberPickerTwo();

		//---------------------------------------------------------------------------
		// function for Picker One
		//---------------------------------------------------------------------------
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker,
					int oldVal, int newVal) {

				// Labels are read from the picker itself, so the shown value matches the current
				// unit; pi then maps the same position back to the inch string.
				String[] values1 = picker.getDisplayedValues();
				pickerOneValue_mm = values1[newVal];
				pi = newVal;
				pickerOneValue = tempPickerValue[pi];
				
				// Call next function
				numberPickerTwo();
			}
		});
	}

	// -----------------------------------------------
	// Call next process
	// -----------------------------------------------
	private void numberPickerTwo() {
		// -----------------------------------------------
		// Initial via Database Value
		// -----------------------------------------------

		valveSize = "Valve_Size = " + "'" + pickerOneValue + "'";
		// Open the DataBce
		final List<String> np2Value = datasource.valveClassType(valveSize);
		// Satisify variable class type that will be used in the next column
		final String[] values2 = np2Value.toArray(new String[np2Value.size()]);

		// initial the number picker two
		np2 = (NumberPicker) findViewById(R.id.plugPickerTwo);
		// Class types come from valveClassType filtered by Valve_Size = '<inch size>', so they
		// follow the size chosen in picker one.
		mMaxValue = values2.length - 1;
		mMinValue = 0;

		// NumberPicker rejects a label array shorter than its current range, so three cases keep
		// the two in step: one entry gets range 0..0 and value 0; a list whose maximum is below
		// the previous one (max2) shrinks the range before swapping labels; otherwise the labels
		// go in first and the range grows to match. For example, going from five class types (max
		// 4) to three (max 2) takes the middle branch, which sets max 2 before the three labels
		// are given.
		if (mMaxValue == 0) {
			np2.setMinValue(mMinValue);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(values2);
			np2.setWrapSelectorWheel(false);
		} else if (mMaxValue < max2) {
			np2.setMinValue(mMinValue);
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(values2);
			np2.setWrapSelectorWheel(false);
		} else {
			np2.setMinValue(mMinValue);
			np2.setDisplayedValues(values2);
			np2.setMaxValue(values2.length - 1);
			np2.setWrapSelectorWheel(false);
		}

		// Remembered so the next refill can choose its branch.
		max2 = np2.getMaxValue();

		// np2 keeps its old position when it still fits and is clamped to the new maximum
		// otherwise, so the class choice carries over a size change where the new list is long
		// enough.
		pickerTwoValue = values2[np2.getValue()];
		// Call next method
		numberPickerThree();

		// ---------------------------------------------------------------------------
		// Get the NumberPicker's new value when done
		// ---------------------------------------------------------------------------
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			// setOnValueChangedListener replaces the previous listener, so repeated refills never
			// leave more than one handler on np2.
			@Override
			public void onValueChange(NumberPicker np2, int oldVal, int newVal) {

				// Labels are read at change time, so the value comes from the list installed by
				// the latest refill.
				String[] values2 = np2.getDisplayedValues();
				pickerTwoValue = values2[newVal];
				// Call next method
				numberPickerThree();
			}

		});

	}

	// -----------------------------------------------
	// Call next process
	// -----------------------------------------------
	private void numberPickerThree() {
		// -----------------------------------------------
		// 3rd Picker of Face Type
		// -----------------------------------------------
		plugClassType = "Valve_Size = " + "'" + pickerOneValue + "'"
				+ " AND Class_Type = " + "'" + pickerTwoValue + "'";
		// Open the DataBce
		final List<String> np3Value = datasource.valveFaceType(plugClassType);
		// Satisify variable class type that will be used in the next column
		final String[] values3 = np3Value.toArray(new String[np3Value.size()]);

		// -----------------------------------------------
		// initial the number picker three
		// -----------------------------------------------
		np3 = (NumberPicker) findViewById(R.id.plugPickerThree);
		// Face types come from valveFaceType filtered by both size and class; the range handling
		// below mirrors numberPickerTwo, with max3 as the previous maximum.
		mMaxValue = values3.length - 1;
		mMinValue = 0;

		if (mMaxValue == 0) {
			np3.setMinValue(mMinValue);
			np3.setMaxValue(mMaxValue);
			np3.setValue(0);
			np3.setDisplayedValues(values3);
			np3.setWrapSelectorWheel(false);
		} else if (mMaxValue < max3) {
			np3.setMinValue(mMinValue);
			np3.setMaxValue(mMaxValue);
			np3.setDisplayedValues(values3);
			np3.setWrapSelectorWheel(false);
		} else {
			np3.setMinValue(mMinValue);
			np3.setDisplayedValues(values3);
			np3.setMaxValue(values3.length - 1);
			np3.setWrapSelectorWheel(false);
		}

		max3 = np3.getMaxValue();

		// With all three values set, the picture and the dimension are refreshed.
		pickerThreeValue = values3[np3.getValue()];
		// Call the next method
		ImageChange();
		refreshDisplay();

		// ---------------------------------------------------------------------------
		// Scroll wheel 3rd Picker
		// ---------------------------------------------------------------------------
		np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker np3, int oldVal, int newVal) {

				String[] values3 = np3.getDisplayedValues();
				// Only the face changes here, so pickers one and two keep their values and only
				// the picture and dimension are redone.
				pickerThreeValue = values3[newVal];
				// Call next method
				ImageChange();
				refreshDisplay();
			}
		});
	}

	// -----------------------------------------------
	// change image
	// -----------------------------------------------
	private void ImageChange() {
		// Picks the drawable by exact, case-sensitive match on the face-type label; any other
		// label gets the raised-face picture.
		if (pickerThreeValue.equals("Raised Face")) {
			iv.setImageDrawable(getResources().getDrawable(
					R.drawable.valve_raised));
		} else if (pickerThreeValue.equals("Butt Weld End")) {
			iv.setImageDrawable(getResources().getDrawable(
					R.drawable.valve_buttweld));
		} else if (pickerThreeValue.equals("RTJ")) {
			iv.setImageDrawable(getResources().getDrawable(
					R.drawable.valve_ringjioint_trans));
		} else if (pickerThreeValue.equals("Flat Face")) {
			iv.setImageDrawable(getResources().getDrawable(
					R.drawable.valve_plain));
		} else {
			iv.setImageDrawable(getResources().getDrawable(
					R.drawable.valve_raised));
		}
	}

	// -----------------------------------------------
	// DataBase Functions get Values
	// -----------------------------------------------
	protected void refreshDisplay() {

		// Looks up dimension rows for the full selection, as in Valve_Size = '<size>' AND
		// Class_Type = '<class>' AND Face_Type = '<face>', and uses only the first row's value;
		// the code assumes at least one row comes back.
		selectedValue = "Valve_Size = " + "'" + pickerOneValue + "'"
				+ " AND Class_Type = " + "'" + pickerTwoValue + "'"
				+ " AND Face_Type = " + "'" + pickerThreeValue + "'";
		List<Valve_ButterFly_Var> getDim = datasource.valveValue(selectedValue);

		// Display the Dimension
		txtvalue = (TextView) findViewById(R.id.txtPlugValue);
		
		// In metric mode the stored inch value is converted and formatted with two decimals and
		// locale grouping, so a converted 1234.5 shows as 1,234.50 in an English locale; in inch
		// mode the stored string is shown unchanged.
		if (mat) {
			// Dislay the center value
			txtCenterValue.setText(String
					.format("%,.2f",
							myFormulas
									.INCH_TO_MM(getDim.get(0).getStrValue()))
					);
			txtvalue.setText("Dimension : "
					+ String.format(
							"%,.2f",
							myFormulas.INCH_TO_MM(getDim.get(0)
									.getStrValue())) + "  mm");
		} else {
			// Dislay the center value
			txtCenterValue.setText(getDim.get(0).getStrValue());
			txtvalue.setText("Dimension : " + getDim.get(0).getStrValue()
					+ " inch");
		}
		
		//-----------------------------------------------
 		//Collect all Parameter Values
 		//-----------------------------------------------
		//Initial the Var Value
		infoTitle = new  ArrayList<String> ();
		// New lists are built on each refresh, so the five pairs always describe the latest
		// selection when layoutImg or createPDF reads them.
		infoValue = new  ArrayList<String> ();
		
		//Assign Value
		txtTitle = "Valve Type";
		txtValue = txtHeaderTitle.getText().toString();
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Valve Size";
		// The size pair uses the wheel's label in the current unit, while queries still use
		// pickerOneValue in inches.
		if(mat){txtValue = pickerOneValue_mm + "  mm";}else{txtValue = pickerOneValue + "  inch";}
		infoTitle.add(txtTitle);infoValue.add(txtValue);
		
		txtTitle = "Class Type";
		txtValue = pickerTwoValue;
		infoTitle.add("Class Type");infoValue.add(txtValue);
		
		txtTitle = "Face Type";
		txtValue = pickerThreeValue;
		infoTitle.add("Face Type");infoValue.add(txtValue);
		
		txtTitle = "Dimension";
		// The dimension is taken from the text just displayed with its prefix removed, so
		// "Dimension : 10.50 inch" becomes "10.50 inch".
		txtValue = txtvalue.getText().toString();
		
		//Check if is there is a heading
		if(txtValue.contains("Dimension : ")){
			txtValue = txtValue.replaceAll("Dimension : ","");
		}
		
		infoTitle.add(txtTitle);infoValue.add(txtValue);
	}
	
	//----------------------------------------------------------------------------
	// create PDF
	//----------------------------------------------------------------------------
	public void createPDF() {

		// Writes Data.pdf in a PDF folder on external storage, replacing any earlier file, with
		// the logo, the header title, a JPEG screenshot of rootLayout2, one line per info pair,
		// then the notes and footer images. pdfCreated turns true only after the last image is
		// added; a DocumentException or IOException is logged and leaves it false, and the finally
		// block closes the document whatever happens.
		pdfCreated = false;
		Document document = new Document();

		try {

			// find the road to the folder
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
			File directory = new File(path);

			// if folder is not created then created it
			if (!directory.exists()) {
				// mkdirs also creates missing parent folders; if it fails, opening the output
				// stream below throws FileNotFoundException, an IOException that the catch below
				// logs.
				directory.mkdirs();
			}
			Log.d("PDFCreator", "PDF Path: " + path);

			// define the name of PDF
			File file = new File(directory, "Data.pdf");

			//create a pdf writer
			PdfWriter.getInstance(document, new FileOutputStream(file));

			//open the document
			document.open();

			//----------------------------------------------------------------------------
			// Add MRC Logo To the PDF
			//----------------------------------------------------------------------------
			ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
			// Resource bitmaps are re-encoded to bytes because iText's Image.getInstance takes
			// encoded image data, not Android Bitmap objects.
			Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream1);
			Image myImg = Image.getInstance(stream1.toByteArray());
			myImg.setAlignment(Image.ALIGN_CENTER);
			document.add(myImg);


			//----------------------------------------------------------------------------
			// Add Title
			//----------------------------------------------------------------------------
			String txt_title = txtHeaderTitle.getText().toString();
			Paragraph Header_paragraph = new Paragraph(txt_title);
			Font paraFont = new Font(Font.BOLD);

			paraFont.setSize(18);
			paraFont.setColor(205,32,53);
			Header_paragraph.setAlignment(Paragraph.ALIGN_CENTER);
			Header_paragraph.setFont(paraFont);

			//Add the Title to the PDF
			document.add(Header_paragraph);


			//----------------------------------------------------------------------------
			// Get the current view and convert it to Picture
			//----------------------------------------------------------------------------
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			//get the current view and render it as Drawing Cache
			View layout1 = findViewById(R.id.rootLayout2);
			// Same drawing-cache capture as layoutImg, encoded as JPEG at quality 100 for the
			// page.
			layout1.setDrawingCacheEnabled(true);
			//get the Drawing Cache and convert that to Bitmap
			layout1.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, stream);
			//convert the Bitmap of View into Image for PDF
			Image myImg_View = Image.getInstance(stream.toByteArray());
			myImg_View.setAlignment(Image.ALIGN_CENTER);
			//add the Image to the PDF
			document.add(myImg_View);

			//----------------------------------------------------------------------------
			// add the results to PDF
			//----------------------------------------------------------------------------
			// add blank paragraph
			document.add(new Paragraph("\n\n "));
			Font Header_paraFont = new Font(Font.BOLD);
			Header_paraFont.setSize(16);
			Header_paraFont.setColor(0, 0, 0);
			// add the paragraphs into the document
			for (int i = 0; i < infoTitle.size(); i++){

				// Title and value share one paragraph, separated by a run of tab characters.
				Paragraph paragraph = new Paragraph(infoTitle.get(i) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i));
				paragraph.setAlignment(Paragraph.ALIGN_LEFT);
				paragraph.setFont(Header_paraFont);
				document.add(paragraph);
			}
			// add blank paragraph
			document.add(new Paragraph("\n\n "));

			//----------------------------------------------------------------------------
			// Add Note picture
			//----------------------------------------------------------------------------

			ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
			Bitmap bitmap3 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
			bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, stream3);
			Image myImg3 = Image.getInstance(stream3.toByteArray());
			myImg3.setAlignment(Image.ALIGN_CENTER);
			document.add(myImg3);
			
			//----------------------------------------------------------------------------
			// Add footer picture
			//----------------------------------------------------------------------------
			ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
			Bitmap bitmap4 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
			bitmap4.compress(Bitmap.CompressFormat.JPEG, 100, stream4);
			Image myImg4 = Image.getInstance(stream4.toByteArray());
			myImg4.setAlignment(Image.ALIGN_RIGHT);
			document.add(myImg4);
			pdfCreated = true;

		}catch (DocumentException documentException) {
			Log.e("PDFCreator", "DocumentException:" + documentException);
		}catch (IOException ioException ){
			Log.e("PDFCreator", "ioException:" + ioException);
		} finally{
			document.close();
		}
	}

	/**
	 * Opens the PDF written by createPDF, using the same fixed path, in any app that handles
	 * application/pdf, and shows a toast when none is installed.
	 */
	void openPdf() {
		Intent intent = new Intent(Intent.ACTION_VIEW);

		// find the road to the folder
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		File file = new File(path, "Data.pdf");
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens a chooser of mail apps (type message/rfc822) with Data.pdf attached as a file URI from
	 * the same fixed path as createPDF, an empty recipient list and the subject "PVF: " followed
	 * by the header title.
	 */
	public void sendemail() {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);

		// find the road to the folder
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		File file = new File(path, "Data.pdf");
		emailIntent.setType("message/rfc822");

		//Convert to URI
		Uri uri = Uri.fromFile(file);
		//Add to the Intent
		//TO e-Mail
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {""});
		emailIntent.putExtra(Intent.EXTRA_STREAM, uri);

		//Subject heading
		String txt_title = txtHeaderTitle.getText().toString();

		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txt_title);

		startActivity(Intent.createChooser(emailIntent, "Send email"));	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	/**
	 * Each item starts an activity by its action string; every path, matched or not, then returns
	 * the superclass result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.mrcMainMenu:
			startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
			break;

		case R.id.menu_DefAbb:
			startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
			break;

		case R.id.menu_Formula:
			startActivity(new Intent(
					"com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
			break;

		case R.id.menu_Fittings:
			startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
			break;

		case R.id.menu_Valves:
			startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
			break;

		case R.id.menu_Flanges:
			startActivity(new Intent(
					"com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
			break;

		case R.id.menu_Pipe:
			startActivity(new Intent("com.example.jallezo.SUBMENU"));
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
			
		case R.id.menu_Notes:
			startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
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
		// Closes the data source opened in onCreate; every picker change queries it, so it stays
		// open until the screen is destroyed.
		datasource.close();
	}
}
