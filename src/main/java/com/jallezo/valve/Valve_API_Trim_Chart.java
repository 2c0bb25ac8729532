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
import com.jallezo.MRC_info_Var;
import com.jallezo.R;
import com.jallezo.pipe.Pipe_CoatingWeightNote;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one API 600 trim row at a time. The picker picks the trim number, the text fields show
 * that row's parts, and the print button builds a PDF that can be opened or emailed.
 */
public class Valve_API_Trim_Chart extends Activity {

	/**
	 * Stays 0, so the screen always shows the first row returned for the selected trim number. It
	 * is static and shared by every instance of this screen.
	 */
	static int ListIndex;// Holds the User's Selected list Index (selected DB Element)

	/**
	 * Static, so the last picked trim number is shared across instances. refreshDisplay reads it
	 * to build its query.
	 */
	static String pickerOneValue; // This variable will hold the Current Value of the First Number Picker
	String selection;// Clause to Query database
	private static NumberPicker np1;// First Number Picker
	static String noteDescription = "This chart is provided for Information only - consult current API publications to verify trim data"; // Note description
	private static int max2;

	Valve_API_Trim_Chart_DataSource datasource;

	// Data Variable declaration
	TextView S_S_txtAPIValveVal1, S_S_txtAPIValveVal2, S_S_txtAPIValveVal3, S_S_txtAPIValveVal4, S_S_txtAPIValveVal5,
			S_S_txtAPIValveVal6;

	// Header Title
	TextView txtHeaderTitle;

