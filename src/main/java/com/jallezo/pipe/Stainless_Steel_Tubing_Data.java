package com.jallezo.pipe;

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
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.jallezo.Formulas;
import com.jallezo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * Filename: Stainless_Steel_Tubing_Data.java The purpose of this class is to gather
 * data and display output in four textviews in appropriate format as per the selection
 * of dimensions.
 * 
 * Functionality of the activity includes:
 * 
 * (1) Selecting and displaying tube outside diameter (O.D.) values. 
 * (2) Selecting and displaying wall thickness values corresponding to the selection 
 * 		of tube O.D.
 * (3) Selecting different format of values e.g. imperial or metric.
 * (4) Display of values for tube I.D., Inside Area, Working PSI@6 and Working PSI@8.
 * (5) Access data through the tubing data source.
 * (6) Show notes information in new layout upon selecting button.
 * (7) Show "print options" layout.
 * (8) Execute printing option to create pdf file. Open pdf button 
 * (9) Email option in pdf format.
 * 
 * Interfaces:
 * NumberPicker: To display values for a specific item.
 * 
 * Parameters/variables:
 * imp, mat: Boolean values to indicate selection of one of the two systems.
 * pickerOne: Selected value for tube O.D. in NumberPicker.
 * str_Wall: List of values for wall thickness.
 * selectedValue: Defines the updated conditional statement for tube O.D. and wall
 * 				  selection to read the query from the database.
 * 
 ******************************************************************************/
public class Stainless_Steel_Tubing_Data extends Activity {
	
	Formulas myFormulas;
	StainlessSteelTubing_DataSource datasource;
	public static final String LOGTAG = "picker One Value is :";
	String selectedValue; // preserve Input selection
	Button imperial, metric; // imperial and metric button's instance
	boolean click = true;
	private boolean pdfCreated;
	private Button btnPrint, btnEmail; // Print pdf and email pdf button
	private View popupView; // pop over link to the view
	// pop over full screen window manager
	private PopupWindow popupWindow;

	private static NumberPicker np, np2;
	private static Boolean imp = true, mat = false;
	private static int pi = 0, pi2 = 0;
	private static int max; // obtaining total number of data in wall-schedule
	// selection
	static String pickerTwo, pickerOne;
	private List<String> lstTubeOD;
	private List<String> str_Wall; // list of wall thickness values

	private List<String> lstmetric = new ArrayList<String>();

	TextView txtHeaderTitle, txtTube, txtArea, txtPSI6, txtPSI8; // header and
																	// output
																	// textviews

	String Wallselection, Tubeselection;

	private int mMinValue;
	private int mMaxValue;
	
