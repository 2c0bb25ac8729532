/*
 * Shows ASME flange dimensions for a selection made on five NumberPickers: nominal size, pressure
 * class, face type, flange type and schedule. Each fill method sets up its picker and then calls
 * the next one: numberPickerOne, numberPickerTwo, GetANSI_CLASS, numberPickerThree,
 * numberPickerFour, viewFlip, then numberPickerFive or refreshDisplay. Changing any picker
 * therefore re-runs every later step. refreshDisplay queries the data source with condition
 * strings built from the picker values. It writes every flange panel's cells in inches or
 * millimetres, as chosen by the static mat flag, and rebuilds the infoTitle/infoValue lists. The
 * info screen and the PDF that the print popup opens or emails are both built from those lists.
 */
package com.jallezo.Flanges_Bolting;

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
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.jallezo.Formulas;
import com.jallezo.MRC_info_Var;
import com.jallezo.R;
import com.jallezo.fittings.NPS_Var;
import com.jallezo.pipe.MRC_Info;
import com.jallezo.pipe.Pipe_CoatingWeightNote;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Flange_ASMEFlangeData extends Activity {

	/**
	 * Print toggle state. True means the next Print tap builds the PDF and shows the popup. False
	 * means the next tap only dismisses the popup and resets this flag.
	 */
	boolean click = true;
	/**
	 * Cleared at the start of createPDF and set only after every element has been added, so the
	 * Print handler can tell whether a usable file was written.
	 */
	private boolean pdfCreated;

	private PopupWindow popupWindow;
	private View popupView;
	private Button btnPrint, btnInfo, btnEmail;
	public List<MRC_info_Var>infoContent = new ArrayList<MRC_info_Var>(); 
	/**
	 * Parallel lists in which entry i of infoTitle labels entry i of infoValue. refreshDisplay
	 * replaces both with new lists on every refresh, and layoutImg and createPDF read them.
	 */
	public ArrayList<String> infoTitle = new ArrayList<>();
	public ArrayList<String> infoValue = new ArrayList<>();
	private String txtTitle, txtValue;
	
	/**
	 * True while the ViewFlipper is the visible part. The show/hide button flips it and swaps the
	 * icon.
	 */
	private boolean showImg;
	/**
	 * Index used on every query result list. It is not assigned anywhere else in this file, so the
	 * first row of each result is always the one shown.
	 */
	static int ListIndex = 0;
	/**
	 * Last index of the array being loaded into picker two or picker five. It is reused by
	 * GetANSI_CLASS and numberPickerFive.
	 */
	private int mMaxValue, mMinValue;

	private ViewFlipper vf;
	ImageView Fl_ImgShowHide;
	private Button showHideBtn, Flange_btnMoreInfo;
	Button btnRingJoint;
	ImageView imgRingJoint;

	/**
	 * The unit buttons set the static imp and mat flags as opposites. The code branches on mat,
	 * where true means millimetres.
	 */
	Button imperial, metric;
	// User Input
	private static Boolean imp = true,
	mat = false;
	TextView txtSCH, txtASME_FlangeMid;
	/**
	 * Row of picker one that is currently selected. It is static and kept across unit switches, so
	 * numberPickerOne can read the same size from both the inch and the display arrays.
	 */
	private static int pi = 0;
	Formulas myFormulas;

	/**
	 * One group of cells per panel in the ViewFlipper, named by flange type. The cells without a
	 * type prefix are the weld neck panel, which refreshDisplay also falls back to for the hub
	 * length.
	 */
	TextView txtFlange_ASME_A, txtFlange_ASME_B1, txtFlange_ASME_X,
			txtFlange_ASME_R, txtFlange_ASME_O, txtFlange_ASME_C,
			txtFlange_ASME_Y, txtFlange_ASME_06, txtFlange_ASME_SlipOn_X,
			txtFlange_ASME_SlipOn_Y, txtFlange_ASME_SlipOn_B2,
			txtFlange_ASME_SlipOn_R, txtFlange_ASME_SlipOn_O,
			txtFlange_ASME_SlipOn_C, txtFlange_ASME_SlipOn_06,
			txtFlange_ASME_Threaded_X, txtFlange_ASME_Threaded_Y,
			txtFlange_ASME_Threaded_R, txtFlange_ASME_Threaded_O,
			txtFlange_ASME_Threaded_C, txtFlange_ASME_Threaded_06,
			txtFlange_ASME_Lap_X, txtFlange_ASME_Lap_Y,
			txtFlange_ASME_Lap_B3, txtFlange_ASME_Lap_C, txtFlange_ASME_Lap_O,
			txtFlange_ASME_Blind_R, txtFlange_ASME_Blind_O,
			txtFlange_ASME_Blind_C, txtFlange_ASME_Blind_06,
			txtFlange_ASME_Socket_X, txtFlange_ASME_Socket_B2,
			txtFlange_ASME_Socket_D, txtFlange_ASME_Socket_R,
			txtFlange_ASME_Socket_O, txtFlange_ASME_Socket_C,
			txtFlange_ASME_Socket_Y, txtFlange_ASME_Socket_B1,
			txtFlange_ASME_Socket_06, txtFace;

	/**
	 * Set by refreshDisplay and passed to BoltMoreInfo. sizeOfBolt and boltCircle hold the inch
	 * values in both modes.
	 */
	static String more_NPS, Class_weight, sizeOfBolt, boltCircle;
	/**
	 * Condition strings of the form column = 'value', rebuilt from the picker values and passed to
	 * the data source query methods.
	 */
	String ASME_Data,
			Bolt_TableData, GasketType, depthVal, selectedValue, ASME_P_Data, NPSize, NPSize2;
	TextView txtvalue, txtHeaderTitle, txtRadiusOutlet;

	// Picker One Variable
	private static NumberPicker np1 ;
	// Picker Two Variable
	private static NumberPicker np2 ;
	// Picker Three Variable
	private static NumberPicker np3 ;
	// Picker Four Variable
	private static NumberPicker np4 ;
	// Picker Five Variable
	private static NumberPicker np5 ;

	/**
	 * pickerOneValue is always the inch size as stored, and it is the key used in every query.
	 * pickerOneValue_mm is the label the picker shows: millimetres in metric mode, otherwise the
	 * same inch text. The other four hold the labels currently selected on pickers two to five.
	 */
	static String pickerOneValue_mm, pickerOneValue, pickerTwoValue, pickerThreeValue, pickerFourValue, pickerFiveValue;

	/**
	 * Previous maximum index of picker two and picker five. They are static and are not reset in
	 * onCreate, so they carry over from an earlier screen; they decide the order of the range and
	 * label updates.
	 */
	static private int  max2, max3;

	/**
	 * Opened in onCreate and closed in onDestroy. Every lookup in this class goes through it.
	 */
	Flange_ASMEFlangeData_DataSource datasource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flange_asme_flange_data);
		// The unit flags are static and outlive the activity, so each new screen starts explicitly
		// in imperial mode.
		imp = true;
		mat = false;

		vf = (ViewFlipper) findViewById(R.id.flangeASME_ViewFlipper);

		Fl_ImgShowHide = (ImageView) findViewById(R.id.Fl_asmeImgShowHide);
		// Starts on the weld neck drawing because "Weld Neck" is the first entry picker four
		// shows.
		Fl_ImgShowHide.setImageResource(R.drawable.fl_weld_neck_01);

		showHideBtn = (Button) findViewById(R.id.Fl_ShowHideBtn);
		showImg = true;

		// Initialize Picker One
		np1 = (NumberPicker) findViewById(R.id.flangeASME_PickerOne);

		// Initialize Picker Two
		np2 = (NumberPicker) findViewById(R.id.flangeASME_PickerTwo);

		// Initialize Picker Three
		np3 = (NumberPicker) findViewById(R.id.flangeASME_PickerThree);

		// Initialize Picker Four
		np4 = (NumberPicker) findViewById(R.id.flangeASME_PickerFour);

		// Initialize Picker Five
		np5 = (NumberPicker) findViewById(R.id.flangeASME_PickerFive);

		// Clears the size row remembered from any earlier screen, so the first fill reads the
		// first size.
		pi = 0;

		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);

		myFormulas = new Formulas();

		txtSCH = (TextView) findViewById(R.id.txtSCH);
		txtASME_FlangeMid = (TextView) findViewById(R.id.txtASME_FlangeMid);

		// set ringJoint button
		btnRingJoint = (Button) findViewById(R.id.btnRingJoint);
		imgRingJoint = (ImageView) findViewById(R.id.imgRingJoint);

		Flange_btnMoreInfo = (Button) findViewById(R.id.Flange_btnMoreInfo);


		txtFlange_ASME_A = (TextView) findViewById(R.id.txtFlange_ASME_A);
		txtFlange_ASME_X = (TextView) findViewById(R.id.txtFlange_ASME_X);
		txtFlange_ASME_B1 = (TextView) findViewById(R.id.txtFlange_ASME_B1);
		txtFlange_ASME_R = (TextView) findViewById(R.id.txtFlange_ASME_R);
		txtFlange_ASME_O = (TextView) findViewById(R.id.txtFlange_ASME_O);
		txtFlange_ASME_C = (TextView) findViewById(R.id.txtFlange_ASME_C);
		txtFlange_ASME_Y = (TextView) findViewById(R.id.txtFlange_ASME_Y);
		txtFlange_ASME_06 = (TextView) findViewById(R.id.txtFlange_ASME_06);

		txtFlange_ASME_SlipOn_X = (TextView) findViewById(R.id.txtFlange_ASME_SlipOn_X);
		txtFlange_ASME_SlipOn_B2 = (TextView) findViewById(R.id.txtFlange_ASME_SlipOn_B2);
		txtFlange_ASME_SlipOn_R = (TextView) findViewById(R.id.txtFlange_ASME_SlipOn_R);
		txtFlange_ASME_SlipOn_O = (TextView) findViewById(R.id.txtFlange_ASME_SlipOn_O);
		txtFlange_ASME_SlipOn_C = (TextView) findViewById(R.id.txtFlange_ASME_SlipOn_C);
		txtFlange_ASME_SlipOn_Y = (TextView) findViewById(R.id.txtFlange_ASME_SlipOn_Y);
		txtFlange_ASME_SlipOn_06 = (TextView) findViewById(R.id.txtFlange_ASME_SlipOn_06);

		txtFlange_ASME_Threaded_X = (TextView) findViewById(R.id.txtFlange_ASME_Threaded_X);

		txtFlange_ASME_Threaded_R = (TextView) findViewById(R.id.txtFlange_ASME_Threaded_R);
		txtFlange_ASME_Threaded_O = (TextView) findViewById(R.id.txtFlange_ASME_Threaded_O);
		txtFlange_ASME_Threaded_C = (TextView) findViewById(R.id.txtFlange_ASME_Threaded_C);
		txtFlange_ASME_Threaded_Y = (TextView) findViewById(R.id.txtFlange_ASME_Threaded_Y);
		txtFlange_ASME_Threaded_06 = (TextView) findViewById(R.id.txtFlange_ASME_Threaded_06);

		txtFlange_ASME_Lap_X = (TextView) findViewById(R.id.txtFlange_ASME_Lap_X);
		txtFlange_ASME_Lap_B3 = (TextView) findViewById(R.id.txtFlange_ASME_Lap_B3);
		txtFlange_ASME_Lap_O = (TextView) findViewById(R.id.txtFlange_ASME_Lap_O);
		txtFlange_ASME_Lap_C = (TextView) findViewById(R.id.txtFlange_ASME_Lap_C);
		txtFlange_ASME_Lap_Y = (TextView) findViewById(R.id.txtFlange_ASME_Lap_Y);

		txtFlange_ASME_Blind_R = (TextView) findViewById(R.id.txtFlange_ASME_Blind_R);
		txtFlange_ASME_Blind_O = (TextView) findViewById(R.id.txtFlange_ASME_Blind_O);
		txtFlange_ASME_Blind_C = (TextView) findViewById(R.id.txtFlange_ASME_Blind_C);
		txtFlange_ASME_Blind_06 = (TextView) findViewById(R.id.txtFlange_ASME_Blind_06);

		txtFlange_ASME_Socket_X = (TextView) findViewById(R.id.txtFlange_ASME_Socket_X);
		txtFlange_ASME_Socket_B2 = (TextView) findViewById(R.id.txtFlange_ASME_Socket_B2);
		txtFlange_ASME_Socket_D = (TextView) findViewById(R.id.txtFlange_ASME_Socket_D);
		txtFlange_ASME_Socket_R = (TextView) findViewById(R.id.txtFlange_ASME_Socket_R);
		txtFlange_ASME_Socket_O = (TextView) findViewById(R.id.txtFlange_ASME_Socket_O);
		txtFlange_ASME_Socket_C = (TextView) findViewById(R.id.txtFlange_ASME_Socket_C);
		txtFlange_ASME_Socket_Y = (TextView) findViewById(R.id.txtFlange_ASME_Socket_Y);
		txtFlange_ASME_Socket_B1 = (TextView) findViewById(R.id.txtFlange_ASME_Socket_B1);
		txtFlange_ASME_Socket_06 = (TextView) findViewById(R.id.txtFlange_ASME_Socket_06);

		txtFace = (TextView) findViewById(R.id.txtFace);

		txtHeaderTitle = (TextView) findViewById(R.id.txtASMEFlangeHeader);
		btnPrint = (Button) findViewById(R.id.btnPrint);
		btnInfo = (Button) findViewById(R.id.btnInfo);

		showHideBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Alternates between showing the drawing with the flipper hidden and the reverse,
				// updating the button icon and showImg to match.
				if (showImg) {
					Fl_ImgShowHide.setVisibility(View.VISIBLE);
					vf.setVisibility(View.INVISIBLE);
					showHideBtn
							.setBackgroundResource(R.drawable.drawing_32x32_gry);
					showImg = false;
				} else {
					Fl_ImgShowHide.setVisibility(View.INVISIBLE);
					vf.setVisibility(View.VISIBLE);
					showHideBtn.setBackgroundResource(R.drawable.icon_camera_32);
					showImg = true;
				}
			}
		});

		Button btnNotes = (Button) findViewById(R.id.btnNotes);
		btnNotes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(Flange_ASMEFlangeData.this, Pipe_CoatingWeightNote.class);
				i.putExtra("noteTitle", "ASME Flange Data");
				// The note text travels as intent extras; the note activity only displays what it
				// is given.
				i.putExtra("noteDescription",
						"1. Always specify bore when ordering.\n 2. Includes 1/16'' raise face in 150 lb. and 300 lb.standards. Does not include 1/4'' raised face in 400 lb.and heavier standards.");

				startActivity(i);
				Log.i("Selection info: ", "ASME Flange Data");

			}
		});

		Flange_btnMoreInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Copied at tap time, so BoltMoreInfo gets the size and class currently selected.
				// sizeOfBolt and boltCircle come from the last refreshDisplay run.
				more_NPS = pickerOneValue;
				Class_weight = pickerTwoValue;

				Intent start = new Intent(Flange_ASMEFlangeData.this,
						BoltMoreInfo.class);
				start.putExtra("MORE_NPS", more_NPS);
				start.putExtra("Class_weight", Class_weight);
				start.putExtra("sizeOfBolt", sizeOfBolt);
				start.putExtra("boltCircle", boltCircle);

				startActivity(start);
			}
		});

		btnRingJoint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent start = new Intent(Flange_ASMEFlangeData.this,
						Flange_Ring_Joint_Component.class);
				// Passes the inch size, the class and the unit flag so the ring joint screen can
				// look up the same row and show it in the same unit.
				start.putExtra("ring_NPS", pickerOneValue);
				start.putExtra("ring_Class", pickerTwoValue);
				start.putExtra("mat", mat);

				startActivity(start);
			}
		});

		btnInfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				layoutImg();
			}
		});

		// The popup is inflated once and reused. Its two buttons get fresh listeners each time it
		// is opened.
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (click) {
					click = false;

					// add PDF function
					createPDF();
					// On failure the toggle is restored and no popup appears, so the next tap
					// tries again.
					if (!pdfCreated) {
						click = true;
						return;
					}

					// initial event
					Button btnPDFPrint = (Button) popupView
							.findViewById(R.id.print_popOverbtnPrint);
					btnPDFPrint.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							openPdf();
							popupWindow.dismiss();
						}
					});

					//  initial event
					btnEmail = (Button) popupView
							.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							sendemail();
							popupWindow.dismiss();
						}
					});
					// Places the popup just below the Print button, shifted 100 px left and 10 px
					// up.
					popupWindow.showAsDropDown(btnPrint, -100, -10);

				} else {
					popupWindow.dismiss();
					click = true;
				}
			}
		});

		// Sort table
		   datasource = new Flange_ASMEFlangeData_DataSource(this);
		datasource.open();

		// findNPS returns inch size strings. sortList orders them by their millimetre value, and
		// the sorted list is the one the unit buttons reuse.
		List<String> listValues = datasource.findNPS();
		sortList(listValues);
		List<String> sortList = sortList(listValues);
		// Starts the picker chain, which ends in the first refreshDisplay.
		numberPickerOne(sortList);

		imperial.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				imp = true;
				mat = false;
				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);
				// Re-running the chain from picker one relabels picker one in the new unit and
				// rewrites every dimension cell. pi keeps the same size selected.
				numberPickerOne(sortList);
			}
		});

		metric.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				imp = false;
				mat = true;
				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);
				numberPickerOne(sortList);
			}
		});

}

	/**
	 * Captures rootLayout2 through its drawing cache as a PNG and starts MRC_Info with the header
	 * title, the current info lists and the image bytes. The cache is destroyed afterwards so the
	 * next capture draws the view again.
	 */
	private void layoutImg() {
		View pdfView = findViewById(R.id.rootLayout2);
		pdfView.setDrawingCacheEnabled(true);
		Bitmap pdfBm = pdfView.getDrawingCache();
		ByteArrayOutputStream pdfImage = new ByteArrayOutputStream();
		pdfBm.compress(Bitmap.CompressFormat.PNG, 100, pdfImage);
		byte[] b = pdfImage.toByteArray();

		String viewTitle = txtHeaderTitle.getText().toString();
		Intent start = new Intent(this, MRC_Info.class);
		start.putExtra("viewTitle", viewTitle);

		start.putStringArrayListExtra("ListTitle", infoTitle);
		start.putStringArrayListExtra("ListValue", infoValue);

		start.putExtra("BitmapImage", b);
		startActivity(start);

		pdfView.destroyDrawingCache();
		pdfView.refreshDrawableState();

	}

	// Orders the inch sizes by their millimetre value
	private List<String> sortList(List<String> size) {
		// Maps each size's millimetre value back to its original inch string.
		final Map<Double, String> map = new HashMap<Double, String>();
		for (int i = 0; i < size.size(); i++) {
			map.put(myFormulas.INCH_TO_MM(size.get(i)), size.get(i));
		}

		List<Double> valuesTest = new ArrayList<Double>();

		// Collects the millimetre value of each size in input order. The repeated map.put writes
		// the same keys again.
		for (int i = 0; i < size.size(); i++) {
			map.put(myFormulas.INCH_TO_MM(size.get(i)), size.get(i));
			valuesTest.add(myFormulas.INCH_TO_MM(size.get(i)));

		}
		// Ascending order. For example, sizes converting to 50.8 and 25.4 come out as the 25.4
		// size and then the 50.8 size.
		Collections.sort(valuesTest);

		List<String> size_str = new ArrayList<String>();

		for (int i = 0; i < valuesTest.size(); i++) {
			size_str.add(map.get(valuesTest.get(i)));
		}

		return size_str;
	}

	// number picker one value
	private void numberPickerOne(List<String> sort) {

		// org_Value keeps the inch strings used as query keys, while size_value holds the labels
		// the picker displays. The same index is read from both, and both are in ascending size
		// order.
		final String[] org_Value = sort.toArray(new String[sort.size()]);
		String[] size_value;

		if (mat) {
			// Metric labels come from the size table rows whose inch value is in the list. Their
			// millimetre strings must be whole numbers, or Integer.valueOf throws
			// NumberFormatException.
			List<String> size_str = new ArrayList<>();
			List <NPS_Var> valveData = datasource.findValveSize_NPS_MM();
			List<String> mmInch = new ArrayList<>();

			for (int i = 0; i < valveData.size(); i++) {
				if (sort.contains(valveData.get(i).getStrNPS_INCH())) {
					mmInch.add(valveData.get(i).getStrNPS_mm());
				}
			}

			List<Integer> mmSort = new ArrayList<>();

			for (int i = 0; i < mmInch.size(); i++) {
				mmSort.add(Integer.valueOf(mmInch.get(i)));
			}
			Collections.sort(mmSort);

			for (int i = 0; i < mmSort.size(); i++) {
				Log.i("Sorted List", mmSort.get(i).toString());
				size_str.add(mmSort.get(i).toString());
			}

			size_value = size_str.toArray(new String[size_str.size()]);

		} else {
			size_value = sort.toArray(new String[sort.size()]);
		}


		// The range is 0 to length - 1 so each index matches one label. Wrapping is turned off so
		// scrolling stops at the smallest and largest size.
		np1.setMaxValue(size_value.length - 1);
		np1.setMinValue(0);
		np1.setDisplayedValues(size_value);
		np1.setWrapSelectorWheel(false);

		// Uses the remembered row, so a unit switch keeps the same size.
		pickerOneValue = org_Value[pi];
		pickerOneValue_mm = size_value[pi];

		// Loads the classes for this size, which in turn refreshes every later picker.
		numberPickerTwo();

		// Replaces any earlier listener. The displayed label goes to pickerOneValue_mm, while the
		// inch string for the same row goes to pickerOneValue.
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerOneValue_mm = picker.getDisplayedValues()[newVal];

				pi = newVal;
				pickerOneValue = org_Value[pi];

				numberPickerTwo();
			}
		});

	}

	/** Number Picker Two */
	private void numberPickerTwo() {
	
		// The size table's column is NPS_INCHES. The value is always the inch string, whichever
		// unit is shown.
		NPSize = "NPS_INCHES = '" + pickerOneValue + "'";

		GetANSI_CLASS(NPSize);
	}

	/**
	 * Loads the pressure classes available for the size into picker two. It expects at least one
	 * class for the size.
	 */
	private void GetANSI_CLASS(String size) {
		
		List<String> classValue = datasource.ANSIClass(size);

		String[] class_str = classValue.toArray(new String[classValue.size()]);
		mMaxValue = class_str.length - 1;
		mMinValue = 0;

		// With a single class, the picker is pinned to index 0 so pickerTwoValue reads that class.
		if (mMaxValue == 0) {
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(class_str);
			np2.setWrapSelectorWheel(false);

		} else if (mMaxValue < max2) {
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(class_str);
			np2.setWrapSelectorWheel(false);
		} else {
			np2.setMinValue(0);
			np2.setDisplayedValues(class_str);
			np2.setMaxValue(class_str.length - 1);
			np2.setWrapSelectorWheel(false);
		}
		// Remembered for the next size change, which compares the new last index with it.
		max2 = np2.getMaxValue();


		// Reads the label at the picker's current index, so a class already chosen stays selected
		// when the new list still reaches that index.
		pickerTwoValue = class_str[np2.getValue()];

		numberPickerThree();

		// Only this picker's later steps re-run; the size stays as it is.
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerTwoValue = picker.getDisplayedValues()[newVal];
				numberPickerThree();

			}
		});
	}

	/** Number Picker Three */
	private void numberPickerThree() {
	
		// Fixed face options. On every run the picker keeps its current index, so the face choice
		// survives changes of size or class.
		String[] serBLDOCK_arr = {"RF", "RTJ"};

		np3.setMaxValue(serBLDOCK_arr.length - 1);
		np3.setMinValue(0);
		np3.setDisplayedValues(serBLDOCK_arr);
		np3.setWrapSelectorWheel(false);

		// set value to string
		pickerThreeValue = serBLDOCK_arr[np3.getValue()];

		// Only the RTJ face shows the ring joint button and its image.
		if (pickerThreeValue.equals("RF")) {
			btnRingJoint.setVisibility(View.INVISIBLE);
			imgRingJoint.setVisibility(View.INVISIBLE);
		} else if (pickerThreeValue.equals("RTJ")) {
			btnRingJoint.setVisibility(View.VISIBLE);
			imgRingJoint.setVisibility(View.VISIBLE);
		}

		numberPickerFour();

		np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerThreeValue = picker.getDisplayedValues()[newVal];

				if (pickerThreeValue.equals("RF")) {
					btnRingJoint.setVisibility(View.INVISIBLE);
					imgRingJoint.setVisibility(View.INVISIBLE);
				} else if (pickerThreeValue.equals("RTJ")) {
					btnRingJoint.setVisibility(View.VISIBLE);
					imgRingJoint.setVisibility(View.VISIBLE);
				}

				numberPickerFour();
				
			}
		});

	}

	/** Number Picker Four */
	private void numberPickerFour() {
	
		// The order and spelling of these labels must match the names tested in viewFlip and in
		// refreshDisplay's hub-length choice.
		String[] serNPS_arr = { "Weld Neck", "Slip On", "Threaded",
				"Lap Joint", "Blind", "Socket Weld" };

		np4.setMaxValue(serNPS_arr.length - 1);
		np4.setMinValue(0);
		np4.setDisplayedValues(serNPS_arr);
		np4.setWrapSelectorWheel(false);

		pickerFourValue = serNPS_arr[np4.getValue()];
		// The heading is the selected type followed by " Flange".
		txtASME_FlangeMid.setText(pickerFourValue + " Flange");

		viewFlip();

		np4.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerFourValue = picker.getDisplayedValues()[newVal];
				txtASME_FlangeMid.setText(pickerFourValue + " Flange");

				// viewFlipper
				viewFlip();

			}
		});
	}

	// function of viewFlipper
	private void viewFlip() {
		if (pickerFourValue.equals("Weld Neck")) {

			ViewFlipper vf1 = vf;
			View v = findViewById(R.id.Flange_ASME_WeldNeck);
			vf1.setDisplayedChild(vf1.indexOfChild(v));

			// Weld Neck is one of the two types with a schedule picker, so both the schedule and
			// face pickers are shown.
			np5.setVisibility(View.VISIBLE);
			np3.setVisibility(View.VISIBLE);
			txtSCH.setVisibility(View.VISIBLE);
			txtFace.setVisibility(View.VISIBLE);
			
			numberPickerFive();
			
			Fl_ImgShowHide.setImageResource(R.drawable.fl_weld_neck_01);

		} else if (pickerFourValue.equals("Slip On")) {

			ViewFlipper vf1 = vf;
			View v = findViewById(R.id.Flange_ASME_SlipOn);
			vf1.setDisplayedChild(vf1.indexOfChild(v));

			// Slip On has no schedule, so the schedule picker and its label are hidden.
			np5.setVisibility(View.INVISIBLE);
			txtSCH.setVisibility(View.INVISIBLE);
			
			txtFace.setVisibility(View.VISIBLE);
			np3.setVisibility(View.VISIBLE);

			refreshDisplay();
			
			Fl_ImgShowHide.setImageResource(R.drawable.fl_slip_on_flange_1x);

		} else if (pickerFourValue.equals("Threaded")) {
			np5.setVisibility(View.INVISIBLE);
			np3.setVisibility(View.VISIBLE);
			txtSCH.setVisibility(View.INVISIBLE);
			
			txtFace.setVisibility(View.VISIBLE);
		   
			ViewFlipper vf1 = vf;
			View v = findViewById(R.id.Flange_ASME_Threaded);
			vf1.setDisplayedChild(vf1.indexOfChild(v));

			refreshDisplay();
			
			Fl_ImgShowHide.setImageResource(R.drawable.fl_threaded_flange_1x);
			
		} else if (pickerFourValue.equals("Lap Joint")) {
			np5.setVisibility(View.INVISIBLE);
			// Lap Joint hides the face picker and label as well. pickerThreeValue keeps its last
			// value and refreshDisplay still reads it.
			np3.setVisibility(View.INVISIBLE);
			txtSCH.setVisibility(View.INVISIBLE);
			
			txtFace.setVisibility(View.INVISIBLE);
		    
			ViewFlipper vf1 = vf;
			View v = findViewById(R.id.Flange_ASME_Lap);
			vf1.setDisplayedChild(vf1.indexOfChild(v));

			refreshDisplay();
			
			Fl_ImgShowHide.setImageResource(R.drawable.fl_lap_joint_flange);
			
		} else if (pickerFourValue.equals("Blind")) {
			// Blind keeps the face picker but has no schedule.
			np5.setVisibility(View.INVISIBLE);
			np3.setVisibility(View.VISIBLE);
			txtSCH.setVisibility(View.INVISIBLE);
			
			txtFace.setVisibility(View.VISIBLE);
		   
			ViewFlipper vf1 = vf;
			View v = findViewById(R.id.Flange_ASME_Blind);
			vf1.setDisplayedChild(vf1.indexOfChild(v));

			refreshDisplay();
			
			Fl_ImgShowHide.setImageResource(R.drawable.fl_blind_flange_1x);
			
		} else if (pickerFourValue.equals("Socket Weld")) {
			np5.setVisibility(View.VISIBLE);
			np3.setVisibility(View.VISIBLE);
			txtSCH.setVisibility(View.VISIBLE);
			
			txtFace.setVisibility(View.VISIBLE);
		    
			ViewFlipper vf1 = vf;
			View v = findViewById(R.id.Flange_ASME_Socket);
			vf1.setDisplayedChild(vf1.indexOfChild(v));

			numberPickerFive();
			
			Fl_ImgShowHide.setImageResource(R.drawable.fl_socket_weld_flange_1x);
		
		}
	}

	/**
	 * Loads the schedules for the size into picker five, then shows that schedule's bore before
	 * refreshing. The size column here is Nominal_Pipe_Size rather than NPS_INCHES.
	 */
	private void numberPickerFive() {
		
		NPSize2 = "Nominal_Pipe_Size = '" + pickerOneValue + "'" ;
		

		List<String> sch = datasource.SCH_Name(NPSize2);
		String[] sch_value = sch.toArray(new String[sch.size()]);
		mMaxValue = sch_value.length - 1;
		mMinValue = 0;

		// Same three cases as picker two: a single entry pins the value to 0, a shorter list
		// lowers the max before relabelling, and a longer list relabels before raising the max.
		if (mMaxValue == 0) {
			np5.setMinValue(0);
			np5.setMaxValue(mMaxValue);
			np5.setValue(0);
			np5.setDisplayedValues(sch_value);
			np5.setWrapSelectorWheel(false);

		} else if (mMaxValue < max3) {
			np5.setMinValue(0);
			np5.setMaxValue(mMaxValue);
			np5.setDisplayedValues(sch_value);
			np5.setWrapSelectorWheel(false);

		} else {
			np5.setMinValue(0);
			np5.setDisplayedValues(sch_value);
			np5.setMaxValue(sch_value.length - 1);
			np5.setWrapSelectorWheel(false);
		}
		// Kept for the next size change.
		max3 = np5.getMaxValue();

		pickerFiveValue = sch_value[np5.getValue()];
		
		// The bore text is shown in the current unit.
		String value = datasource.SCH_Value(NPSize2, pickerFiveValue);
		value = inUnit(value);
		
		// The bore goes to both the weld neck and socket weld B1 cells, the two types that offer a
		// schedule.
		txtFlange_ASME_B1.setText(value);
		txtFlange_ASME_Socket_B1.setText(value);

		refreshDisplay();

		// A new schedule only changes the bore and the refreshed cells, not the earlier pickers.
		np5.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerFiveValue = picker.getDisplayedValues()[newVal];

				String value = datasource.SCH_Value(NPSize2, pickerFiveValue);
				value = inUnit(value);
				Log.i("IN : ", value);
				txtFlange_ASME_B1.setText(value);
				txtFlange_ASME_Socket_B1.setText(value);
				refreshDisplay();
			}
		});

	}

	// refresh display
	private void refreshDisplay() {

		// Every condition uses the inch size and the class label, so the queries do not depend on
		// the unit shown.
		ASME_Data = "NPS_INCHES = '" + pickerOneValue + "' "
				+ "AND ANSI_CLASS = '" + pickerTwoValue + "'";

		List<Flange_ASMEFlangeData_Var> ASMEData = datasource.ASMEData(ASME_Data);

		Bolt_TableData = "nps_inch = '" + pickerOneValue + "' AND weight = '"
				+ pickerTwoValue + "'";

		depthVal = "NPS = '" + pickerOneValue + "' AND ANSI_PRESSURE = '"
				+ pickerTwoValue + "'";
		// Groove widths for the size and class. With no entry, Y_grooveValue stays 0, so RTJ hub
		// lengths add nothing for the groove.
		List<String> grooveWidth = datasource.findGroove_Width(depthVal);
		float Y_grooveValue = 0;

		// Fills the face cells of all five panels that have one with the groove width, converted
		// to millimetres with one decimal in metric mode. If there is no width they show "N/A".
		// For the RF face these cells are overwritten further down.
		if (mat) {
			if (grooveWidth.size() > 0) {
				Y_grooveValue = myFormulas.FloatValue(grooveWidth.get(ListIndex));
				txtFlange_ASME_06.setText(String.format("%,.1f",
						myFormulas.INCH_TO_MM(grooveWidth.get(ListIndex))));
				txtFlange_ASME_SlipOn_06.setText(String.format("%,.1f",
						myFormulas.INCH_TO_MM(grooveWidth.get(ListIndex))));
				txtFlange_ASME_Threaded_06.setText(String.format("%,.1f",
						myFormulas.INCH_TO_MM(grooveWidth.get(ListIndex))));
				txtFlange_ASME_Blind_06.setText(String.format("%,.1f",
						myFormulas.INCH_TO_MM(grooveWidth.get(ListIndex))));
				txtFlange_ASME_Socket_06.setText(String.format("%,.1f",
						myFormulas.INCH_TO_MM(grooveWidth.get(ListIndex))));

			} else {
				txtFlange_ASME_06.setText("N/A");
				txtFlange_ASME_SlipOn_06.setText("N/A");
				txtFlange_ASME_Threaded_06.setText("N/A");
				txtFlange_ASME_Blind_06.setText("N/A");
				txtFlange_ASME_Socket_06.setText("N/A");
			}
		} else {
			if (grooveWidth.size() > 0) {
				Y_grooveValue = myFormulas.FloatValue(grooveWidth.get(ListIndex));
				txtFlange_ASME_06.setText(grooveWidth.get(ListIndex));
				txtFlange_ASME_SlipOn_06.setText(grooveWidth.get(ListIndex));
				txtFlange_ASME_Threaded_06.setText(grooveWidth.get(ListIndex));
				txtFlange_ASME_Blind_06.setText(grooveWidth.get(ListIndex));
				txtFlange_ASME_Socket_06.setText(grooveWidth.get(ListIndex));

			} else {
				txtFlange_ASME_06.setText("N/A");
				txtFlange_ASME_SlipOn_06.setText("N/A");
				txtFlange_ASME_Threaded_06.setText("N/A");
				txtFlange_ASME_Blind_06.setText("N/A");
				txtFlange_ASME_Socket_06.setText("N/A");
			}
		}
		Log.i("Value of SlipOn_06", String.valueOf(txtFlange_ASME_SlipOn_06.getText()));

		// The three hub lengths from the row. Y2 is shared by the slip on, threaded and socket
		// weld panels, and Y3 belongs to lap joint.
		String strASME_Y1 = ASMEData.get(ListIndex).getStrASME_Y1_INCHES();
		String strASME_Y2 = ASMEData.get(ListIndex).getStrASME_Y2_INCHES();
		String strASME_Y3 = ASMEData.get(ListIndex).getStrASME_Y3_INCHES();

		// Bolt rows for the size and class. They feed only the bolt diameter and length entries of
		// the info lists.
		List<Flange_Bolt_Var> Bolt_Data = datasource.findBolt_NPS(Bolt_TableData);
		
		if (mat) {
			txtFlange_ASME_X.setText(String.format("%,.1f",
					myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_X_INCHES())));
			txtFlange_ASME_R.setText(String.format("%,.1f",
					myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_R_INCHES())));
			txtFlange_ASME_O.setText(String.format("%,.1f", 
					myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_OD_INCHES())));
			txtFlange_ASME_C.setText(String.format("%,.1f",
					myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_C_INCHES())));

			Log.i("Y Value is : ", String.valueOf(String.format("%,.1f",
					myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_Y1_INCHES()))));

			// With an RF face, the face cells of every panel get a fixed height: 1.52 for classes
			// 150 and 300, 6.35 for any other class. For example, class 600 shows 6.35.
			if (pickerThreeValue.equals("RF")) {
				if (pickerTwoValue.equals("150")
						|| pickerTwoValue.equals("300")) {
					txtFlange_ASME_06.setText("1.52");
					txtFlange_ASME_SlipOn_06.setText("1.52");
					txtFlange_ASME_Threaded_06.setText("1.52");
					txtFlange_ASME_Blind_06.setText("1.52");
					txtFlange_ASME_Socket_06.setText("1.52");
				} else {
					txtFlange_ASME_06.setText("6.35");
					txtFlange_ASME_SlipOn_06.setText("6.35");
					txtFlange_ASME_Threaded_06.setText("6.35");
					txtFlange_ASME_Blind_06.setText("6.35");
					txtFlange_ASME_Socket_06.setText("6.35");
				}

			}
			if (pickerThreeValue.equals("RTJ")) {
				Log.i("Y mat value R: ", ASMEData.get(ListIndex).getStrASME_Y1_INCHES());
				// For RTJ, the hub length is adjusted by calculateRTJValue, then converted and
				// shown with two decimals. The other cells use one decimal.
				float ft = (calculateRTJValue(ASMEData.get(ListIndex)
						.getStrASME_Y1_INCHES(), Y_grooveValue));

				txtFlange_ASME_Y.setText(String.format("%,.2f",
						(myFormulas.INCH_TO_MM(String.valueOf(ft)))));
			} else {
				txtFlange_ASME_Y.setText(String.format("%,.2f",
						(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
								.getStrASME_Y1_INCHES()))));
			}

			txtFlange_ASME_SlipOn_X.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_X_INCHES()))));
			txtFlange_ASME_SlipOn_B2.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_B1_INCHES()))));
			txtFlange_ASME_SlipOn_R.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_R_INCHES()))));
			txtFlange_ASME_SlipOn_O.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_OD_INCHES()))));
			txtFlange_ASME_SlipOn_C.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_C_INCHES()))));

			Log.i("Y Value is : ", String.valueOf(String.format("%,.1f",
					myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_Y2_INCHES()))));

			// Same RTJ adjustment as the weld neck cell, applied to Y2.
			if (pickerThreeValue.equals("RTJ")) {

				float ft = (calculateRTJValue(strASME_Y2, Y_grooveValue));
				txtFlange_ASME_SlipOn_Y.setText(String.format("%,.2f",
						myFormulas.INCH_TO_MM(String.valueOf(ft))));
			} else {
				txtFlange_ASME_SlipOn_Y.setText(String.format("%,.2f",
						myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
								.getStrASME_Y2_INCHES())));
			}

			txtFlange_ASME_Threaded_X.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_X_INCHES()))));
			txtFlange_ASME_Threaded_R.setText(String.format("%,.1f",
					myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_R_INCHES())));
			txtFlange_ASME_Threaded_O.setText(String.format("%,.1f",
					myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_OD_INCHES())));
			txtFlange_ASME_Threaded_C.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_C_INCHES()))));

			if (pickerThreeValue.equals("RTJ")) {

				float ft = calculateRTJValue(strASME_Y2, Y_grooveValue);
				txtFlange_ASME_Threaded_Y.setText(String.format("%,.2f",
						myFormulas.INCH_TO_MM(String.valueOf(ft))));
			} else {
				txtFlange_ASME_Threaded_Y.setText(String.format("%,.2f",
						myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
								.getStrASME_Y2_INCHES())));
			}

			txtFlange_ASME_Lap_X.setText(String.format("%,.1f",
					myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_X_INCHES())));
			// The lap joint bore cell shows the row's B2 value, and the slip on B2 cell above
			// shows B1.
			txtFlange_ASME_Lap_B3.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_B2_INCHES()))));
			txtFlange_ASME_Lap_O.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_OD_INCHES()))));
			txtFlange_ASME_Lap_C.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_C_INCHES()))));
			txtFlange_ASME_Lap_Y.setText(String.format("%,.1f", 
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_Y3_INCHES()))));

			txtFlange_ASME_Blind_R.setText(String.format("%,.1f", 
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_R_INCHES()))));
			txtFlange_ASME_Blind_O.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_OD_INCHES()))));
			txtFlange_ASME_Blind_C.setText(String.format("%,.1f", 
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_C_INCHES()))));

			txtFlange_ASME_Socket_X.setText(String.format("%,.1f", 
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_X_INCHES()))));
			txtFlange_ASME_Socket_B2.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_B2_INCHES()))));
			txtFlange_ASME_Socket_D.setText(String.format("%,.1f", 
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_D_INCHES()))));
			txtFlange_ASME_Socket_R.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_R_INCHES()))));

			txtFlange_ASME_Socket_O.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_OD_INCHES()))));
			txtFlange_ASME_Socket_C.setText(String.format("%,.1f",
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_C_INCHES()))));
			txtFlange_ASME_Socket_Y.setText(String.format("%,.1f", 
					(myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
							.getStrASME_Y2_INCHES()))));

			// Replaces the one-decimal text just written with the two-decimal value, either
			// RTJ-adjusted or plain, so the socket weld cell ends up like the other hub cells.
			if (pickerThreeValue.equals("RTJ")) {

				float ft = (calculateRTJValue(strASME_Y2, Y_grooveValue));
				txtFlange_ASME_Socket_Y.setText(String.format("%,.2f",
						myFormulas.INCH_TO_MM(String.valueOf(ft))));
			} else {
				txtFlange_ASME_Socket_Y.setText(String.format("%,.2f",
						myFormulas.INCH_TO_MM(ASMEData.get(ListIndex)
								.getStrASME_Y2_INCHES())));
			}

			sizeOfBolt = ASMEData.get(ListIndex).getStrASME_DIAMETER_HOLES_INCHES();
			boltCircle = ASMEData.get(ListIndex).getStrASME_BOLT_CIRCLE_DIAMETER_INCHES();

		} else {
			txtFlange_ASME_X
					.setText((ASMEData.get(ListIndex).getStrASME_X_INCHES()));
			txtFlange_ASME_R
					.setText((ASMEData.get(ListIndex).getStrASME_R_INCHES()));
			txtFlange_ASME_O.setText((ASMEData.get(ListIndex)
					.getStrASME_OD_INCHES()));
			txtFlange_ASME_C
					.setText((ASMEData.get(ListIndex).getStrASME_C_INCHES()));
			// Imperial mode shows the stored strings unchanged, except for RTJ hub lengths, which
			// are computed and then shown through floatToFraction.
			if (pickerThreeValue.equals("RF")) {
				txtFlange_ASME_Y.setText((ASMEData.get(ListIndex)
						.getStrASME_Y1_INCHES()));
				txtFlange_ASME_SlipOn_Y.setText((ASMEData.get(ListIndex)
						.getStrASME_Y2_INCHES()));

				Log.i("Y Value of imp is :-- ",
						ASMEData.get(ListIndex).getStrASME_Y1_INCHES());

				// RF face heights in inches: 0.06 for classes 150 and 300, 0.25 for any other
				// class.
				if (pickerTwoValue.equals("150")
						|| pickerTwoValue.equals("300")) {
					txtFlange_ASME_06.setText("0.06");
					txtFlange_ASME_SlipOn_06.setText("0.06");
					txtFlange_ASME_Threaded_06.setText("0.06");
					txtFlange_ASME_Blind_06.setText("0.06");
					txtFlange_ASME_Socket_06.setText("0.06");
				} else {
					txtFlange_ASME_06.setText("0.25");
					txtFlange_ASME_SlipOn_06.setText("0.25");
					txtFlange_ASME_Threaded_06.setText("0.25");
					txtFlange_ASME_Blind_06.setText("0.25");
					txtFlange_ASME_Socket_06.setText("0.25");
				}
			} else {
				// Imperial RTJ weld neck hub length, shown as floatToFraction's text.
				float ft = (calculateRTJValue(ASMEData.get(ListIndex)
						.getStrASME_Y1_INCHES(), Y_grooveValue));

				txtFlange_ASME_Y.setText(myFormulas.floatToFraction(ft));
				Log.i("value of float:**** ", myFormulas.floatToFraction(ft));
			}
			txtFlange_ASME_SlipOn_X.setText((ASMEData.get(ListIndex)
					.getStrASME_X_INCHES()));
			txtFlange_ASME_SlipOn_B2.setText((ASMEData.get(ListIndex)
					.getStrASME_B1_INCHES()));
			txtFlange_ASME_SlipOn_R.setText((ASMEData.get(ListIndex)
					.getStrASME_R_INCHES()));
			txtFlange_ASME_SlipOn_O.setText((ASMEData.get(ListIndex)
					.getStrASME_OD_INCHES()));
			txtFlange_ASME_SlipOn_C.setText((ASMEData.get(ListIndex)
					.getStrASME_C_INCHES()));

			// This branch sets the slip on hub cell last, overriding the text written in the RF
			// branch above.
			if (pickerThreeValue.equals("RTJ")) {

				float ft = (calculateRTJValue(strASME_Y2, Y_grooveValue));
				txtFlange_ASME_SlipOn_Y.setText(myFormulas.floatToFraction(ft));
			} else {
				txtFlange_ASME_SlipOn_Y.setText((ASMEData.get(ListIndex)
						.getStrASME_Y2_INCHES()));
				Log.i("Y Value of imp is : ", ASMEData.get(ListIndex).getStrASME_Y2_INCHES());

			}

			txtFlange_ASME_Threaded_X.setText((ASMEData.get(ListIndex)
					.getStrASME_X_INCHES()));
			txtFlange_ASME_Threaded_R.setText((ASMEData.get(ListIndex)
					.getStrASME_R_INCHES()));
			txtFlange_ASME_Threaded_O.setText((ASMEData.get(ListIndex)
					.getStrASME_OD_INCHES()));
			txtFlange_ASME_Threaded_C.setText((ASMEData.get(ListIndex)
					.getStrASME_C_INCHES()));
			if (pickerThreeValue.equals("RTJ")) {

				float ft = (calculateRTJValue(strASME_Y2, Y_grooveValue));
				txtFlange_ASME_Threaded_Y.setText(myFormulas.floatToFraction(ft));
			} else {
				txtFlange_ASME_Threaded_Y.setText((ASMEData.get(ListIndex)
						.getStrASME_Y2_INCHES()));
			}

			txtFlange_ASME_Lap_X.setText((ASMEData.get(ListIndex)
					.getStrASME_X_INCHES()));
			txtFlange_ASME_Lap_B3.setText((ASMEData.get(ListIndex)
					.getStrASME_B2_INCHES()));
			txtFlange_ASME_Lap_O.setText((ASMEData.get(ListIndex)
					.getStrASME_OD_INCHES()));
			txtFlange_ASME_Lap_C.setText((ASMEData.get(ListIndex)
					.getStrASME_C_INCHES()));
			txtFlange_ASME_Lap_Y.setText((ASMEData.get(ListIndex)
					.getStrASME_Y3_INCHES()));

			txtFlange_ASME_Blind_R.setText((ASMEData.get(ListIndex)
					.getStrASME_R_INCHES()));
			txtFlange_ASME_Blind_O.setText((ASMEData.get(ListIndex)
					.getStrASME_OD_INCHES()));
			txtFlange_ASME_Blind_C.setText((ASMEData.get(ListIndex)
					.getStrASME_C_INCHES()));

			txtFlange_ASME_Socket_X.setText((ASMEData.get(ListIndex)
					.getStrASME_X_INCHES()));
			txtFlange_ASME_Socket_B2.setText((ASMEData.get(ListIndex)
					.getStrASME_B2_INCHES()));
			txtFlange_ASME_Socket_D.setText((ASMEData.get(ListIndex)
					.getStrASME_D_INCHES()));
			txtFlange_ASME_Socket_R.setText((ASMEData.get(ListIndex)
					.getStrASME_R_INCHES()));
			txtFlange_ASME_Socket_O.setText((ASMEData.get(ListIndex)
					.getStrASME_OD_INCHES()));
			txtFlange_ASME_Socket_C.setText((ASMEData.get(ListIndex)
					.getStrASME_C_INCHES()));
			if (pickerThreeValue.equals("RTJ")) {

				float ft = (calculateRTJValue(strASME_Y2, Y_grooveValue));
				txtFlange_ASME_Socket_Y.setText(myFormulas.floatToFraction(ft));
			} else {
				txtFlange_ASME_Socket_Y.setText((ASMEData.get(ListIndex)
						.getStrASME_Y2_INCHES()));
			}

			sizeOfBolt = ASMEData.get(ListIndex)
					.getStrASME_DIAMETER_HOLES_INCHES();

			boltCircle = ASMEData.get(ListIndex)
					.getStrASME_BOLT_CIRCLE_DIAMETER_INCHES();

		}

		// The A cell is filled from the pipe outside diameter for the size, using a table keyed by
		// Nominal_Pipe_Size.
		ASME_P_Data = "Nominal_Pipe_Size = '" + pickerOneValue + "'";

		String Size_P_Data = datasource.OD_P_Value(ASME_P_Data);

		if (mat) {
			txtFlange_ASME_A.setText(String.format("%,.1f",
					myFormulas.INCH_TO_MM(Size_P_Data)));
		} else {
			txtFlange_ASME_A
					.setText(Size_P_Data);
		}

		// New lists on each refresh, so lists already handed to another activity are not changed
		// later. Their order is the row order of the info screen and the PDF.
		infoTitle = new ArrayList<>();
		infoValue = new ArrayList<>();

		// Suffix added to every measured entry. Pressure class, face, flange type, schedule and
		// hole count are added without it.
		String unit;
		if (mat) {
			unit = " mm";
		} else {
			unit = " inch";
		}

		txtTitle = "Nominal Pipe Size";
		// In metric mode the size entry uses the picker's millimetre label instead of converting
		// the inch string.
		if (mat) {
			txtValue = pickerOneValue_mm + unit;
		} else {
			txtValue = pickerOneValue + unit;
		}

		infoTitle.add(txtTitle);
		infoValue.add(txtValue);


		txtTitle = "Pressure Class";
		txtValue = pickerTwoValue;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Face Type";
		txtValue = pickerThreeValue;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Flange Type";
		txtValue = pickerFourValue;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		// For types without a schedule picker this is the last schedule chosen, or null if none
		// was loaded yet.
		txtTitle = "Schedule";
		txtValue = pickerFiveValue;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Length Through Hub";
		// Read back from the Y cell of the selected flange type. Blind has no Y cell, so it keeps
		// the weld neck value.
		TextView hubCell = txtFlange_ASME_Y;
		if (pickerFourValue.equals("Slip On")) {
			hubCell = txtFlange_ASME_SlipOn_Y;
		} else if (pickerFourValue.equals("Threaded")) {
			hubCell = txtFlange_ASME_Threaded_Y;
		} else if (pickerFourValue.equals("Lap Joint")) {
			hubCell = txtFlange_ASME_Lap_Y;
		} else if (pickerFourValue.equals("Socket Weld")) {
			hubCell = txtFlange_ASME_Socket_Y;
		}
		txtValue = hubCell.getText().toString() + unit;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);


		// Only weld neck lists the bore, taken from the B1 cell that numberPickerFive filled.
		if (pickerFourValue.equals("Weld Neck")) {
			txtTitle = "Inside Diameter";
			txtValue = txtFlange_ASME_B1.getText().toString() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}


		txtTitle = "OutSide Diameter";
		txtValue = inUnit(ASMEData.get(ListIndex).getStrASME_OD_INCHES()) + unit;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		// Both branches give the same row. The metric one writes its own " mm" suffix and the
		// imperial one uses unit.
		if (mat) {
			txtTitle = "Flange Thickness";
			txtValue = String.format("%,.1f", myFormulas.INCH_TO_MM(ASMEData
					.get(ListIndex).getStrASME_C_INCHES())) + " mm";
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		} else {
			txtTitle = "Flange Thickness";
			txtValue = ASMEData.get(ListIndex).getStrASME_C_INCHES() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}

		// A count, so no unit is appended.
		txtTitle = "No Of Stude Bolts";
		txtValue = ASMEData.get(ListIndex).getStrASME_NO_HOLES();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Dia Of Stud Bolt";
		// Taken from the first bolt row for the size and class, converted by inUnit in metric
		// mode.
		txtValue = inUnit(Bolt_Data.get(ListIndex).getStrdia_inch()) + unit;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "End To End Length";
		txtValue = inUnit(Bolt_Data.get(ListIndex).getStrbl_of_rf_inch()) + unit;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "First To First Length";
		txtValue = pickerFiveValue;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		// In metric mode this reads the table's own millimetre column instead of converting the
		// inch value.
		if (mat) {
			txtTitle = "Size of Bolt Hole";
			txtValue = ASMEData.get(ListIndex).getStrASME_DIAMETER_HOLES_MM() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		} else {
			txtTitle = "Size of Bolt Hole";
			txtValue = ASMEData.get(ListIndex).getStrASME_DIAMETER_HOLES_INCHES() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}

		txtTitle = "Bolt Circle";
		// boltCircle was set above from the inch column, so inUnit converts it in metric mode.
		txtValue = inUnit(boltCircle) + unit;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

	}


	/** An inch value as shown in the current unit: as stored, or in mm to one decimal. */
	private String inUnit(String inches) {
		// The comma flag adds grouping, so in an English locale 1016 mm shows as "1,016.0"; the
		// separators depend on the device locale.
		return mat ? String.format("%,.1f", myFormulas.INCH_TO_MM(inches)) : inches;
	}

	/**
	 * Returns the hub length in inches with the raised face height removed for classes 150 and
	 * 300, plus the groove value. Reading the strings as numbers, Y of 2.44 at class 300 with a
	 * groove of 0.25 gives 2.44 − 0.0625 + 0.25 = 2.6275; at class 600 nothing is subtracted,
	 * giving 2.69. It reads the pickerTwoValue field, so the class must be set before it is
	 * called.
	 */
	public float calculateRTJValue(String string, float grooveValue) {

		String Y;
		if (pickerTwoValue.equals("150") || pickerTwoValue.equals("300")) {
			Y = "1/16";

		} else {
			Y = "0";
		}

		return myFormulas.FloatValue(string) - myFormulas.FloatValue(Y) + grooveValue;

	}

	/**
	 * Writes Data.pdf with the com.lowagie PDF library. The content order is: app logo, a JPEG
	 * capture of rootLayout2, the header title, the info rows, a notes image and a footer image.
	 * Only DocumentException and IOException are caught; for those pdfCreated stays false and the
	 * error is logged.
	 */
	public void createPDF() {
		pdfCreated = false;
		Document document = new Document();

		try {
			// The same folder and file name are rebuilt in openPdf and sendemail, so all three
			// must stay in step.
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PDF";
			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "Data.pdf");
			// Opening the FileOutputStream replaces any Data.pdf left by an earlier print.
			PdfWriter.getInstance(document, new FileOutputStream(file));

			document.open();

			// add PDF logo
			Bitmap fl2_bitmap = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.mrclogopdf);
			ByteArrayOutputStream fl2_imgstream = new ByteArrayOutputStream();
			fl2_bitmap.compress(Bitmap.CompressFormat.PNG, 100, fl2_imgstream);
			com.lowagie.text.Image fl2_img2 = Image
					.getInstance(fl2_imgstream.toByteArray());
			fl2_img2.setAlignment(Element.ALIGN_CENTER);
			document.add(fl2_img2);

			// add image content
			ByteArrayOutputStream mImgstream = new ByteArrayOutputStream();
			// The capture shows whatever the screen holds at the time, so it matches the info rows
			// from the last refresh.
			View root = findViewById(R.id.rootLayout2);
			root.setDrawingCacheEnabled(true);
			Bitmap mBitmap = root.getDrawingCache();
			mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, mImgstream);
			Image img = Image.getInstance(mImgstream.toByteArray());
			img.setAlignment(Element.ALIGN_CENTER);
			document.add(img);

			// define style
			Paragraph p = new Paragraph(txtHeaderTitle.getText().toString());

			// Title style: 18-point Helvetica in red, given as RGB 205, 32, 53.
			Font f = new com.lowagie.text.Font(Font.HELVETICA);

			f.setSize(18);
			f.setColor(205, 32, 53);
			p.setAlignment(Paragraph.ALIGN_CENTER);
			p.setFont(f);
			document.add(p);
			document.add(new Paragraph("\n\n "));
			Paragraph sP;
			Font sF = new Font(Font.HELVETICA);
			sF.setSize(16);
			sF.setColor(0, 0, 0);
			for (int i = 0; i < infoTitle.size(); i++) {
				// Each info row is one centred paragraph: the label, a run of tabs, then the
				// value.
				sP = new Paragraph(infoTitle.get(i) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"	+ infoValue.get(i));
				sP.setAlignment(Paragraph.ALIGN_CENTER);
				sP.setFont(sF);
				document.add(sP);
			}

			document.add(new Paragraph("\n\n "));
			ByteArrayOutputStream m_Notestream = new ByteArrayOutputStream();

			Bitmap cont_Img = BitmapFactory.decodeResource(
					getBaseContext().getResources(), R.drawable.pdfnotes);
			cont_Img.compress(Bitmap.CompressFormat.JPEG, 100, m_Notestream);
			Image cont_img = Image.getInstance(m_Notestream.toByteArray());
			cont_img.setAlignment(Element.ALIGN_CENTER);

			document.add(cont_img);

			ByteArrayOutputStream m_Footerstream = new ByteArrayOutputStream();
			Bitmap bMap2 = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.pdffooter);
			bMap2.compress(Bitmap.CompressFormat.JPEG, 100, m_Footerstream);
			Image imgback2 = Image.getInstance(m_Footerstream.toByteArray());
			imgback2.setAlignment(Element.ALIGN_RIGHT);
			document.add(imgback2);
			// Reached only if every add above succeeded.
			pdfCreated = true;

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Closing in finally also closes the document when an exception has left it half
			// built.
			document.close();
		}

	}

	// Open PDF
	void openPdf() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";

		File file = new File(path, "Data.pdf");
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}

	// Email PDF file
	public void sendemail() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";

		File file = new File(path, "Data.pdf");
		emailIntent.setType("message/rfc822");
		Uri uri = Uri.fromFile(file);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { "" });
		emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "PVF: "
				+ txtHeaderTitle.getText().toString());
		startActivity(Intent.createChooser(emailIntent, "Send email"));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Each known menu item starts the screen registered for its action string, then falls through
	 * to the superclass. Items not listed here just go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		switch (id) {
			case R.id.mrcMainMenu:
			{
				Intent i = new Intent("com.example.jallezo.MRC_PVFMENU");
				startActivity(i);
				break;
			}
			case R.id.menu_Fittings:
			{
				Intent i = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
				startActivity(i);
				break;
			}
			case R.id.menu_Flanges:
			{
				Intent i = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
				startActivity(i);
				break;
			}
			case R.id.menu_Pipe:
			{
				Intent i = new Intent("com.example.jallezo.SUBMENU");
				startActivity(i);
				break;
			}
			case R.id.menu_Valves:
			{
				Intent i = new Intent("com.example.jallezo.valve.VALVESUBMENU");
				startActivity(i);
				break;
			}
			case R.id.menu_StoreLocator:
			{
				Intent i = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
				startActivity(i);
				break;
			}
			case R.id.menu_Standards:
			{
				Intent i = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
				startActivity(i);
				break;
			}
			case R.id.menu_Formula:
			{
				Intent i = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
				startActivity(i);
				break;
			}
			case R.id.menu_Notes:
			{
				Intent i = new Intent("com.example.jallezo.MRC_NOTE");
				startActivity(i);
				break;
			}
			case R.id.menu_DefAbb:
			{
				Intent i = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
				startActivity(i);
				break;
			}
			case R.id.menu_AboutMRC:
			{
				Intent i = new Intent("com.example.jallezo.ABOUTMRC");
				startActivity(i);
				break;
			}
			case R.id.menu_search:
			{
				Intent i = new Intent("com.example.jallezo.MRC_SEARCH");
				startActivity(i);
				break;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the data source opened in onCreate; no query may run after this.
		datasource.close();
	}
}
