/*
 * Shows check valve dimensions for a size, class type and face type chosen through three linked
 * NumberPickers, in inch or millimetre units. Sizes come from the data source, are sorted by their
 * converted millimetre value and fill the first picker. Each picker change queries the data source
 * for the next picker's choices, and the chain ends in refreshDisplay, which reads the dimension
 * row, sets the texts and image and rebuilds the parallel info lists. Those lists feed both the
 * info screen, along with a snapshot of the layout, and the PDF that the Print popup writes to
 * external storage and then opens or emails. The data source is opened in onCreate and closed in
 * onDestroy, and the picker values and flags are static, so they outlive any single instance.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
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
import com.jallezo.fittings.NPS_Var;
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

public class Valve_Check extends Activity {

	ValveInnerSubMenu checkValveTitle = new ValveInnerSubMenu();
	/**
	 * Static, so every instance shares these values. pickerOneValue always holds the inch size
	 * used in queries, and pickerOneValue_mm holds the label shown in np1, which is the same inch
	 * string in imperial mode.
	 */
	static String pickerOneValue, pickerOneValue_mm;
	String valveSize, selectedValue, checkClassType;
	static String pickerTwoValue;
	static String pickerThreeValue;

	/**
	 * True means the next Print press builds the PDF and shows the popup; false means the next
	 * press only dismisses the popup and resets this flag.
	 */
	boolean click = true;

	private static NumberPicker np1, np2, np3;

	private int mMinValue;
	private int mMaxValue;
	/**
	 * These hold the max value that np2 and np3 had after their last fill. The next fill compares
	 * against them to choose the order in which it sets the range and the labels.
	 */
	private static int max2, max3;

	Valve_Check_DataSource datasource;
	ImageView iv;
	TextView txtCheck, txtCheckCenterValue, txtvalue, txtHeaderTitle, txtShortPattern;
	Formulas myFormulas;
	
	private Button btnPrint, btnInfo, btnEmail;
	private PopupWindow popupWindow;
	private View popupView;
	/**
	 * Set to false at the start of createPDF and to true only after the last element is added, so
	 * the Print handler can tell whether the file was completed.
	 */
	private boolean pdfCreated;
	
	// Conversion buttons & onClick methods
	Button imperial, metric;
	/**
	 * Static unit flags; mat is the flag the display code reads to choose the metric branch.
	 * onCreate resets both because a previous instance may have left them switched.
	 */
	private static Boolean imp = true, mat = false;
	/**
	 * pi is the position selected in np1. It indexes both the inch array and the label array, so
	 * it must stay in range when the list is rebuilt after a unit toggle.
	 */
	private static int pi = 0, pi2 = 0;
	
	/**
	 * infoTitle and infoValue are parallel lists, where index i of one labels index i of the
	 * other. refreshDisplay replaces them on every selection, and layoutImg and createPDF read
	 * them.
	 */
	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();
	private String txtTitle, txtValue;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valve_check);
		imp = true;
		mat = false;

		iv = (ImageView) findViewById(R.id.check_ImageView);
		txtCheckCenterValue = (TextView) findViewById(R.id.txtCheckCenterValue);
		txtShortPattern = (TextView) findViewById(R.id.txtShortPattern);
		
		// Conversion buttons
		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);
		
		myFormulas = new Formulas();

		txtCheck = (TextView) findViewById(R.id.txtCheck);
		
		// Initially set the title of the page to what the menu button title was.
		txtCheck.setText(checkValveTitle.ValveTopTitle);
		// The position is reset before numberPickerOne runs because that method immediately reads
		// tempPickerValue[pi].
		pi = 0;
		pi2 = 0;
		
		// refreshDisplay compares this view's text with "Y-Pattern Check Valve" to choose which
		// labels to show and whether a short value exists.
		txtHeaderTitle = txtCheck;

		/* sets up the Print button for the PDF */
		btnPrint = (Button) findViewById(R.id.btnPrint);
		btnInfo = (Button)findViewById(R.id.btnInfo);
		btnInfo.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				layoutImg();
			}
		});
		// Allows for the creation of the pop-up view
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(
				LAYOUT_INFLATER_SERVICE);
		// The popup is inflated once and reused. Its button listeners are set again on each Print
		// press that shows it.
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		
		/*
		 * This creates the pop over to allow the user to email or open the PDF
		 * file that was created
		 */
		btnPrint.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (click == true) {

					click = false;
					createPDF();
					// On failure the toggle is restored so the next press retries, and the popup
					// is not shown.
					if (!pdfCreated) {
						click = true;
						Toast.makeText(Valve_Check.this, "PDF could not be created", Toast.LENGTH_SHORT).show();
						return;
					}

					/*the instance of the popup window and what the button will do */
					Button btnPrintFile = (Button) popupView
							.findViewById(R.id.print_popOverbtnPrint);
					btnPrintFile.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
						}
					});

					btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							sendemail();							
							popupWindow.dismiss();
						}
					});
					// The popup is shown 100 pixels left of and 10 pixels above the Print button's
					// bottom-left corner.
					popupWindow.showAsDropDown(btnPrint, -100, -10);
				} else {
					// A second press while the popup is up closes it and re-arms the toggle.
					popupWindow.dismiss();
					click = true;
				}
			}
		});

		// create the picker object for the three number pickers
		np1 = (NumberPicker) findViewById(R.id.checkPickerOne);
		np2 = (NumberPicker) findViewById(R.id.checkPickerTwo);
		np3 = (NumberPicker) findViewById(R.id.checkPickerThree);

		datasource = new Valve_Check_DataSource(this);

		// open the database
		datasource.open();
		List<String> valve_size_I;
		// The data source must be opened before this first query.
		valve_size_I = datasource.findValveSize();
		
		sortList(valve_size_I);
		
		final List<String> sortedStr_Size;
		// The result is ordered by the numeric millimetre value, not alphabetically, so a size
		// like "1/2" comes before "2" even though a string sort would not guarantee that.
		sortedStr_Size = sortList(valve_size_I);
		
		// Fills np1, and through the chained calls also np2, np3 and the display, for the first
		// size.
		numberPickerOne(sortedStr_Size);
		
		// Both unit buttons swap their drawables and rebuild the whole picker chain from the same
		// sorted inch list, keeping position pi.
		imperial.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				imp = true;
				mat = false;				
				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);	
				numberPickerOne(sortedStr_Size);
			}
		});
		
		metric.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				imp = false;
				mat = true;
				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);
				numberPickerOne(sortedStr_Size);
			}
		});
		
	}
	
	/* Captures the layout as a bitmap and opens the info screen with it
	 * together with the title and the listed values.
	 */
	private void layoutImg(){
		// The view's drawing cache gives a bitmap of the current screen. It is encoded as PNG at
		// quality 100 and sent as a byte array with the title and info lists to MRC_Info. The
		// cache is destroyed afterwards so the next capture reflects the layout as it is then.
		View u = findViewById(R.id.rootLayout2);
	    u.setDrawingCacheEnabled(true);
	    Bitmap b = u.getDrawingCache();
	    ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    b.compress(Bitmap.CompressFormat.PNG, 100, bos);
	    byte[] bArray = bos.toByteArray();
	    
		String title = txtHeaderTitle.getText().toString();
		Intent navData = new Intent(this, MRC_Info.class);		
		navData.putExtra("viewTitle", title);
		navData.putStringArrayListExtra("ListTitle", infoTitle);
		navData.putStringArrayListExtra("ListValue", infoValue);
		navData.putExtra("BitmapImage", bArray);		
		startActivity(navData);
		u.destroyDrawingCache();
	    u.refreshDrawableState();
	
	}
	
	
	/**
	 * Each inch string is keyed by its converted millimetre value, the values are sorted and the
	 * strings are read back in that order. If two strings convert to the same value, the map keeps
	 * only the last one, and it appears twice in the output.
	 */
	private List<String> sortList(List<String> g){
		Map<Double, String> unsortMap;
		
		unsortMap = new HashMap<Double, String>();		
		int k;
		for (k=0;k<g.size();k++){
			unsortMap.put(myFormulas.INCH_TO_MM(g.get(k)), g.get(k));			
		}		
		
		List<Double> list = new ArrayList<Double>();		
		
		for (k=0;k<g.size();k++){
			unsortMap.put(myFormulas.INCH_TO_MM(g.get(k)), (g.get(k)));			
			double temp =myFormulas.INCH_TO_MM(g.get(k));
			list.add(temp);						
		}
		// Ascending numeric order, smallest size first.
		Collections.sort(list);
		
		List<String> list2 = new ArrayList<String>();		
		for(k = 0; k < list.size(); k++){
			list2.add(unsortMap.get(list.get(k)));
		}
		return list2;
	}
	
	private void numberPickerOne(List<String> p) {
	// This holds the inch strings in sorted order, and queries always take their value from it
	// whatever unit is shown.
	final String[] tempPickerValue = p.toArray(new String[p.size()]);	
	String[] ind;
		
		if(mat){
			List<String> thisList = new ArrayList<String>();			
			List<NPS_Var> mmList2;
			// This returns inch-to-millimetre pairs. Only the pairs whose inch value is in the
			// current list are kept, so the metric list follows the available sizes.
			mmList2 = datasource.findValveSize_NPS_MM();
			// compares the list and if equal they add the MM equivalent
			for(int s = 0; s < mmList2.size(); s++){						
				if(p.contains(mmList2.get(s).getStrNPS_INCH())){					
					thisList.add(mmList2.get(s).getStrNPS_mm());
				}
			}		

			List<Integer> result = new ArrayList<Integer>();			
			for(int ii = 0; ii < thisList.size(); ii++){
				// The millimetre strings must be whole numbers, or Integer.valueOf throws
				// NumberFormatException. Sorting them as integers gives 15, 25, 100 rather than
				// the string order 100, 15, 25.
				result.add(Integer.valueOf(thisList.get(ii)));
			}			
			Collections.sort(result);
			List<String> result2 = new ArrayList<String>();
			for(int ii = 0; ii < result.size(); ii++){
				Log.i("Sorted List", result.get(ii).toString());
				result2.add(result.get(ii).toString());
			}
			ind = result2.toArray(new String[result2.size()]);
		}
		else
		{
		ind = p.toArray(new String[p.size()]);
		}
		
			
		// The range is 0 to length-1, so three labels give a max of 2.
		np1.setMaxValue(ind.length-1);
		np1.setMinValue(0);
		np1.setDisplayedValues(ind);
		np1.setWrapSelectorWheel(false);

		//sets the initial picker value when first loaded
		pickerOneValue = tempPickerValue[pi];		
		pickerOneValue_mm = ind[pi];
		numberPickerTwo();
		
		/* This is the functionality when the onchange event is triggered for this
		 * picker and what happens when the picker changes values
		 */
		np1.setOnValueChangedListener(new OnValueChangeListener() {

			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {	

				// The label comes from the picker's displayed values, while the inch value used in
				// queries comes from tempPickerValue at the same position.
				pickerOneValue_mm = picker.getDisplayedValues()[newVal];
				pi = newVal;
				pickerOneValue = tempPickerValue[pi];

				Log.i("picker one value is : ", pickerOneValue);
				numberPickerTwo();

			}
		}); 
	}

	// Fills the class type picker for the selected valve size
	@SuppressWarnings("deprecation")
	private void numberPickerTwo() {

		// This defaults the valveSize string
		valveSize = "";

		// This builds a WHERE-style fragment by wrapping the size in quotes, for example
		// Valve_Size = '2', which the data source uses to select class types.
		valveSize = "Valve_Size = " + "'" + pickerOneValue + "'";	
		List<String> valve_class_Type;		
		
		valve_class_Type = new ArrayList<String>();
		// Calls method that builds the value for Class_Type
		valve_class_Type = datasource.valveClassType(valveSize);
		String[] str;
		str = valve_class_Type.toArray(new String[valve_class_Type.size()]);
		
		
		// The max value for the picker
		mMaxValue = str.length - 1;
		mMinValue = 0;

		// NumberPicker throws if its displayed-values array is shorter than max-min+1 when either
		// is set. With a single entry the range is set first and the value forced to 0. When
		// shrinking, for example from max2 4 to 2, the max drops before the 3 labels are applied.
		// When growing, the labels are applied first and the max is raised after.
		if (mMaxValue == 0) {
			np2.setMinValue(mMinValue);
			np2.setMaxValue(mMaxValue);
			np2.setValue(mMinValue);
			np2.setDisplayedValues(str);
			np2.setWrapSelectorWheel(false);
		}else if(mMaxValue < max2) {
			np2.setMinValue(mMinValue);
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(str);
			np2.setWrapSelectorWheel(false);			
		} else {
			// sets the picker range
			np2.setMinValue(0);
			np2.setDisplayedValues(str);
			np2.setMaxValue(str.length - 1);
			np2.setWrapSelectorWheel(false);
		}
		// This is remembered so the next fill knows whether the range is shrinking or growing.
		max2 = np2.getMaxValue();
		Log.i("Max Value : ", String.valueOf(mMaxValue));
		// Sets a default value for the class type
		pickerTwoValue = str[np2.getValue()];
		// Refills the face type picker for the new class, which in turn refreshes the image and
		// the text.
		numberPickerThree();

		np2.setOnValueChangedListener(new OnValueChangeListener() {
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerTwoValue = picker.getDisplayedValues()[newVal];
				numberPickerThree();

			}
		});
	}

	@SuppressWarnings("deprecation")
	private void numberPickerThree() {

		// Narrows by both size and class, for example Valve_Size = '2' AND Class_Type = '150'.
		checkClassType = "Valve_Size = " + "'" + pickerOneValue + "' AND "
				+ "Class_Type = '" + pickerTwoValue + "'";

		// the method that pulls the values for the face type
		List<String> valve_face_Type;
		valve_face_Type = datasource.valveFaceType(checkClassType);
		String[] str2;
		str2 = valve_face_Type.toArray(new String[valve_face_Type.size()]);

		// The max value for the picker
		mMaxValue = str2.length - 1;
		mMinValue = 0;

		// Uses the same range-ordering rules as numberPickerTwo, here with max3.
		if (mMaxValue == 0) {
			np3.setMinValue(mMinValue);
			np3.setMaxValue(mMaxValue);
			np3.setValue(mMinValue);
			np3.setDisplayedValues(str2);
			np3.setWrapSelectorWheel(false);
		}else if(mMaxValue < max3) {
			np3.setMinValue(mMinValue);
			np3.setMaxValue(mMaxValue);
			np3.setDisplayedValues(str2);
			np3.setWrapSelectorWheel(false);			
		} else {
			// sets the picker range
			np3.setMinValue(0);
			np3.setDisplayedValues(str2);
			np3.setMaxValue(str2.length - 1);
			np3.setWrapSelectorWheel(false);
		}
		max3 = np3.getMaxValue();

		// Using that index to show all the values to choose from for picker
		// three.
				
		pickerThreeValue = str2[np3.getValue()];

		// The image and the text follow the face type that is selected by default after each
		// refill.
		ImageChange();
		// The refresh display call
		refreshDisplay();

		np3.setOnValueChangedListener(new OnValueChangeListener() {
			@SuppressWarnings("deprecation")
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

				pickerThreeValue = picker.getDisplayedValues()[newVal];
				ImageChange();
				refreshDisplay();
			}
		});
	}

	// image change is based of the face type value selected. Will change the
	// image displayed to the visual example.
	private void ImageChange() {

		// Matching is by exact, case-sensitive string, and any face type not listed falls back to
		// the raised face image.
		if (pickerThreeValue.equals("Raised Face")) {
			iv.setImageDrawable(getResources().getDrawable(
					R.drawable.valve_raised));
		} else if (pickerThreeValue.equals("Butt Weld End")) {
			iv.setImageDrawable(getResources().getDrawable(
					R.drawable.valve_buttweld));
		} else if (pickerThreeValue.equals("RTJ")) {
			iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_rtj));
		} else if (pickerThreeValue.equals("Flat Face")) {
			iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_plain));
		} else {
			iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_raised));
		}

	}

	// String the matches each of the possible values for each picker and that
	// determines the display text

	protected void refreshDisplay() {

		// This is the full key of size, class and face that selects one dimension row.
		selectedValue = "Valve_Size = " + "'" + pickerOneValue + "' AND "
				+ "Class_Type = " + "'" + pickerTwoValue + "' AND "
				+ "Face_Type = " + "'" + pickerThreeValue + "'";

		Log.i("Spinner Selection :", selectedValue);
		// the value that is returned from the display string
		List<Valve_ButterFly_Var> myReturnList = datasource
				.valveValue(selectedValue);

		txtvalue = (TextView) findViewById(R.id.txtCheckLiftValue);
		// Clears the short pattern text
		txtShortPattern.setText("");
		String currentTitle = txtHeaderTitle.getText().toString();
		String strVal = myReturnList.get(0).getStrValue();
		String strValShort = "";
		// For the Y-Pattern title no short value is read, so strValShort stays empty.
		if(!currentTitle.equalsIgnoreCase("Y-Pattern Check Valve")){
			strValShort = myReturnList.get(0).getStrValueShort();   			// Get short value
		}		
		
		// In metric mode, when the long value contains "NA", the short value is converted and
		// shown as a short pattern. For the Y-Pattern title nothing is changed in that case.
		// Otherwise the long value is converted and shown with "%,.2f", so 1234.5 becomes
		// "1,234.50".
		if(mat){
			if(strVal.contains("NA")){
			if(!currentTitle.equalsIgnoreCase("Y-Pattern Check Valve")){
				double d = myFormulas.INCH_TO_MM(myReturnList.get(0).getStrValueShort());
				txtCheckCenterValue.setText(String.format("%,.2f", d));
				double d2 = myFormulas.INCH_TO_MM(myReturnList.get(0).getStrValueShort());
				txtvalue.setText("Short Pattern: " + String.format("%,.2f", d2) + "  mm");
				Log.i("Short Value is **** ", strValShort);
			}
		}else{
			double d = myFormulas.INCH_TO_MM(myReturnList.get(0).getStrValue());
			txtCheckCenterValue.setText(String.format("%,.2f", d));
			if(currentTitle.equalsIgnoreCase("Y-Pattern Check Valve")){
				double d2 = myFormulas.INCH_TO_MM(myReturnList.get(0).getStrValue());
				txtvalue.setText("Dimension: " + String.format("%,.2f", d2) + "  mm");
			}
			else
			{
				double d2 = myFormulas.INCH_TO_MM(myReturnList.get(0).getStrValue());
				txtvalue.setText("Long Pattern: " + String.format("%,.2f", d2) + "  mm");
			}
		}
		}else
		{
		//INCH values
		if(strVal.contains("NA")){
			if(!currentTitle.equalsIgnoreCase("Y-Pattern Check Valve")){
				txtCheckCenterValue.setText(strValShort);
			}
			txtvalue.setText("Short Pattern: " + strValShort + " inch" );
		}
		else{
			boolean imp2 = true;
			txtCheckCenterValue.setText(myReturnList.get(0).getStrValue());
			if(currentTitle.equalsIgnoreCase("Y-Pattern Check Valve")){
				txtvalue.setText("Dimension: " + myReturnList.get(0).getStrValue() + " inch");
			}
			else
			{
				txtvalue.setText("Long Pattern: " + myReturnList.get(0).getStrValue() + " inch");
			}
			// The separate short pattern line appears only when a short value exists and is not
			// "NA". For example, a long value of "8" with a short value of "5.5" shows both lines.
			if(strValShort.length() > 0){
				imp2 = true;
			} else{
				imp2 = false;				
			}						
			if(!strValShort.equals("NA") & imp2){
					txtShortPattern.setText("Short Pattern: " + strValShort + " inch");
				}		
			}
		}	
		
		// These are fresh lists rather than cleared ones, so the lists already passed out through
		// layoutImg stay unchanged.
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();
		
		txtTitle = "Valve Type";
		txtValue = txtHeaderTitle.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		// The size entry uses the label that matches the unit shown, so metric mode gives, for
		// example, "50  mm".
		txtTitle = "Valve Size";
		if(mat){
			txtValue = pickerOneValue_mm + "  mm";
		} else{
			txtValue = pickerOneValue + "  inch";
		}
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		txtTitle = "Class Type";
		txtValue = pickerTwoValue;
		infoTitle.add("Class Type");
		infoValue.add(txtValue);

		txtTitle = "Face Type";
		txtValue = pickerThreeValue;
		infoTitle.add("Face Type");
		infoValue.add(txtValue);
		
		// The last entry takes its title from the prefix of the dimension label, so "Short
		// Pattern: 5.5 inch" becomes the title Short Pattern with the value "5.5 inch".
		txtTitle = "Long Pattern";
		txtValue = txtvalue.getText().toString();
		if(txtValue.contains("Long Pattern: ")){
			txtValue = txtValue.replaceAll("Long Pattern: ", "");
		} else if(txtValue.contains("Short Pattern: ")){
			txtTitle = "Short Pattern";
			txtValue = txtValue.replaceAll("Short Pattern: ", "");
		}
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
	}
	
	/*
	 * This is the method that creates the PDF document that would be saved to
	 * the device
	 */
	@SuppressWarnings("deprecation")
	public void createPDF() {
		// Writes Data.pdf into a PDF folder on external storage and replaces any earlier file. The
		// content goes in this order: logo, title, layout snapshot, one line per info entry, notes
		// image and footer image. Closing the document in finally flushes it whether or not an
		// exception occurred.
		Document doc = new Document();
		pdfCreated = false;
		try {
			// create the path where the PDF file will be created
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PDF";
			File dir = new File(path);
			// if this directory does not exist make a new folder
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);
			File file = new File(dir, "Data.pdf");
			// The writer must be attached to the document before doc.open, or nothing reaches the
			// file.
			PdfWriter.getInstance(doc, new FileOutputStream(file));
			doc.open();

			// Inserts the image into the PDF
			ByteArrayOutputStream image = new ByteArrayOutputStream();
			Bitmap bitmap1 = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.mrclogopdf);
			bitmap1.compress(Bitmap.CompressFormat.PNG, 100, image);			
			Image myImg = Image.getInstance(image.toByteArray());
			myImg.setAlignment(Image.MIDDLE);			
			doc.add(myImg);
			
			// this portion creates the title line of the doc
			String docTitle = txtHeaderTitle.getText().toString();				
			
			Paragraph docTitlePara = new Paragraph(docTitle);
			Font docTitleFont = new Font(1);
			docTitleFont.setSize(18);
			docTitleFont.setColor(205, 32, 53);
			docTitlePara.setAlignment(Paragraph.ALIGN_CENTER);
			docTitlePara.setFont(docTitleFont);
			doc.add(docTitlePara);
			
			ByteArrayOutputStream layout_Image = new ByteArrayOutputStream();
			//KEY - Image layout is saved as a bitmap
			View u = findViewById(R.id.rootLayout2);
			u.setDrawingCacheEnabled(true);
			Bitmap b = u.getDrawingCache();
			b.compress(Bitmap.CompressFormat.JPEG, 100, layout_Image);
			Image myImgLayout = Image.getInstance(layout_Image.toByteArray());
			myImgLayout.setAlignment(Image.MIDDLE);
			doc.add(myImgLayout);				
			doc.add(new Paragraph("\n\n "));	
			
			Paragraph descList;
			Font descListFont= new Font(1);
			descListFont.setSize(16);
			descListFont.setColor(0, 0, 0);
			
			/* 
			 * Because of the way the string is defined there is a set font
			 * size and color that we had to set the font properties
			 * to separate each item in the array
			 */			
			for(int a = 0; a < infoTitle.size(); a++){
				// Each row holds the title, a run of tab characters and then the value on one
				// paragraph line.
				descList = new Paragraph(infoTitle.get(a) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(a));
				descList.setAlignment(Paragraph.ALIGN_LEFT);
				descList.setFont(descListFont);
				
				doc.add(descList);
			}
			
			//next line to add space between listings
			doc.add(new Paragraph("\n\n "));
			
			// same pattern as we used to add the initial logo image
			ByteArrayOutputStream notes_image = new ByteArrayOutputStream();
			Bitmap bitmap2 = BitmapFactory.decodeResource(getBaseContext().getResources(),
					R.drawable.pdfnotes);
			bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, notes_image);
			Image myImg2 = Image.getInstance(notes_image.toByteArray());
			myImg2.setAlignment(Image.MIDDLE);
			doc.add(myImg2);

			ByteArrayOutputStream foot_image = new ByteArrayOutputStream();
			Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext().getResources(),
					R.drawable.pdffooter);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, foot_image);
			Image myImg3 = Image.getInstance(foot_image.toByteArray());
			myImg3.setAlignment(Image.RIGHT);
			doc.add(myImg3);
			pdfCreated = true;

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			doc.close();
		}
	}

	/**
	 * Uses the same fixed path that createPDF writes to. If no app handles ACTION_VIEW for PDFs, a
	 * toast is shown instead of crashing.
	 */
	void openPdf() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/PDF";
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
	 * The rfc822 type narrows the chooser to apps that handle mail. The PDF is attached as a file
	 * Uri, and the subject is "PVF: " followed by the current title.
	 */
	public void sendemail() {
		  
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/PDF";
		File file = new File(path, "Data.pdf");
		// This lets the user select from a list of apps that are capable
		// of handling an email
				  emailIntent.setType("message/rfc822");
				 
				  // This is a URI that will hold the location for the PDF file
				  Uri uri = Uri.fromFile(file);
				   emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
				  emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
				  emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());
				 
				  startActivity(Intent.createChooser(emailIntent,
				    "Send email"));
				  
				  
				 }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	
		// Each item launches an activity by its action string. Any other id falls through to the
		// superclass result.
		switch (item.getItemId()) {
		
		case R.id.menu_DefAbb:
			Intent dA = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
			startActivity(dA);
			break;
		case R.id.menu_Notes:
			Intent notes = new Intent("com.example.jallezo.MRC_NOTE");
			startActivity(notes);
			break;
		case R.id.menu_StoreLocator:
			Intent sL = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
			startActivity(sL);
			break;
		case R.id.menu_AboutMRC:
			Intent aM = new Intent("com.example.jallezo.ABOUTMRC");
			startActivity(aM);
			break;
		case R.id.menu_search:
			Intent mS = new Intent("com.example.jallezo.MRC_SEARCH");
			startActivity(mS);
			break;		
		case R.id.mrcMainMenu:
			Intent mm = new Intent("com.example.jallezo.MRC_PVFMENU");
			startActivity(mm);
			break;			
		case R.id.menu_Pipe:
			Intent p = new Intent("com.example.jallezo.SUBMENU");
			startActivity(p);
			break;
		case R.id.menu_Fittings:
			Intent e = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(e);
			break;
		case R.id.menu_Valves:
			Intent v =new Intent("com.example.jallezo.valve.VALVESUBMENU");
			startActivity(v);
			break;
		case R.id.menu_Flanges:
			Intent f =new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
			startActivity(f);
			break;
		case R.id.menu_Standards:			
			Intent s =new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
			startActivity(s);
			break;			
		case R.id.menu_Formula:
			Intent fc =new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
			startActivity(fc);
			break;
				
		}
		return super.onOptionsItemSelected(item);
	
	
	}

	/**
	 * Closes the data source that onCreate opened.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		datasource.close();
	}
}
