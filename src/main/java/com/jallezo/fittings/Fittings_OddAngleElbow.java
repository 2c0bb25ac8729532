/*
 * Shows odd-angle elbow dimensions for a nominal pipe size and an angle picked by the user, read
 * through a database data source, in inches or converted to millimetres. onCreate opens the data
 * source and fills picker one with sizes; numberPickerOne then calls numberPickerTwo, which calls
 * refreshDisplay, so every picker change or unit switch ends in a fresh query and redisplay.
 * refreshDisplay also rebuilds the parallel infoTitle/infoValue lists that layoutImg sends to the
 * info screen and createPDF writes into Data.pdf. openPdf and sendemail only rebuild that file's
 * path, so the print button runs createPDF before offering them in a popup.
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
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import java.util.List;

public class Fittings_OddAngleElbow extends Activity {

	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	/**
	 * infoTitle and infoValue are parallel lists: the entry at each index in one pairs with the
	 * same index in the other. refreshDisplay replaces both on every redisplay.
	 */
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();

	private static int max2;
	private static int max3;

	private Button btnPrint;
	private Button btnEmail;
	private Button btnInfo;

	private PopupWindow popupWindow;
	private View popupView;

	/**
	 * Toggles the print popup: true means the next print press builds the PDF and shows the popup,
	 * false means the next press dismisses it.
	 */
	boolean click = true;
	/**
	 * Set true only as the last step of createPDF's try block, so any caught exception leaves it
	 * false.
	 */
	private boolean pdfCreated;

	// Number Pickers
	private static NumberPicker np1;
	/**
	 * Both pickers are static and are reassigned from the layout in each onCreate.
	 */
	private static NumberPicker np2;

	TextView txtOddAngleA;
	TextView txtOddAngleAA;
	TextView txtOddAngleNA;
	TextView txtOddAngleNAA;

	TextView txtHeaderTitle;

	TextView txtvalue;
	String selectedValue;
	String fittingType;

	/**
	 * These are static, so onCreate resets them to imperial to match the unit buttons, which the
	 * layout always shows as imperial.
	 */
	private static Boolean imp = true;
	private static Boolean mat = false;
	Button imperial, metric;

	/**
	 * Row selected in picker one, shared by the imperial and metric lists so a unit switch keeps
	 * the same size selected.
	 */
	private static int pi = 0;
	/**
	 * pickerOneValue is always the imperial entry and is the key used in the query;
	 * pickerOneValue_mm is whatever label picker one currently shows.
	 */
	static String pickerOneValue, pickerOneValue_mm;

	/**
	 * Angle row 0 to 6 from picker two; refreshDisplay uses it to choose which column pair to
	 * show.
	 */
	static int pickerRow;
	static String pickerTwoValue;

	Formulas myFormulas;

	/**
	 * Not reassigned in this class, so refreshDisplay always reads the first row the query
	 * returns.
	 */
	static int ListIndex = 0;

	Fittings_OddAngleElbow_DataSource datasource;

	String NPSize;

	/**
	 * Holds the where-clause text built in refreshDisplay.
	 */
	String OAE_Data;

	private String txtTitle;
	private String txtValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fittings_odd_angle_elbow);
		imp = true;
		mat = false;

		// Initialize Number Pickers
		np1 = (NumberPicker) findViewById(R.id.fittingOddAnglePickerOne);
		np2 = (NumberPicker) findViewById(R.id.fittingOddAnglePickerTwo);
		
		// pi is static, so without this reset a new instance would start on the size row left by
		// an earlier one.
		pi = 0;

		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);

		myFormulas = new Formulas();

		txtOddAngleA = (TextView) findViewById(R.id.txtOddAngleA);
		txtOddAngleAA = (TextView) findViewById(R.id.txtOddAngleAA);

		txtOddAngleNA = (TextView) findViewById(R.id.txtOddAngleNA);
		txtOddAngleNAA = (TextView) findViewById(R.id.txtOddAngleNAA);

		txtHeaderTitle = (TextView) findViewById(R.id.txtSTCLHeader);

		// PopWindow
		btnPrint = (Button) findViewById(R.id.btnPrint);

		btnInfo = (Button) findViewById(R.id.btnInfo);
		
		btnInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layoutImg();
			}
		});

		// The popup is inflated once and reused; only its button listeners are reattached on each
		// print press.
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);

		popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// First press builds the PDF and opens the popup; a press while it is open closes
				// it instead.
				if (click) {
					click = false;
					// Print Button
					createPDF();
					// When the PDF could not be written, click is restored and no popup appears,
					// so the next press tries again.
					if (!pdfCreated) {
						click = true;
						return;
					}

					// Listeners are set on every successful press, each replacing the one set
					// before.
					Button btnPopPrint = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
					btnPopPrint.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
						}
					});

					// Email Button
					btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
					});

					// Offsets are in pixels relative to the print button's lower-left corner.
					popupWindow.showAsDropDown(btnPrint, -100, -10);
				} else {
					popupWindow.dismiss();
					click = true;
				}
			}
		});

		// Open DataSource
		datasource = new Fittings_OddAngleElbow_DataSource(this);
		// Opened here and closed in onDestroy; every query in the pickers and refreshDisplay needs
		// it open.
		datasource.open();

		// Get NPS from Datasource
		final List<String> str_NPS = datasource.findNPS();

		// This call cascades into numberPickerTwo and refreshDisplay, so the screen has values
		// before any user input.
		numberPickerOne(str_NPS);

		// Imperial Default
		imperial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				imp = true;
				mat = false;

				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);

				// Rebuilding with imp set restores imperial labels while keeping row pi selected.
				numberPickerOne(str_NPS);
			}
		});

		// Metrics
		metric.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				imp = false;
				mat = true;

				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);

				numberPickerOne(str_NPS);
			}
		});

	}
	
	/**
	 * Snapshots the rootLayout2 view as PNG bytes and starts MRC_Info with the header title, the
	 * info lists and the image. The lists must already be filled by refreshDisplay. The drawing
	 * cache is dropped after startActivity because the byte array already holds the copy.
	 */
	private void layoutImg() {
		
		int imgTemp2 = R.id.rootLayout2;
		final View viewImg = findViewById(imgTemp2);
		viewImg.setDrawingCacheEnabled(true);
		final Bitmap bm = viewImg.getDrawingCache();
		final ByteArrayOutputStream streamImg = new ByteArrayOutputStream();

		// PNG is lossless, so the quality argument of 100 has no effect here.
		bm.compress(Bitmap.CompressFormat.PNG, 100, streamImg);
		final byte[] byteArray = streamImg.toByteArray();

		String pageTitle;
		pageTitle = txtHeaderTitle.getText().toString();

		Intent launchInfoScreen = new Intent(Fittings_OddAngleElbow.this,
				MRC_Info.class);

		launchInfoScreen.putExtra("viewTitle", pageTitle);
		launchInfoScreen.putStringArrayListExtra("ListTitle", infoTitle);
		launchInfoScreen.putStringArrayListExtra("ListValue", infoValue);
		launchInfoScreen.putExtra("BitmapImage", byteArray);

		startActivity(launchInfoScreen);
		
		// Destroy Drawable and Cache
		viewImg.destroyDrawingCache();
		viewImg.refreshDrawableState();

	}

	// Number Picker One
	private int mMinValue;
	private int mMaxValue;

	/**
	 * Picker one always keys the query on the imperial list passed in, but in metric mode it shows
	 * the list from findValveSize_mm. Because the same index pi is used in both arrays, the metric
	 * list must match the imperial list in length and order.
	 */
	private void numberPickerOne(List<String> pickerValue) {
		final String[] tempPickerValue = pickerValue.toArray(new String[pickerValue.size()]);
		final String[] dispPicVal;

		if (mat) {
			List<String> str_NPS_mm = new ArrayList<String>();
			str_NPS_mm = datasource.findValveSize_mm();
			
			dispPicVal = str_NPS_mm.toArray(new String[str_NPS_mm.size()]);
		} else {
			dispPicVal = pickerValue.toArray(new String[pickerValue.size()]);
		}

		// For a list of 10 sizes this gives a picker range of 0 to 9.
		mMaxValue = dispPicVal.length - 1;
		mMinValue = 0;

		np1.setMaxValue(mMaxValue);
		np1.setMinValue(mMinValue);
		np1.setDisplayedValues(dispPicVal);
		np1.setWrapSelectorWheel(false);

		// Keeps the prior selection across unit switches: with row 3 picked in imperial, switching
		// to metric still queries imperial entry 3 and shows metric label 3.
		pickerOneValue = tempPickerValue[pi];
		pickerOneValue_mm = dispPicVal[pi];

		// Recall NumberPickerTwo
		numberPickerTwo();

		// Get NumberPicker Value
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			public void onValueChange(NumberPicker picker, int oldVal,
					int newVal) {

				// Read from the picker's displayed array because in metric mode the label differs
				// from the query key.
				pickerOneValue_mm = picker.getDisplayedValues()[newVal];
				pi = newVal;
				pickerOneValue = tempPickerValue[pi];

				numberPickerTwo();
			}
		});

	}

	// Number Picker Two
	private void numberPickerTwo() {

		// Seven angle labels; their index is the case number in refreshDisplay.
		final String[] pickerValues = { "1 °", "5 °", "10 °", "15 °",
				"22 1/2 °", "37 1/2 °", "45 °" };

		// The maximum of 6 matches the seven labels above.
		np2.setMaxValue(6);
		np2.setMinValue(0);
		np2.setDisplayedValues(pickerValues);
		np2.setWrapSelectorWheel(false);

		// numberPickerTwo reruns on every size change, so reading the current value keeps the
		// chosen angle instead of resetting it.
		pickerTwoValue = pickerValues[np2.getValue()];
		pickerRow = np2.getValue();

		refreshDisplay();

		// Replaces any listener set by an earlier call.
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			public void onValueChange(NumberPicker picker, int oldVal,
					int newVal) {

				pickerTwoValue = picker.getDisplayedValues()[newVal];
				pickerRow = newVal;

				refreshDisplay();
			}
		});

	}

	private void refreshDisplay() {
		// Builds a clause like nomPipeSize = '2' from the imperial entry of picker one.
		OAE_Data = "nomPipeSize = " + "'" + pickerOneValue + "'";

		final List<Fittings_OddAngleElbow_Var> data = datasource.OAEData(OAE_Data);

		// Each angle row shows one letter pair: row 4, "22 1/2 °", shows columns E and EE.
		switch (pickerRow) {

		case 0:

			txtOddAngleA.setText("A");
			txtOddAngleAA.setText("AA");

			// In metric mode the stored inch strings go through INCH_TO_MM and are shown with
			// grouping and six decimals, so 1234.5 prints as 1,234.500000 in a comma-grouping
			// locale.
			if (mat) {
				txtOddAngleNA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_A())));
				txtOddAngleNAA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_AA())));

			} else {
				txtOddAngleNA.setText(data.get(ListIndex).getStrOAE_A());
				txtOddAngleNAA.setText(data.get(ListIndex).getStrOAE_AA());
			}

			break;

		case 1:

			txtOddAngleA.setText("B");
			txtOddAngleAA.setText("BB");

			if (mat) {
				txtOddAngleNA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_B())));
				txtOddAngleNAA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_BB())));
			} else {
				txtOddAngleNA.setText(data.get(ListIndex).getStrOAE_B());
				txtOddAngleNAA.setText(data.get(ListIndex).getStrOAE_BB());
			}

			break;

		case 2:

			txtOddAngleA.setText("C");
			txtOddAngleAA.setText("CC");

			if (mat) {
				txtOddAngleNA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_C())));
				txtOddAngleNAA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_CC())));
			} else {
				txtOddAngleNA.setText(data.get(ListIndex).getStrOAE_C());
				txtOddAngleNAA.setText(data.get(ListIndex).getStrOAE_CC());
			}

			break;

		case 3:

			txtOddAngleA.setText("D");
			txtOddAngleAA.setText("DD");

			if (mat) {
				txtOddAngleNA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_D())));
				txtOddAngleNAA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_DD())));
			} else {
				txtOddAngleNA.setText(data.get(ListIndex).getStrOAE_D());
				txtOddAngleNAA.setText(data.get(ListIndex).getStrOAE_DD());

			}

			break;

		case 4:

			txtOddAngleA.setText("E");
			txtOddAngleAA.setText("EE");

			if (mat) {
				txtOddAngleNA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_E())));
				txtOddAngleNAA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_EE())));
			} else {
				txtOddAngleNA.setText(data.get(ListIndex).getStrOAE_E());
				txtOddAngleNAA.setText(data.get(ListIndex).getStrOAE_EE());
			}

			break;

		case 5:

			txtOddAngleA.setText("F");
			txtOddAngleAA.setText("FF");

			if (mat) {
				txtOddAngleNA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_F())));
				txtOddAngleNAA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_FF())));
			} else {
				txtOddAngleNA.setText(data.get(ListIndex).getStrOAE_F());
				txtOddAngleNAA.setText(data.get(ListIndex).getStrOAE_FF());
			}

			break;

		case 6:

			txtOddAngleA.setText("G");
			txtOddAngleAA.setText("GG");

			if (mat) {
				txtOddAngleNA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_G())));
				txtOddAngleNAA.setText(String.format("%,.6f", myFormulas
						.INCH_TO_MM(data.get(ListIndex).getStrOAE_GG())));
			} else {
				txtOddAngleNA.setText(data.get(ListIndex).getStrOAE_G());
				txtOddAngleNAA.setText(data.get(ListIndex).getStrOAE_GG());
			}

			break;
		}

		// Fresh lists replace the old ones rather than being cleared.
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();
		String unit;

		if (mat) {
			unit = " mm";
		} else {
			unit = " inch";
		}

		txtTitle = "Outside Arc";
		// Values are read back from the TextViews so the info screen and PDF show exactly the
		// displayed text, including mm formatting.
		txtValue = txtOddAngleNA.getText().toString() + unit;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Inside Arc";
		txtValue = txtOddAngleNAA.getText().toString() + unit;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		txtTitle = "NPS";
		
		// The metric NPS label from picker one is shown in mm mode, the imperial entry otherwise.
		if (mat) {
			txtValue = pickerOneValue_mm + unit;
		} else {
			txtValue = pickerOneValue + unit;
		}

		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Angle";
		// No unit is appended because each angle label already carries a degree sign.
		txtValue = pickerTwoValue ;

		infoTitle.add("Angle");
		infoValue.add(txtValue);
	}

	/**
	 * Writes Data.pdf into a PDF folder on external storage, replacing any earlier file. The
	 * document is filled in this order: logo, a JPEG snapshot of rootLayout2, the header title,
	 * one line per info pair, a notes image and a footer image. The document is closed in finally
	 * whether or not writing succeeded.
	 */
	public void createPDF() {

		pdfCreated = false;
		final Document document = new Document();

		try {
			File myFilePath, file;

			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PDF";
			myFilePath = new File(path);

			// Creates the folder, including any missing parents, when it does not yet exist.
			if (!myFilePath.exists()) {
				myFilePath.mkdirs();
			}

			Log.d("PDFCreator", "PDF Path: " + path);
			file = new File(myFilePath, "Data.pdf");

			PdfWriter.getInstance(document, new FileOutputStream(file));

			document.open();

			// Logo

			Bitmap logoTOP = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.mrclogopdf);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			logoTOP.compress(Bitmap.CompressFormat.PNG, 100, stream);

			// Logo resource is decoded, re-encoded as PNG and passed to iText as bytes.
			Image logo = Image.getInstance(stream.toByteArray());
			logo.setAlignment(Image.ALIGN_CENTER);

			document.add(logo);

			// Picture
			final ByteArrayOutputStream streamImg = new ByteArrayOutputStream();

			int imgPDF = R.id.rootLayout2;
			View viewImg = findViewById(imgPDF);
			viewImg.setDrawingCacheEnabled(true);
			Bitmap bmPDF = viewImg.getDrawingCache();

			// The on-screen layout is embedded as JPEG at maximum quality.
			bmPDF.compress(Bitmap.CompressFormat.JPEG, 100, streamImg);
			byte[] bytepic = streamImg.toByteArray();

			Image actualPic = Image.getInstance(bytepic);
			actualPic.setAlignment(actualPic.ALIGN_CENTER);
			document.add(actualPic);

			// Title

			Paragraph pdfTitle = new Paragraph(txtHeaderTitle.getText()
					.toString());
			Font pdfTitleFONT = new Font(Font.BOLD);
			pdfTitleFONT.setSize(18);
			// Title colour is given as red, green and blue components.
			pdfTitleFONT.setColor(205, 32, 53);
			pdfTitle.setAlignment(Paragraph.ALIGN_CENTER);
			pdfTitle.setFont(pdfTitleFONT);
			document.add(pdfTitle);

			// Place Space
			document.add(new Paragraph("\n\n "));

			// Paragraph

			Font cuFONT = new Font(Font.BOLD);
			cuFONT.setSize(16);
			cuFONT.setColor(0, 0, 0);
			
			// One centred line per pair, title and value separated by fifteen tab characters;
			// relies on both lists having the same size.
			for (int i = 0; i < infoTitle.size(); i++) {
				Paragraph pdfTitleDetails = new Paragraph(infoTitle.get(i)
						+ " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" +
				 infoValue.get(i));
				pdfTitleDetails.setAlignment(Paragraph.ALIGN_CENTER);
				pdfTitleDetails.setFont(cuFONT);
				document.add(pdfTitleDetails);
			}

			// Place Space
			document.add(new Paragraph("\n\n "));

			// Notes
			ByteArrayOutputStream streamNOTE = new ByteArrayOutputStream();

			Bitmap bmNOTE = BitmapFactory.decodeResource(
					getBaseContext().getResources(), R.drawable.pdfnotes);
			bmNOTE.compress(Bitmap.CompressFormat.JPEG, 100, streamNOTE);
			byte[] arrayNOTE = streamNOTE.toByteArray();

			Image imgNOTE = Image.getInstance(arrayNOTE);
			imgNOTE.setAlignment(imgNOTE.ALIGN_CENTER);
			document.add(imgNOTE);

			// FOOTER
			ByteArrayOutputStream streamFOOTER = new ByteArrayOutputStream();

			Bitmap bmFOOTER = BitmapFactory.decodeResource(
					getBaseContext().getResources(), R.drawable.pdffooter);
			bmFOOTER.compress(Bitmap.CompressFormat.JPEG, 100, streamFOOTER);
			byte[] arrayFOOTER = streamFOOTER.toByteArray();

			Image imageFOOTER = Image.getInstance(arrayFOOTER);
			imageFOOTER.setAlignment(imageFOOTER.ALIGN_RIGHT);
			document.add(imageFOOTER);
			pdfCreated = true;

		} catch (DocumentException e) {
			Log.e("PDFCreator", "DocumentException:" + e);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Closing finishes the document and releases the output stream on both the success and
			// exception paths.
			document.close();
		}
	}

	/**
	 * Rebuilds the same path createPDF writes to and asks a viewer app for it as a PDF via a file
	 * Uri; a toast replaces the crash when no viewer is installed.
	 */
	void openPdf() {
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW);

		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";

		File myFilePath = new File(path);

		File file = new File(myFilePath, "Data.pdf");

		intent.setDataAndType(Uri.fromFile(file), "application/pdf");

		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Attaches the same Data.pdf, typed as an email message so a chooser lists mail apps; the
	 * recipient array holds one empty address and the subject is the header title.
	 */
	public void sendemail() {
		// E-Mail
		Intent sendEmail = new Intent(Intent.ACTION_SEND);

		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
		File myFilePath = new File(path);

		File file = new File(myFilePath, "Data.pdf");
		sendEmail.setType("message/rfc822");

		Uri uri = Uri.fromFile(file);
		sendEmail.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
		sendEmail.putExtra(Intent.EXTRA_STREAM, uri);
		sendEmail.putExtra(Intent.EXTRA_SUBJECT,
				"PVF: " + txtHeaderTitle.getText().toString());
		startActivity(Intent.createChooser(sendEmail, "Send email"));
	}

	// Menu Overflow
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Each menu item starts an activity by its action string; every path still returns the result
	 * of the superclass call.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case R.id.menu_search:
			startActivity(new Intent(
					"com.example.jallezo.MRC_SEARCH"));
			break;

		case R.id.menu_AboutMRC:
			startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
			break;

		case R.id.menu_StoreLocator:
			startActivity(new Intent(
					"com.example.jallezo.MAP.MAP_STORELIST"));
			break;

		case R.id.mrcMainMenu:
			startActivity(new Intent(
					"com.example.jallezo.MRC_PVFMENU"));
			break;

		case R.id.menu_Notes:
			startActivity(new Intent(
					"com.example.jallezo.MRC_NOTE"));
			break;

		case R.id.menu_Flanges:
			startActivity(new Intent(
					"com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
			break;

		case R.id.menu_Standards:
			startActivity(new Intent(
					"com.example.jallezo.STANDARDS.S_S_SUbMENU"));
			break;

		case R.id.menu_Fittings:
			startActivity(new Intent(
					"com.example.jallezo.fittings.FITTINGS_SUBMENU"));
			break;

		case R.id.menu_DefAbb:
			startActivity(new Intent(
					"com.example.jallezo.definitions_abbreviations.DEFABB"));
			break;

		case R.id.menu_Pipe:
			startActivity(new Intent(
					"com.example.jallezo.SUBMENU"));
			break;

		case R.id.menu_Formula:
			startActivity(new Intent(
					"com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
			break;

		case R.id.menu_Valves:
			startActivity(new Intent(
					"com.example.jallezo.valve.VALVESUBMENU"));
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with open in onCreate.
		datasource.close();
	}
}
