package com.jallezo.valve;

import android.annotation.SuppressLint;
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
import com.jallezo.pipe.Pipe_CoatingWeightNote;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for butterfly valve dimensions: three cascading pickers (size, class type, face type)
 * drive a database lookup whose result is shown in inches or millimetres and can be exported as a
 * PDF.
 */
public class Valve_ButterFly extends Activity {
	// PopupWindow ini
	private PopupWindow popupWindow;
	private View popupView;

	private Button btnInfo;
	private Button btnPrint;
	private Button btnEmail;

	/**
	 * Picker state is static, so it outlives this instance and is shared with any other instance
	 * of the screen; onCreate resets only pi.
	 */
	static String pickerOneValue;

	/**
	 * Index of the selected size. It is used on both the imperial and the metric arrays, so both
	 * lists must come back in the same order and with the same length.
	 */
	private static int pi = 0;
	static String pickerOneValue_mm;

	static String pickerTwoValue;
	static String pickerThreeValue;
	Button imperial;
	Button metric;

	private static NumberPicker np1;
	private static NumberPicker np2;
	private static NumberPicker np3;

	ValveInnerSubMenu ballTitle = new ValveInnerSubMenu();

	private int mMinValue;
	private int mMaxValue;

	/**
	 * Last max value applied to picker two. It decides whether the new list is shorter than the
	 * one currently installed.
	 */
	private static int max2 = 0;
	private static int max3 = 0;
	private static Boolean imp = true;
	private static Boolean mat = false;

	TextView txtButterFly;

	TextView txtMidDim;
	TextView txtvalue;

	Valve_ButterFly_DataSource datasource;
	String selectedValue;
	String butterFlyclassType;
	String valveSize;

	Formulas myFormulas;

	// Info Button
	private String txtTitle;
	private String txtValue;
	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();

	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();