	//notes
	static String noteDescription;
	static String pickerOne_mm;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.stainless_steel_tubing_data);

		// find NumberPicker instances
		np = (NumberPicker) findViewById(R.id.PTLCPickerOne);
		np2 = (NumberPicker) findViewById(R.id.PKWall);

		// Find Button Instances
		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);

		// The indices are static and would otherwise carry over from a previous instance of this
		// activity into a list that may differ.
		pi = 0;
		pi2 = 0;

		txtHeaderTitle = (TextView) findViewById(R.id.StainlessSteelHeaderTitle);

		// The note text, shown by Notes and printed as the PDF's note
		noteDescription = "1)Stainless steel tubing is sometimes employed either to handle corrosive fluids or higher pressures. If assembled with flare-type fittings, great care must be used not to crack the tubing while flaring. \n" +
				"2)Pressure ratings are based on an ultimate strength of 75,000 PSI, typical of Types 302, 303, 304, 309, 310, 316, 321, and 416. " +
				"Types 202 and 440C have 100,000 PSI while Types 410 and 430 have only 60,000 PSI ultimate.\n" +
				"3)In hydraulic systems a safety factor of at least 6 should be used if there is likely to be any shock in the system.\n" +
				"4)To calculate working pressure at any safety factor, take burst strength and divide by desired safety factor. \n" +
				"5)Pressure ratings were calculated by Barlow's formula: P = 2t x S ÷ O," +
				" in which P = burst pressure in PSI, t = tubing wall thickness, S = ultimate strength of tube material in PSI, O = tube O.D. All dimensions are in inches.\n" +
				"\n*Safety factor of 6:1" +
				" \n**Safety factor of 8:1";

		// Note Button instance
		Button note = (Button) findViewById(R.id.btnNotes);
		note.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Move to Pipe_CoatingWeightNote upon selecting note button in Data
				// view.
				Intent intent = new Intent(Stainless_Steel_Tubing_Data.this,
						Pipe_CoatingWeightNote.class);
				intent.putExtra("noteTitle", "Stainless Steel Tubing Data");
				intent.putExtra("noteDescription", noteDescription);
				startActivity(intent);

				Log.i("Selection info: ", "Stainless Steel Tubing Data");
			}
		});

		// Pop over option for Print or Create PDF
		LayoutInflater inflate; // layout inflater instance to preserve and
								// update current view
		inflate = (LayoutInflater) getBaseContext().getSystemService(
				LAYOUT_INFLATER_SERVICE);
		popupView = inflate.inflate(R.layout.print_pop_over, null);

		// Popup window instance with height and width adjustments
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		// Print button instance and onclick event
		btnPrint = (Button) findViewById(R.id.btnPrint);

		btnPrint.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// click toggles the popup. The first press writes the PDF and shows the popup, and
				// the next press only dismisses it and re-arms the toggle.
				if (click) // Check if click event is OK
				{
					click = false;
					// The PDF is written before the popup appears, so Open and Email always act on
					// a file built from the values currently shown.
					createPDF();
					if (!pdfCreated) {
						click = true;
						return;
					}
					// on clicking PDF Print button, the below code gets
					// executed
					Button btnPrintPdf = (Button) popupView
							.findViewById(R.id.print_popOverbtnPrint); // instance
																		// of
																		// print
																		// button
																		// from
																		// pop
																		// over
																		// layout

					btnPrintPdf.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
						}
					});

					btnEmail = (Button) popupView
							.findViewById(R.id.print_popOverbtnPDFEmail); // instance
																			// of
																			// email
																			// button
																			// from
																			// pop
																			// over
																			// layout
					btnEmail.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
					});

					// The offsets move the popup left of and slightly over the print button.
					popupWindow.showAsDropDown(btnPrint, -100, -10);

				} else {
					popupWindow.dismiss();
					click = true;
				}

			}
		});

		// Instantiate an instance for Class Variables and Methods
		myFormulas = new Formulas();

		// open the tubing data source
		datasource = new StainlessSteelTubing_DataSource(this);

		// The data source is opened before the first query, FindTubeOD, and before every later
		// query made from the pickers.
		datasource.open();

		lstTubeOD = datasource.FindTubeOD();

		// initialize number picker with list from database
		classInit();
		// The unit choice is static and outlives the screen, so the buttons show it again.
		imperial.setBackgroundResource(mat ? R.drawable.imperial_off : R.drawable.imperial);
		metric.setBackgroundResource(mat ? R.drawable.metric : R.drawable.metric_off);

		// onclick event for imperial
		imperial.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only one of imp or mat is ever set at a time; mat alone decides the unit in the
				// picker, conversion and display code.
				imp = true;
				mat = false;

				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);
				classInit();

			}
		});

		// onclick event for Metric
		metric.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mat = true;
				imp = false;

				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);
				classInit();

			}
		});

	}// Oncreate() ends.

	/*********************************************************************
	 * Function: NumberPickerOne displays the given list of tube O.D. entries
	 * in a NumberPicker and selects the matching wall values for the current
	 * entry
	 *********************************************************************/
	private void numberPickerOne(List<String> tubeStainlessSteelVar) {
		// displays the list in the number picker
		String[] valueTubeOD = tubeStainlessSteelVar
				.toArray(new String[tubeStainlessSteelVar.size()]);
		// setMaxValue is called before setDisplayedValues; the O.D. list has the same length in
		// both unit systems, so the range never needs to shrink here.
		np.setMaxValue(valueTubeOD.length - 1);
		np.setMinValue(0);
		np.setDisplayedValues(valueTubeOD);
		np.setWrapSelectorWheel(false); // disables wrapping

		// query values always come from the imperial list
		List<String> temp = lstTubeOD;
		final String[] tempPickerValue = temp.toArray(new String[temp.size()]);
		// The query key is always taken from lstTubeOD, even when the picker shows the metric
		// list, so Tube_OD matches the inch strings stored in the data source. Both lists are
		// built in the same order, so index pi selects the same tube in either.
		pickerOne = tempPickerValue[pi]; // obtaining array element from list
											// selection
		numberPickerTwo(pickerOne); // Calls Number Picker Two

		Log.i(LOGTAG, pickerOne);

		// Listener for Value Changes on selection of tube O.D.
		np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			public void onValueChange(NumberPicker picker, int oldVal,
					int newVal) {
				picker.getDisplayedValues();
				// pi is static and survives unit switches, so classInit re-selects the same tube
				// when the displayed list changes.
				pi = newVal; // updates index

				pickerOne = tempPickerValue[pi]; // obtains updated array
													// element on selection
				Log.i(LOGTAG, pickerOne);

				numberPickerTwo(pickerOne);// Calls Number Picker Two

			}
		});

	}// numberPickerOne ends

	/*********************************************************************
	 * Function: NumberPickerTwo accesses the list of wall thickness entries
	 * for the selected tube O.D., displays them in a NumberPicker and
	 * refreshes the output for the current entry
	 *********************************************************************/
	private void numberPickerTwo(String item) {
		// selects wall values according to selection of TubeOD

		Wallselection = "Tube_OD = '" + item + "'";
		str_Wall = datasource.FindWall(Wallselection);

		// Converts List to String Array
		final String[] temp2 = str_Wall.toArray(new String[str_Wall.size()]);
		String[] values;

		// Only the displayed text is converted, to one decimal place in mm; the query still uses
		// the inch strings in temp2.
		if (mat) {
			// Take inch values as input and convert to mm strings
			List<String> mmValues = new ArrayList<String>();

			for (int index = 0; index < str_Wall.size(); index++) {
				double mmentry = myFormulas.INCH_TO_MM
						(str_Wall.get(index));	// convert to mm entry to a
												// variable
				mmValues.add(String.format("%.1f", mmentry));
			}

			// convert mm entry to array again for showing in layout
			values = mmValues.toArray(new String[mmValues.size()]);
		} else {
			// default unit for wall is inches
			values = str_Wall.toArray(new String[str_Wall.size()]);
		}

		mMaxValue = values.length - 1;
		mMinValue = 0;

		// sets updated set of wall values for user's input
		if (mMaxValue == 0) {
			// list only contains one entry
			np2.setMinValue(0);
			// A single entry gives a range of 0..0, and the value is forced to 0 so getValue below
			// stays inside temp2.
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(values);
			np2.setWrapSelectorWheel(false);
		} else if (mMaxValue < max) {
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(values);
			np2.setWrapSelectorWheel(false);
		} else {
			np2.setMinValue(0);
			np2.setDisplayedValues(values);
			np2.setMaxValue(mMaxValue);
			np2.setWrapSelectorWheel(false);
		}
		// max keeps this list's last index so the next call can tell whether the wall list shrinks
		// or grows.
		max = np2.getMaxValue(); // regain max
		// temp2 holds the inch strings from the data source rather than the displayed mm text, so
		// pickerTwo can be used as the Wall_Thickness key in refreshDisplay.
		pickerTwo = temp2[np2.getValue()]; // So that by default the select
												// item is shown
		refreshDisplay();

		// Call back for Listening to value change in wall
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			public void onValueChange(NumberPicker picker, int oldVal,
					int newVal) {
				picker.getDisplayedValues();
				// pi2 is not reset when the tube O.D. changes. The index used on the first display
				// of a new list comes from np2.getValue instead.
				pi2 = newVal;
				pickerTwo = temp2[pi2];
				max = np2.getMaxValue(); // reassigning total entry index for
											// newly displayed wall list

				refreshDisplay();
			}

		});

	}// NumberPickerTwo Ends

	/**
	 * Rebuilds the tube O.D. list for the selected unit system and redisplays it, which also
	 * reloads the wall list and the output. The metric list is built fresh each time from the inch
	 * list, one decimal place per entry.
	 */
	private void classInit() {
		DecimalFormat dformat = new DecimalFormat("#.0");

		// metric values
		if (mat) {
			lstmetric = new ArrayList<String>();

			for (int index = 0; index < lstTubeOD.size(); index++) {
				double mmentry = myFormulas.INCH_TO_MM
						(lstTubeOD.get(index));
				lstmetric.add(dformat.format(mmentry));

			}
			// now pass converted metric list to display
			numberPickerOne(lstmetric);
		} else {
			// pass imperial list to display
			numberPickerOne(lstTubeOD);
		}

	}

	/*********************************************************************
	 * Function: refreshDisplay updates values of the four textviews according
	 * to the user's input for tube O.D. and wall thickness.
	 *********************************************************************/
	private void refreshDisplay() {

		selectedValue = "Tube_OD = '" + pickerOne + "' AND Wall_Thickness = '"
				+ pickerTwo + "'";
		// Only the first matching row is used, so the O.D. and wall pair must match at least one
		// row; an empty result fails at get(0).
		List<StainlessSteelTubing_Var> pvf = datasource
				.SelectedItemValue(selectedValue);

		// Obtaining textview instances from output layout
		txtTube = (TextView) findViewById(R.id.txtTubeId);
		txtArea = (TextView) findViewById(R.id.txtInsideArea);
		txtPSI6 = (TextView) findViewById(R.id.txtPSI6);
		txtPSI8 = (TextView) findViewById(R.id.txtPSI8);

		// change text and value of TextView according to selection of mm value
		if (mat) {
			// switch metric
			String strNewTubeID = String
					.format("%,.2f", (myFormulas.INCH_TO_MM
							(pvf.get(0).getStrTubeID())));
			txtTube.setText(strNewTubeID + " mm");

			String strNewInsideArea = String.format("%,.2f",
					(myFormulas.INCH_TO_MM
							(pvf.get(0).getStrInsideArea()) * 25.4));
			txtArea.setText(strNewInsideArea + " sq.mm");

			String strNewWorkingPSI6 = String.format("%,.0f",
					(Float.valueOf(pvf.get(0).getStrWorking_PSI6()) * 6.894757)); // psi to kPa, no 3 place
																	// needed
																	// here

			txtPSI6.setText(strNewWorkingPSI6 + " kpa");

			String strNewWorkingPSI8 = String.format("%,.0f",
					(Float.valueOf(pvf.get(0).getStrWorking_PSI8()) * 6.894757)); // psi to kPa, no 3 place
																	// needed
																	// here

			txtPSI8.setText(strNewWorkingPSI8 + " kpa");
		} else {
			// no need unit cnv here, just show the strings

			String strNewTubeID = String.format("%,.3f",
					Float.valueOf(pvf.get(0).getStrTubeID()));
			txtTube.setText(strNewTubeID + " inch");

			String strNewInsideArea = String.format("%,.3f",
					Float.valueOf(pvf.get(0).getStrInsideArea()));
			txtArea.setText(strNewInsideArea + " sq.inches");

			String strNewWorkingPSI6 = String.format("%,.0f",
					Float.valueOf(pvf.get(0).getStrWorking_PSI6()));
			txtPSI6.setText(strNewWorkingPSI6 + " psi");

			String strNewWorkingPSI8 = String.format("%,.0f",
					Float.valueOf(pvf.get(0).getStrWorking_PSI8()));
			txtPSI8.setText(strNewWorkingPSI8 + " psi");
		}

	}

	/**
	 * Writes PDF/Data.pdf under external storage and overwrites any earlier file. The output
	 * textviews must already be filled by refreshDisplay, because their current text is copied
	 * into the document.
	 */
	public void createPDF() {
		pdfCreated = false;
		com.lowagie.text.Document doc = new com.lowagie.text.Document();

		try {
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PDF";
			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "Data.pdf");

			FileOutputStream fOut = new FileOutputStream(file);

			// The writer must be attached before doc.open, or the document has no output to write
			// to.
			PdfWriter.getInstance(doc, fOut);

			// open the document
			doc.open();

			// Add logo
			Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.mrclogopdf);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// Resource bitmaps are re-encoded to bytes because Image.getInstance is given encoded
			// image data here, not an Android Bitmap.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			Image myImg = Image.getInstance(stream.toByteArray());
			myImg.setAlignment(Image.ALIGN_MIDDLE);

			// add image to document
			doc.add(myImg);

			// Add heading - Title
			Paragraph heading = new Paragraph("Stainless Steel Tubing Data");
			// Font(1) chooses the font family by its numeric code in this PDF library.
			Font headingFont = new Font(1);
			headingFont.setSize(18);
			headingFont.setColor(205, 32, 53);
			heading.setAlignment(Element.ALIGN_CENTER);
			heading.setFont(headingFont);
			// add heading to document
			doc.add(heading);

			// Add value paragraphs
			Font paraFont = new Font(1);
			paraFont.setSize(16);
			paraFont.setColor(0, 0, 0);

			Paragraph paraTubeId = new Paragraph("Tube ID  "
					+ "\t\t\t\t\t\t\t\t\t" + txtTube.getText().toString()); // \t
																		// for
																		// indent
			paraTubeId.setAlignment(Element.ALIGN_LEFT);
			paraTubeId.setFont(paraFont);
			doc.add(paraTubeId);
			
			Paragraph paraInsideArea = new Paragraph("Inside Area  " + "\t\t\t\t\t\t\t\t\t"
					+ txtArea.getText().toString());
			paraInsideArea.setAlignment(Element.ALIGN_LEFT);
			paraInsideArea.setFont(paraFont);
			doc.add(paraInsideArea);
			
			Paragraph paraWorkingPSI6 = new Paragraph("Working PSI@6*  " + "\t\t\t\t\t\t\t\t\t"
					+ txtPSI6.getText().toString());
			paraWorkingPSI6.setAlignment(Element.ALIGN_LEFT);
			paraWorkingPSI6.setFont(paraFont);
			doc.add(paraWorkingPSI6);
			
			Paragraph paraWorkingPSI8 = new Paragraph("Working PSI@8*  " + "\t\t\t\t\t\t\t\t\t"
					+ txtPSI8.getText().toString());
			paraWorkingPSI8.setAlignment(Element.ALIGN_LEFT);
			paraWorkingPSI8.setFont(paraFont);
			doc.add(paraWorkingPSI8);

			Paragraph parafootnote = new Paragraph("Note:");

			parafootnote.setAlignment(Element.ALIGN_LEFT);
			parafootnote.setFont(paraFont);
			doc.add(parafootnote);

			Paragraph paranote = new Paragraph(noteDescription);

			paranote.setAlignment(Element.ALIGN_LEFT);
			paranote.setFont(paraFont);
			doc.add(paranote);

			Bitmap bitmap1 = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.pdfnotes);
			ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
			bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, stream1);
			Image myImgnote = Image.getInstance(stream1.toByteArray());
			myImgnote.setAlignment(Image.ALIGN_MIDDLE);

			// add image to document
			doc.add(myImgnote);

			/** Add footer */
			Bitmap bmp2 = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.pdffooter);
			ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
			bmp2.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
			Image myImg2 = Image.getInstance(stream2.toByteArray());
			myImg2.setAlignment(Image.ALIGN_RIGHT);

			// add image to document
			doc.add(myImg2);
			pdfCreated = true;

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Closing in finally flushes whatever has been added to the file even when an
			// exception stops the document part way through.
			doc.close();
		}

	}// eof createPdf

	// Open PDF
	void openPdf() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// This path and file name must stay identical to those in createPDF and sendemail, since
		// all three refer to one file.
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";

		File file = new File(path, "Data.pdf");
		// A plain file URI is handed to whichever viewer accepts the application/pdf type.
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		try {
			this.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}

	}

	// Send email with pdf attachment
	public void sendemail() {
		Intent i = new Intent(Intent.ACTION_SEND);
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";

		File file = new File(path, "Data.pdf");

		// The message/rfc822 type steers the chooser toward email applications.
		i.setType("message/rfc822");
		Uri uri = Uri.fromFile(file);

		// The recipient list holds a single empty address, so the user fills in the recipient in
		// the email application.
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { "" }); // insert email
																// address
		i.putExtra(Intent.EXTRA_STREAM, uri);
		i.putExtra(Intent.EXTRA_SUBJECT, "PVF: Stainless Steel Tubing Data");
		startActivity(Intent.createChooser(i, "Send email"));

	}// sendemail ends

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/*----------------------------------------------------------
	 * Support Action Bar codes
	 ---------------------------------------------------------*/
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.mrcMainMenu:
			// main PVF menu
			startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
			break;
		case R.id.menu_AboutMRC:
			// about MRC
			startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
			break;
		case R.id.menu_StoreLocator:
			// location of MRC stores
			startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
			break;
		case R.id.menu_search:
			// search screen
			startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
			break;
		case R.id.menu_Notes:
			// notes screen
			startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
			break;
		case R.id.menu_Pipe:
			// Pipe and Tubing menu
			startActivity(new Intent("com.example.jallezo.SUBMENU"));
			break;
		case R.id.menu_Fittings:
			// Fittings menu
			startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
			break;
		case R.id.menu_Standards:
			// Standards menu
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
			break;
		case R.id.menu_Flanges:
			// Flanges menu
			startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
			break;
		case R.id.menu_Valves:
			// Valves menu
			startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
			break;
		case R.id.menu_Formula:
			// Formulas and conversions menu
			startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
			break;
		case R.id.menu_DefAbb:
			// Definitions and abbreviations menu
			startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
			break;
		}
		// The superclass result is returned even for handled items rather than true.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		datasource.close();
	}
}// Class Ends