	// Minimum and maximum values for Number Pickers
	private int mMinValue;
	private int mMaxValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valve_api_trim_chart);

		// ///////Calling Value Fields and Num Pickers ///////////
		S_S_txtAPIValveVal1 = (TextView) findViewById(R.id.S_S_txtAPIValveVal1); // Material value
		S_S_txtAPIValveVal2 = (TextView) findViewById(R.id.S_S_txtAPIValveVal2); // Seat Value
		S_S_txtAPIValveVal3 = (TextView) findViewById(R.id.S_S_txtAPIValveVal3); // Disc Value
		S_S_txtAPIValveVal4 = (TextView) findViewById(R.id.S_S_txtAPIValveVal4); // Backseat Value
		S_S_txtAPIValveVal5 = (TextView) findViewById(R.id.S_S_txtAPIValveVal5); // Stem Value
		S_S_txtAPIValveVal6 = (TextView) findViewById(R.id.S_S_txtAPIValveVal6); // Notes Value

		// Static reference to this activity's picker. Each onCreate reassigns it, so it points at
		// the newest screen.
		np1 = (NumberPicker) (NumberPicker) findViewById(R.id.valve_PickerOne);
		ListIndex = 0;

		txtHeaderTitle = (TextView) findViewById(R.id.txtHeaderTitle);

		// //////////////////////////////////////////////////////////////

		// Notes Parameters
		Button value2 = (Button) findViewById(R.id.btnNotes);
		value2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(Valve_API_Trim_Chart.this, Pipe_CoatingWeightNote.class);
				intent.putExtra("noteTitle", "API 600 Trim Number Chart");
				intent.putExtra("noteDescription",
						"This chart is provided for Information only - consult current API publications to verify trim data");

				Valve_API_Trim_Chart.this.startActivity(intent);
				Log.i("Selection info: ", "API 600 Trim Number Chart");
			}

		});

		/////////////// Print Buttons ////////////////////////
		btnPrint = (Button) findViewById(R.id.btnPrint);
		// The popup is inflated once here. createPDF, openPdf and sendemail all use the same file,
		// so the popup always acts on the last PDF written.
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Toggles the popup. The first tap writes the PDF and shows the popup, the next
				// tap hides it. Choosing Print or Email inside the popup dismisses it without
				// resetting click, so the next tap on Print only flips the flag back and does not
				// show the popup.
				if (click) {
					click = false;
					// The PDF is written before the popup appears, so Print and Email inside it
					// find a file. A failed write returns here without opening the popup.
					createPDF();
					if (!pdfCreated) {
						click = true;
						return;
					}

					Button btnPopOverPrint = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
					btnPopOverPrint.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// Open the PDF
							openPdf();
							popupWindow.dismiss();
						}
					});

					btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// email the PDF
							sendemail();
							popupWindow.dismiss();
						}
					});

					// display the popup below the print button
					popupWindow.showAsDropDown(btnPrint, -100, -10);

				} else {
					popupWindow.dismiss();
					click = true;
				}

			}

		});

		// //////////////////////Database (DB) initialization ///////////////////
		datasource = new Valve_API_Trim_Chart_DataSource(this);
		// Must be opened before numberPickerOne, because that call queries the database at once.
		datasource.open();

		// Calling Number Picker functions

		numberPickerOne(datasource.FindAIPN());

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the helper opened in onCreate. Any query after this point would fail.
		datasource.close();
	} // On close

	/*
	 * Fills the first Number Picker with the trim numbers and refreshes the values on every change
	 */
	private void numberPickerOne(List<String> list) {
		String[] nums = list.toArray(new String[list.size()]);

		np1.setMaxValue(nums.length - 1);
		np1.setMinValue(0);
		np1.setDisplayedValues(nums);
		np1.setWrapSelectorWheel(false);
		// Takes the value before the listener is attached, so the first row is shown without
		// waiting for a scroll.
		pickerOneValue = nums[np1.getValue()];

		refreshDisplay();

		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// newVal is an index into the displayed strings, not a trim number. Index 1 of
				// ["1","2","5"] gives "2".
				pickerOneValue = picker.getDisplayedValues()[newVal];

				refreshDisplay();

			}
		});
	}

	/*
	 * This code refreshes the displayed values every time the user changes a selection on the first picker. The
	 * database query clause matches API_TrimNumber with the selected item of the first picker
	 */
	private void refreshDisplay() {
		selection = "API_TrimNumber" + " = '" + pickerOneValue + "'";

		// Calling the data from the database
		List<Valve_API_Trim_Chart_Var> values = datasource.APITrimChart_Value(selection);

		// Retrieving Segments from the Value
		S_S_txtAPIValveVal1.setText(values.get(ListIndex).getStrMaterial());
		Log.i("Material Calue", S_S_txtAPIValveVal1.getText().toString());
		S_S_txtAPIValveVal2.setText(values.get(ListIndex).getStrSeat());
		S_S_txtAPIValveVal3.setText(values.get(ListIndex).getStrDisc());
		S_S_txtAPIValveVal4.setText(values.get(ListIndex).getStrBackseat());
		S_S_txtAPIValveVal5.setText(values.get(ListIndex).getStrStem());

		S_S_txtAPIValveVal6.setText(values.get(ListIndex).getStrNotes());

		RelativeLayout RelativeLayout66 = (RelativeLayout) findViewById(R.id.RelativeLayout66);

		// Hide the Note section if the notes value in the database is "-"
		if (values.get(ListIndex).getStrNotes().equals("-")) {
			RelativeLayout66.setVisibility(RelativeLayout.GONE);
			S_S_txtAPIValveVal6.setVisibility(RelativeLayout.GONE);
		} else {
			S_S_txtAPIValveVal6.setVisibility(RelativeLayout.VISIBLE);
			RelativeLayout66.setVisibility(RelativeLayout.VISIBLE);
		}

		// The lists are rebuilt on every refresh, so the PDF shows only the current trim.
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();
		Valve_API_Trim_Chart_Var row = values.get(ListIndex);
		String[] titles = { "Trim Number", "Material", "Seat", "Disc", "Backseat", "Stem", "Notes" };
		String[] texts = { pickerOneValue, row.getStrMaterial(), row.getStrSeat(), row.getStrDisc(),
				row.getStrBackseat(), row.getStrStem(), row.getStrNotes() };
		// Notes is left out, as on the screen, when the row has none ("-").
		int count = row.getStrNotes().equals("-") ? titles.length - 1 : titles.length;
		for (int k = 0; k < count; k++) {
			infoTitle.add(titles[k]);
			infoValue.add(texts[k]);
		}

	} // On Refreshing Display

	/////////////// Desktop and Mobile Print Section Code//////////////////////////////////////////////////////////////
	private Button btnPrint, btnEmail;

	private View popupView;
	private PopupWindow popupWindow;

	// For varying Print Pop Over Buttons
	boolean click = true;
	private boolean pdfCreated;

	/**
	 * refreshDisplay fills these lists with the shown trim's values for createPDF. infoTitle and
	 * infoValue are read by the same index, so
	 * infoValue must be at least as long as infoTitle.
	 */
	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>(); // Multi-List Multi-Dimentional table Type
	public ArrayList<String> infoTitle = new ArrayList<String>(); // Title Geometry
	public ArrayList<String> infoValue = new ArrayList<String>(); // Value Geometry
	private String txtTitle, txtValue; // Variable Object for Multi-List this is
										// responsible for
										// constructing the Geometric Titlesand Value

	public void createPDF() {
		pdfCreated = false;
		Document doc = new Document();
		try {
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "Data.pdf");
			FileOutputStream fOut = new FileOutputStream(file);

			PdfWriter.getInstance(doc, fOut);

			// open the document
			doc.open();

			// Logo
			Bitmap bm1 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bm1.compress(Bitmap.CompressFormat.PNG, 100, stream);
			Image myImg = Image.getInstance(stream.toByteArray());
			myImg.setAlignment(Image.ALIGN_CENTER);

			// add image to document
			doc.add(myImg);

			Paragraph p1 = new Paragraph(txtHeaderTitle.getText().toString());
			// The title and the note use the bold 18pt color (205, 32, 53). The body lines use
			// bold 16pt black.
			Font paraFont = new Font(Font.BOLD);
			paraFont.setSize(18);
			paraFont.setColor(205, 32, 53);

			p1.setAlignment(Paragraph.ALIGN_CENTER);
			p1.setFont(paraFont);
			doc.add(p1);

			Font paraFont2 = new Font(Font.BOLD); // This Font will be used as
													// a body or Content text
			paraFont2.setSize(16);
			paraFont2.setColor(0, 0, 0);

			for (int k = 0; k < infoTitle.size(); k++) {

				// Title and value are separated by a run of tab characters.
				Paragraph p2 = new Paragraph(
						infoTitle.get(k) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(k));
				p2.setAlignment(Paragraph.ALIGN_LEFT);
				p2.setFont(paraFont2);
				doc.add(p2);

			}
			Paragraph p3 = new Paragraph("Note: " + noteDescription);
			p3.setAlignment(Paragraph.ALIGN_LEFT);
			p3.setFont(paraFont);
			doc.add(p3);

			/*
			 * NOTES Image Code
			 */
			Bitmap noteBmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
			ByteArrayOutputStream Note = new ByteArrayOutputStream();
			noteBmp.compress(Bitmap.CompressFormat.JPEG, 100, Note);
			Image myImgb = Image.getInstance(Note.toByteArray());
			myImgb.setAlignment(Image.ALIGN_CENTER);

			// add image to document
			doc.add(myImgb);

			/*
			 * Footer Image PDF FOOTER image
			 */
			Bitmap footer = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
			ByteArrayOutputStream Footer = new ByteArrayOutputStream();
			footer.compress(Bitmap.CompressFormat.JPEG, 100, Footer);
			Image myImgc = Image.getInstance(Footer.toByteArray());
			myImgc.setAlignment(Image.ALIGN_RIGHT);

			// add image to document
			doc.add(myImgc);
			pdfCreated = true;
		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);

		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);

		} finally {
			doc.close();
		}
	}

	void openPdf() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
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

	public void sendemail() {
		Intent i = new Intent(Intent.ACTION_SEND);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		File file = new File(path, "Data.pdf");
		i.setType("message/rfc822");
		Uri uri = Uri.fromFile(file);
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });

		i.putExtra(Intent.EXTRA_STREAM, uri);
		i.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());
		startActivity(Intent.createChooser(i, "Send email"));
	}

	// // //////////////////////////////////////////////////////////////////
	/////////// Actionbar Function /////////////////
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Every item starts its screen by an action string. An action with no matching activity makes
	 * startActivity throw. Unknown ids fall through to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;

		// //////////////////////////////////////////////////////////// //

		switch (item.getItemId()) {
		case R.id.mrcMainMenu:
			i = new Intent("com.example.jallezo.MRC_PVFMENU");
			startActivity(i);
			break;

		case R.id.menu_search:
			i = new Intent("com.example.jallezo.MRC_SEARCH");
			startActivity(i);
			break;
		case R.id.menu_Pipe:
			i = new Intent("com.example.jallezo.SUBMENU");
			startActivity(i);
			break;
		case R.id.menu_Valves:
			i = new Intent("com.example.jallezo.valve.VALVESUBMENU");
			startActivity(i);
			break;
		case R.id.menu_Fittings:
			i = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(i);
			break;
		case R.id.menu_Flanges:
			i = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
			startActivity(i);
			break;
		case R.id.menu_Standards:
			i = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
			startActivity(i);
			break;
		case R.id.menu_Formula:
			i = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
			startActivity(i);
			break;
		case R.id.menu_DefAbb:
			i = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
			startActivity(i);
			break;
		case R.id.menu_StoreLocator:
			i = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
			startActivity(i);
			break;
		case R.id.menu_AboutMRC:
			i = new Intent("com.example.jallezo.ABOUTMRC");
			startActivity(i);
			break;
		case R.id.menu_Notes:
			i = new Intent("com.example.jallezo.MRC_NOTE");
			startActivity(i);
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

}