	// Toggles the print popup between shown and dismissed.
	boolean click = true;
	private boolean pdfCreated;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valve_butterfly);
		imp = true;
		mat = false;

		txtButterFly = (TextView) findViewById(R.id.txtButterfly);
		txtButterFly.setText(ballTitle.ValveTopTitle);

		txtMidDim = (TextView) findViewById(R.id.txtMidDim);

		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);

		myFormulas = new Formulas();

		// Resets the shared index on each new screen so that a stale index cannot point past the
		// end of a shorter size list.
		pi = 0;

		// Header Title
		txtHeaderTitle = txtButterFly;

		// Print Bt
		btnPrint = (Button) findViewById(R.id.btnPrint);
		btnInfo = (Button) findViewById(R.id.btnInfo);
		Button btnNotes = (Button) findViewById(R.id.btnNotes);
		btnNotes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
						final String Title = txtButterFly.getText().toString();
						final String Description = "1) A tolerance of + or - .13 inches shall be allowed on the face to face dimensions for all sizes and pressure classes \n" +
								"2) Data extracted from MSS SP-68 and API 609 (except 16'' - 24'' Class 600, which are only in MSS SP-68)";
						Intent myIntent = new Intent(Valve_ButterFly.this,Pipe_CoatingWeightNote.class);
									myIntent.putExtra("noteTitle",Title);
									myIntent.putExtra("noteDescription",Description);
								Valve_ButterFly.this.startActivity(myIntent);
								Log.i("Selection info: ", Title);


			}
		});

		btnInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				layoutImg();

			}
		});

		// Create popup window
		LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);

		// Uses the designed xml for the entire pop up window layout.
		popupView = inflater.inflate(R.layout.print_pop_over, null);

		// Creates the popup window from the layout.
		// Wrap_content = as text content gets larger so will the layout.
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// This BTN is for the main button that displays pop up window
		btnPrint.setOnClickListener(new View.OnClickListener() {
			// Triggered when the btn is clicked.
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				// This boolean is to display or dismiss the popup window.
				if (click) {
					// Flipped before the PDF is built; a failure in createPDF sets it back below.
					click = false;
					// Takes the data from the below table and feeds it into a pdf
					createPDF();
					if (!pdfCreated) {
						click = true;
						return;
					}

					// Finds the the buttons of on the popup window.
					Button btnPDFOpen = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);

					// On clicking, will open the pdf.
					btnPDFOpen.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							openPdf();

							popupWindow.dismiss();
						}

					});

					btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					// Open email app window in order to send
					btnEmail.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();

						}
					});

					// Displays popup window to this area.
					popupWindow.showAsDropDown(btnPrint, -100, -10);

				} else {
					// Popup window gets dismissed
					popupWindow.dismiss();

					// According to the boolean opposite
					// next time the button is clicked it will display
					click = true;
				}
			}
		});

		// Attach to the number picker in the XML
		np1 = (NumberPicker) findViewById(R.id.ButterflyPickerOne);
		// Uses the datasource of the connect to database.
		datasource = new Valve_ButterFly_DataSource(this);
		datasource.open();


	   // Imperial sizes, fetched once. The unit buttons reuse this list because queries always use
	   // imperial values.
	   final List<String> str_Size = datasource.findValveSize(); 
		// Takes the items from db

		// Uses the function to put in the number picker
		numberPickerOne(str_Size);

		imperial.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Sets the chip to the imperial setting

				imp = true;
				mat = false;
				
				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);
				// Refilling keeps pi, so the same size stays selected after the unit switch.
				numberPickerOne(str_Size);
			}
		});

		metric.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Sets the chip to the metric setting
				// Loads the metric list into the number picker

				imp = false;
				mat = true;
				
				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);
				numberPickerOne(str_Size);

			}
		});

	}

	@SuppressWarnings("unused")
	private void layoutImg() {

		// get the layout to create the image
		View viewLayout = findViewById(R.id.rootLayout2);

		// allows you to modify the background view's drawing cache.
		viewLayout.setDrawingCacheEnabled(true);

		// Create
		Bitmap bitmapScreen = viewLayout.getDrawingCache();

		// Controls how the image the data is written to and if so to where
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Sets of for compressing the png image for output stream
		bitmapScreen.compress(Bitmap.CompressFormat.PNG, 100, stream);
		// Tally up the Bitmap image to the stream (as byte) to be sent
		byte[] byteArray = stream.toByteArray();

		// The info lists sent here are the ones built by the last refreshDisplay call.
		String viewTitle = txtHeaderTitle.getText().toString();

		Intent myIntent = new Intent(Valve_ButterFly.this, MRC_Info.class);
		myIntent.putExtra("viewTitle", viewTitle);
		myIntent.putStringArrayListExtra("ListTitle", infoTitle);
		myIntent.putStringArrayListExtra("ListValue", infoValue);
		
		myIntent.putExtra("BitmapImage", byteArray);
		startActivity(myIntent);

		// You must call drawingCache destroy to prevent a memory leak OR will
		// keep returning the same image.
		viewLayout.destroyDrawingCache();
		viewLayout.refreshDrawableState();
	}

	/*
	 * Number Picker One method is the 'button' of filters. This button affects
	 * what is available to chose from in subsequent menus.
	 */

	@SuppressLint("DrawAllocation")
	@SuppressWarnings("deprecation")
	private void numberPickerOne(List<String> str_Size) {
		// The imperial sizes are always used for the queries;
		// the metric sizes are only displayed.
		final String Size[] = str_Size.toArray(new String[str_Size.size()]); // Converts the normal Values into  IMPERIAL array
		String sizemm[];
		if(mat){
			//Switches to the METRIC array here
			List<String> str_Size_mm = new ArrayList<String>();
			str_Size_mm = datasource.findValveSize_mm();
			sizemm = str_Size_mm.toArray(new String[str_Size_mm.size()]);
		}else{
			sizemm = Size;
		}
		// Sets the maximum values
		mMaxValue = sizemm.length - 1;
		// Sets the minimum values to zero.
		mMinValue = 0;

		// Provide possible values
		// 0 to the strings
		if (mMaxValue == 0) {
			// Sets the minimum value for array.
			// Where the array starts	
			np1.setMinValue(0); 
			// Only one value, so the max value is zero
			np1.setMaxValue(mMaxValue);
			np1.setValue(0);
			// With a single value, setValue(0) runs before the labels are set so the one entry is
			// shown rather than a blank.
			np1.setDisplayedValues(sizemm);
			// WrapSelectionWheel
			// If the values are displayed repeatedly, when scrolling
			// false = only drops values minus displayed
			// true = continues the values onto the next list of values.	
			np1.setWrapSelectorWheel(false);

		} else {
			// Sets the minimum value to zero.
			// Min is considered the starting point.
			np1.setMinValue(0); 
			// Labels go in before the max is raised. Raising the max first while a shorter label
			// array is still installed would make NumberPicker throw.
			np1.setDisplayedValues(sizemm); 
			// Set max value as the number of values minus by one.
			np1.setMaxValue(sizemm.length - 1); 
			// This ensures that the values don't repeat
			// True = For Cycling values
			np1.setWrapSelectorWheel(false);
		}

		// Uses the last selected position
		pickerOneValue = Size[pi];
		pickerOneValue_mm = sizemm[pi];
		
		numberPickerTwo();

		// Checks for a change in the values
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// The label comes from the picker's displayed values, which are the metric labels
				// when mat is set. The query value always comes from Size.
				pickerOneValue_mm = picker.getDisplayedValues()[newVal];
				pi = newVal;
				pickerOneValue = Size[pi];

				// The number selected is sent to the next picker.
				// The next picker adds to this filter using it in the query.
				numberPickerTwo();
			} });
	}

	/*
	 * Number Picker Two. The class type list is queried with the
	 * numberPicker One value.
	 */
	@SuppressLint("DrawAllocation")
	@SuppressWarnings("deprecation")
	private void numberPickerTwo() {
		// SQL Query being run.
		valveSize = "Valve_Size = '" + pickerOneValue + "'";
		// Class type associated to Valve Size.
		List<String> str_valve_class = datasource.valveClassType(valveSize);
		// Converted into string array in order to insert into the number picker.
		final String Class_Type[] = str_valve_class
				.toArray(new String[str_valve_class.size()]);

		// Npm2 is the second number picker selected by id.
		np2 = (NumberPicker) findViewById(R.id.ButterflyPickerTwo);
		// mMaxValue = values have a max of 1 level from zero
		// so max value should always be size of array minus one
		mMaxValue = Class_Type.length - 1;
		// Not much sens in having max and min values when the min is zero
		mMinValue = 0;
		// If there is only one value, this ensures that it is shown
		// instead of a blank space.
		if (mMaxValue == 0) {
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(Class_Type);
			np2.setWrapSelectorWheel(false);
		} else {
			// Shrinking list: the max drops before the shorter labels go in. Otherwise the old max
			// would exceed the new array length. Example: going from 5 entries to 3 sets max 2
			// first, then 3 labels.
			if (mMaxValue < max2) {
				// Shrinking list: lower the max value before swapping the values
				np2.setMinValue(0);
				np2.setMaxValue(mMaxValue);
				np2.setDisplayedValues(Class_Type);
				np2.setWrapSelectorWheel(false);
				
			} else {
				np2.setMinValue(0);
				// Growing or same size: the labels go in before the max rises, for the same length
				// rule in reverse.
				np2.setDisplayedValues(Class_Type);
				// Setting by One to the end of the array.
				np2.setMaxValue(Class_Type.length - 1);
				np2.setWrapSelectorWheel(false);
			}
		} 
		
		// Remembered so the next refill can pick the safe order.
		max2 = np2.getMaxValue();
		Log.i("Max Value : ", String.valueOf(mMaxValue));
		// NumberPicker clamps its value into the new range, so this index stays inside Class_Type.
		pickerTwoValue = Class_Type[np2.getValue()];
		// Sends the picker Two value to picker three.
		numberPickerThree(pickerTwoValue);

		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerTwoValue = picker.getDisplayedValues()[newVal];

				numberPickerThree(pickerTwoValue);
				// Up to this point, the 3 number pickers are set in an order

			}
		});
	}

	/*
	 * Number Picker three
	 */
	@SuppressLint("DrawAllocation")
	@SuppressWarnings("deprecation")
	private void numberPickerThree(String classType) {

		// The filter uses both the selected size and the class type, so only face types that
		// exist for that pair are listed.
		butterFlyclassType = valveSize + " AND Class_Type = '" + classType + "'";
		// Query being run for the source of the number picker.
		List<String> str_faceType = datasource.valveFaceType(butterFlyclassType);

		// The string array is created with data from the database.
		final String faceType[] = str_faceType.toArray(new String[str_faceType
				.size()]);

		// Num picker 3 references
		np3 = (NumberPicker) findViewById(R.id.ButterflyPickerThree);

		mMaxValue = faceType.length - 1;
		// Min value is zero because there is nothing above that.
		mMinValue = 0;
		// If there is only one value.
		if (mMaxValue == 0) {
			np3.setMinValue(0);
			np3.setMaxValue(mMaxValue);
			np3.setValue(0);
			np3.setDisplayedValues(faceType);
			np3.setWrapSelectorWheel(false);
		} else {
			np3.setMinValue(0);
			// Shrinking list: lower the max value before swapping the values
			if (mMaxValue < np3.getMaxValue()) {
				np3.setMaxValue(mMaxValue);
			}
			np3.setDisplayedValues(faceType);
			np3.setMaxValue(faceType.length - 1);
			np3.setWrapSelectorWheel(false);
		}

		Log.i("Max Value : ", String.valueOf(mMaxValue));
		pickerThreeValue = faceType[np3.getValue()];
		refreshDisplay();

		np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerThreeValue = picker.getDisplayedValues()[newVal];
				refreshDisplay();
			} });
		
	}

	/*
	 * Shows the dimension for the current selection and fills the info lists.
	 */

	private void refreshDisplay() {
		// Every value is quoted into the SQL text, so an apostrophe in any value changes the
		// query.
		selectedValue = "Valve_Size = '" + pickerOneValue + "' AND Class_Type = '"
				+ pickerTwoValue + "' AND Face_Type = '" + pickerThreeValue
				+ "'";
		Log.i("Spinner Selection :", selectedValue);

		// Only the first row is read. An empty result throws on get(0).
		List<Valve_ButterFly_Var> str_Value = datasource.valveValue(selectedValue);

		txtvalue = (TextView) findViewById(R.id.txtBallFullPortValue);

		if (mat) {
			// The stored value is in inches and is converted for display. "%,.2f" adds grouping
			// separators and two decimals, following the default locale.
			txtMidDim.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(str_Value.get(0).getStrValue())));
			txtvalue.setText("Dimension : " + String.format("%,.2f",myFormulas.INCH_TO_MM(str_Value.get(0).getStrValue())) + " mm");
		} else {
			txtMidDim.setText(str_Value.get(0).getStrValue());
			txtvalue.setText("Dimension : " + str_Value.get(0).getStrValue() + "  inch");

		}

		// Information Button
		// This button is to display the info button information
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();
		// Key point it for the switching between imperial and metric
		String midValue = "  inch";
		if(mat){
			midValue = "  mm";
		}

		// Static information display.. Not changing
		txtTitle = "Valve Type";
		txtValue = txtHeaderTitle.getText().toString();

		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Valve Size";

		if (mat) {
			// The metric size label is the display string from the metric list; the query still
			// used the imperial value.
			txtValue = pickerOneValue_mm + midValue;
		}else{
			txtValue = pickerOneValue + midValue;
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


		txtTitle = "Dimension";
		// Read back from the label so the unit suffix is kept. Example: "Dimension : 25.40 mm"
		// becomes "25.40 mm" below.
		txtValue = txtvalue.getText().toString();

		// Strips the label from the dimension text
		txtValue = txtValue.replaceAll("Dimension : ", "");

		infoTitle.add(txtTitle);
		infoValue.add(txtValue);


	}

	/**
	 * Writes Data.pdf under external storage in the PDF directory, replacing any earlier file.
	 * Errors are only logged, and close always runs.
	 */
	public void createPDF() {
		pdfCreated = false;
		// PDF Document Stuff
		Document document = new Document();
		try {

			String path = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/PDF";

			File dir = new File(path);

			if (!dir.exists())
				dir.mkdirs();
			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "Data.pdf");
			// PAth and name of file
			PdfWriter.getInstance(document, new FileOutputStream(file));

			// open the pdf file for writing
			document.open();

			// Images to be added
			// MRC Logo
			// Creates a buffer stream to be converted for the pdf writing
			ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
			// Fetches the image from the drawable and chucks it into the stream.
			Bitmap bitmap1 = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.mrclogopdf);
			// Always use PNG if there is any transparency in the image
			bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);
			// Makes the stream into byte array.
			byte[] byteMRCimage = stream1.toByteArray();
			// Imports the image data
			Image mrcImage = Image.getInstance(byteMRCimage);
			mrcImage.setAlignment(Image.MIDDLE);
			document.add(mrcImage);
			// Title of the work scope
			// Takes string data to make into paragraph
			Paragraph headerTitle = new Paragraph(txtHeaderTitle.getText().toString());
			// Uses the itext font.
			Font titleFont = new Font(Font.BOLD);
			// Sets the size of font
			titleFont.setSize(18);
			// Sets the color for the text
			titleFont.setColor(205, 32, 53);
			// Sets the position of text
			headerTitle.setAlignment(Element.ALIGN_CENTER);
			// Applies the font to the object
			headerTitle.setFont(titleFont);
			// Adds the title into the pdf.
			document.add(headerTitle);

			// Creates a buffer stream to be converted for the pdf writing
			ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
			// get the layout to create JPEG
			View viewLayout = findViewById(R.id.rootLayout2);

			// allows you to modify the background view's drawing cache.
			viewLayout.setDrawingCacheEnabled(true);

			// Create
			Bitmap bitmap2 = viewLayout.getDrawingCache();
			// The screen capture is taken from the drawing cache and is never destroyed here, so a
			// later layoutImg call can get this same image.
			bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
			// Makes the stream into byte array.
			byte[] byteManImage = stream2.toByteArray();
			// Imports the image data
			Image manImage = Image.getInstance(byteManImage);
			manImage.setAlignment(Image.MIDDLE);
			document.add(manImage);

			// Information chosen above in Text
			Paragraph paragraph = new Paragraph("\n\n ");
			document.add(paragraph);

			Font textFont = new Font(Font.BOLD);
			textFont.setSize(16);
			textFont.setColor(0, 0, 0);

			// Titles and values are paired by index; refreshDisplay always adds to both lists
			// together.
			for (int i = 0; i < infoTitle.size(); i++) {
				Paragraph text = new Paragraph(infoTitle.get(i)
						+ " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i));
				text.setAlignment(Element.ALIGN_LEFT);
				text.setFont(textFont);
				document.add(text);
			}

			paragraph = new Paragraph("\n\n ");
			document.add(paragraph);

			// NOTE
			// Creates a buffer stream to be converted for the pdf writing
			ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
			// Fetches the image from the drawable and chucks it into the stream.
			Bitmap bitmap3 = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.pdfnotes);
			bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, stream3);
			// Makes the stream into byte array.
			byte[] byteNoteImage = stream3.toByteArray();
			// Imports the image data
			Image noteImage = Image.getInstance(byteNoteImage);
			noteImage.setAlignment(Image.MIDDLE);
			document.add(noteImage);

			// Footer
			// Creates a buffer stream to be converted for the pdf writing
			ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
			// Fetches the image from the drawable and chucks it into the stream.
			Bitmap bitmap4 = BitmapFactory.decodeResource(getBaseContext()
					.getResources(),R.drawable.pdffooter);

			bitmap4.compress(Bitmap.CompressFormat.JPEG, 100, stream4);
			// Makes the stream into byte array.
			byte[] byteFooterImage = stream4.toByteArray();
			// Imports the image data
			Image footerImage = Image.getInstance(byteFooterImage);
			footerImage.setAlignment(Image.RIGHT);
			document.add(footerImage);
			pdfCreated = true;

		} catch (DocumentException de) {
			// logs the exceptions and errors that may occur within the program.
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		}

		finally {
			// Closes the pdf writer file.
			document.close();
		}

	}

	/**
	 * Opens the file written by createPDF; the path must match exactly.
	 */
	void openPdf() {
		// to open the PDF
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/PDF";
		intent.setDataAndType(
				Uri.fromFile(new File(path, "Data.pdf")),
				"application/pdf");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}

	}

	@SuppressLint("DefaultLocale")
	public void sendemail() {
		// File Path for pdf
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/PDF";
		File fileIn = new File(path, "Data.pdf");
		emailIntent.setType("message/rfc822");
		Uri uri = Uri.fromFile(fileIn);

		// Recipient is left blank for the user to fill in.
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });

		// Attaches the pdf.
		emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);

		// Email title the Title of the screen.
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"PVF: " + txtHeaderTitle.getText().toString());
		startActivity(Intent.createChooser(emailIntent, "Send email"));
	}


	/******************************************** Menu Code *********************************************************************************************************************/
	TextView txtHeaderTitle;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menu_AboutMRC:
			startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
			break;

		case R.id.menu_Pipe:
			// PIPE SCREEN
			startActivity(new Intent("com.example.jallezo.SUBMENU"));
			break;

		case R.id.menu_Valves:
			// VALVES SCREEN
			startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
			break;

		case R.id.menu_Flanges:
			// FLANGES SCREEN
			startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
			break;

		case R.id.menu_Fittings:
			// FITTINGS SCREEN
			startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
			break;

		case R.id.menu_Standards:
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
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
		case R.id.menu_StoreLocator:
			startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
			break;
		case R.id.menu_search:
			startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
			break;
		case R.id.mrcMainMenu:
			startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
			break;
		default:
			break;
		}
		// Every case still falls through to the superclass result.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		datasource.close();
	}
}
