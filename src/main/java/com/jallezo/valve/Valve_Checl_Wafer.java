/*
 * Shows wafer check valve dimensions for a size and pressure class picked on two NumberPickers, in
 * inch or mm. Sizes come from Valve_Check_DataSource in onCreate. Each size change runs
 * numberPickerOne's listener, then numberPickerTwo, which loads that size's classes, then
 * refreshDisplay, which fetches the dimensions. refreshDisplay also rebuilds the
 * infoTitle/infoValue lists that layoutImg sends to the info screen. The print button writes
 * /PDF/Data.pdf on external storage, and its popup opens or emails that same file. The data source
 * is opened in onCreate and closed in onDestroy.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public class Valve_Checl_Wafer extends Activity {

	TextView txtCheck, txtShortvalue, txtCheckCenterValue, txtvalue,
			txtHeaderTitle;
	/**
	 * Static, so these selections are shared by every instance of this screen; pickerOneValue
	 * always holds the inch size string used in queries, even in metric mode.
	 */
	static String pickerOneValue, pickerTwoValue, pickerThreeValue;
	private static NumberPicker pickerOne, pickerTwo, pickerThree;
	/**
	 * Position in the inch size list; it survives a unit switch because numberPickerOne reads it
	 * again.
	 */
	private static int pickerOneIndex = 0;
	private static int pickerTwoIndex = 0;
	/**
	 * max2 keeps pickerTwo's previous maximum so numberPickerTwo can tell whether the class list
	 * is shrinking or growing.
	 */
	private static int max2, max3;
	Valve_Check_DataSource datasource;
	private int mMinValue, mMaxValue;

	String valveSize, selectedValue, checkClassType;
	ValveInnerSubMenu checkValveTitle = new ValveInnerSubMenu();

	/**
	 * Toggle for the print button: true means the next tap builds the PDF and shows the popup,
	 * false means the next tap only closes it.
	 */
	boolean click = true;
	/**
	 * Set to true by createPDF only after every element has been added to the document.
	 */
	private boolean pdfCreated;
	PopupWindow popupWindow;
	View popupView;

	ImageView checkImageView;
	Button imperial, metric;
	/**
	 * Static unit flags; onCreate resets them so each new screen starts in imperial.
	 */
	private static Boolean imperialSelected = true, metricSelected = false;

	Formulas myFormulas;
	private Button btnPrint, btnEmail, btnInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.value_check_wafer);
		// Reset here because the static values may still hold the last screen's choice.
		imperialSelected = true;
		metricSelected = false;

		checkImageView = (ImageView) findViewById(R.id.check_ImageView);

		txtCheckCenterValue = (TextView) findViewById(R.id.txtCheckCenterValue);
		txtShortvalue = (TextView) findViewById(R.id.txtShort);
		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);
		myFormulas = new Formulas();

		// Starting at index 0 keeps the first lookup inside a size list that may have changed
		// since the last visit.
		pickerOneIndex = 0;
		pickerTwoIndex = 0;

		txtCheck = (TextView) findViewById(R.id.txtCheck_Wafer);
		txtCheck.setText(ValveInnerSubMenu.ValveTopTitle);
		pickerTwo = (NumberPicker) findViewById(R.id.checkPickerTwo);
		// The PDF title, the email subject and the info screen title are all read from this view.
		txtHeaderTitle = txtCheck;

		btnPrint = (Button) findViewById(R.id.btnPrint);
		btnInfo = (Button) findViewById(R.id.btnInfo);

		Button btnNotes = (Button) findViewById(R.id.btnNotes);
		btnNotes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Fixed note text, handed to Pipe_CoatingWeightNote under the "noteDescription"
				// key.
				String strNote = "(1) Data for classes 125 and 150 are extracted from API 594.\n"
						+ "(2) Valves of sizes NPS 30 and larger in classes 150, 300, 400, and 600 shall have body outside"
						+ " diameters and gasket surface dimensions compatible with flange standards specified in the "
						+ "\tpurchase order, e.g., API 605 or MSS SP-44.\n"
						+ "(3) Data for long pattern valves in sizes NPS 24 and smaller are extracted from API 6D and API 594. "
						+ " Data for larger sizes are extracted from API 594.\n"
						+ "(4) Data for short pattern valves are extracted from API 6D.";

				Intent i = new Intent(Valve_Checl_Wafer.this,
						Pipe_CoatingWeightNote.class);
				i.putExtra("noteTitle", "Wafer Check Valve");
				i.putExtra("noteDescription", strNote);
				startActivity(i);
				Log.i("Selection info: ", "Wafer Check Valve");
			}
		});

		btnInfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				layoutImg();
			}
		});

		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		// The popup is inflated once and reused; its buttons get new listeners on each print tap.
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The first tap builds the PDF before the popup appears, so Open and Email always
				// act on a freshly written file.
				if (click) {
					click = false;
					createPDF();
					// If the PDF could not be written, the toggle is restored and no popup is
					// shown.
					if (!pdfCreated) {
						click = true;
						return;
					}

					Button popOverbtn = (Button) popupView
							.findViewById(R.id.print_popOverbtnPrint);
					popOverbtn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
						}
					});

					btnEmail = (Button) popupView
							.findViewById(R.id.print_popOverbtnPDFEmail); // button
																			// Email
					btnEmail.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
					});
					// Shown just below the print button, shifted 100 px left and 10 px up.
					popupWindow.showAsDropDown(btnPrint, -100, -10);
				} else {
					popupWindow.dismiss();
					click = true;
				}

			}
		});

		pickerOne = (NumberPicker) findViewById(R.id.checkPickerOne); // WAFER
		datasource = new Valve_Check_DataSource(this);
		datasource.open();

		// Raw size strings from the data source, with no ordering assumed; sortList orders them.
		List<String> numberValveSize = datasource.findValveSize();
		sortList(numberValveSize);
		final List<String> sortedStr_Size = sortList(numberValveSize);

		numberPickerOne(sortedStr_Size);

		// Both unit buttons rebuild the pickers from the same inch list; only the displayed labels
		// and the unit of the results change.
		imperial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imperialSelected = true;
				metricSelected = false;
				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);
				numberPickerOne(sortedStr_Size);
			}
		});

		metric.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imperialSelected = false;
				metricSelected = true;
				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);
				numberPickerOne(sortedStr_Size);
			}
		});

	}

	/**
	 * Captures rootLayout2 as a PNG and opens MRC_Info with the title and the five rows that
	 * refreshDisplay last built.
	 */
	private void layoutImg() {
		View rootView = (View) findViewById(R.id.rootLayout2);
		rootView.setDrawingCacheEnabled(true);

		Bitmap b = rootView.getDrawingCache();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, bytes);
		byte[] byteArray = bytes.toByteArray();

		String PageTitle;
		PageTitle = txtHeaderTitle.getText().toString();

		Intent i = new Intent(Valve_Checl_Wafer.this, MRC_Info.class);
		i.putExtra("viewTitle", PageTitle);
		i.putStringArrayListExtra("ListTitle", infoTitle);
		i.putStringArrayListExtra("ListValue", infoValue);

		i.putExtra("BitmapImage", byteArray);
		startActivity(i);

		// The cache is released only after the bytes are copied, so the next capture reflects the
		// current picker values.
		rootView.destroyDrawingCache();
		rootView.refreshDrawableState();

	}

	// Sorting string Mix Integer Array into String Array
	private List<String> sortList(List<String> numberValveSize) {

		// Maps each size's INCH_TO_MM value back to its original string, so sorting the numbers
		// gives the order of the strings.
		Map<Double, String> numberSize = new HashMap<Double, String>();

		for (int i = 0; i < numberValveSize.size(); i++) {
			numberSize.put(myFormulas.INCH_TO_MM(numberValveSize.get(i)),
					numberValveSize.get(i));
		}

		List<Double> sorted = new ArrayList<Double>();

		for (int i = 0; i < numberValveSize.size(); i++) {
			numberSize.put(myFormulas.INCH_TO_MM(numberValveSize.get(i)),
					numberValveSize.get(i));
			sorted.add(myFormulas.INCH_TO_MM(numberValveSize.get(i)));
		}

		// Numeric rather than text order: if INCH_TO_MM returns 50.8 for "2" and 254.0 for "10",
		// then "2" comes first, whereas a text sort would put "10" first.
		Collections.sort(sorted);
		List<String> sortedStr_Size = new ArrayList<String>();

		// Two sizes with equal converted values map to one string, so that string would appear
		// twice in the result.
		for (int j = 0; j < sorted.size(); j++) {
			sortedStr_Size.add(numberSize.get(sorted.get(j)));
		}
		return sortedStr_Size;
	}

	// Wafer Pickers Box - Size
	private void numberPickerOne(List<String> sortedSize) {

		// Always the inch strings. The picker index is read into this array even when mm labels
		// are shown, so the mm list must line up with it position by position.
		final String[] tempPickerValue = sortedSize.toArray(new String[sortedSize.size()]); // WAFER

		final String[] pickerValue;
		// Metric labels keep only the mm entries whose inch size is in the current list, then sort
		// them as integers; an mm value that is not an integer string makes Integer.valueOf throw.
		if (metricSelected) {
			List<Integer> sortMM;
			List<String> sortedMM;
			List<NPS_Var> mmSize = new ArrayList<NPS_Var>();
			mmSize = datasource.findValveSize_NPS_MM();

			List<String> tempSize = new ArrayList<String>();

			for (int i = 0; i < mmSize.size(); i++) {

				if (sortedSize.contains(mmSize.get(i).getStrNPS_INCH()))
					tempSize.add(mmSize.get(i).getStrNPS_mm());

			}

			sortMM = new ArrayList<Integer>();
			for (int i = 0; i < tempSize.size(); i++) {
				sortMM.add(Integer.valueOf(tempSize.get(i)));
			}

			Collections.sort(sortMM);

			sortedMM = new ArrayList<String>();
			for (int i = 0; i < sortMM.size(); i++) {
				Log.i("Sorted List", sortMM.get(i).toString());
				sortedMM.add(sortMM.get(i).toString());
			}

			pickerValue = sortedMM.toArray(new String[sortedMM.size()]);

		} else {
			pickerValue = sortedSize.toArray(new String[sortedSize.size()]);
		}

		// The range is 0 to length - 1, so the last index equals the number of sizes minus one.
		pickerOne.setMaxValue(pickerValue.length - 1);
		pickerOne.setMinValue(0);
		pickerOne.setDisplayedValues(pickerValue);
		pickerOne.setWrapSelectorWheel(false);
		// Sets the size before numberPickerTwo runs, so its class query uses the current size.
		pickerOneValue = tempPickerValue[pickerOneIndex];
		numberPickerTwo();
		pickerOne
				.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					@Override
					public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
						// Each change in size reloads the class list and then the dimensions,
						// through numberPickerTwo.
						pickerOneIndex = newVal;
						pickerOneValue = tempPickerValue[pickerOneIndex];
						numberPickerTwo();
					}
				});
	}

	// Wafer - Pickers two - pressureClass Types
	private void numberPickerTwo() {
		// Builds a filter string with the size in quotes, for example Valve_Size = '2', which
		// valveWaferClassType receives.
		valveSize = "Valve_Size = " + "'" + pickerOneValue + "'";

		List<String> Class_Type = datasource.valveWaferClassType(valveSize);
		String[] classTypes = Class_Type.toArray(new String[Class_Type
				.size()]);
		// mMaxValue is the last index of classTypes; with three classes it is 2.
		mMaxValue = (classTypes.length - 1);
		mMinValue = 0;

		// setDisplayedValues needs at least max - min + 1 labels, so the order depends on size. A
		// shrinking list (max 4 falling to 2) sets the maximum first. A growing list sets the
		// labels first. With a single class, the value is also forced to 0.
		if (mMaxValue == 0) {

			pickerTwo.setMinValue(0);
			pickerTwo.setMaxValue(mMaxValue);
			pickerTwo.setValue(0);
			pickerTwo.setDisplayedValues(classTypes);
			pickerTwo.setWrapSelectorWheel(false);

		} else if (mMaxValue < max2) {
			pickerTwo.setMinValue(0);
			pickerTwo.setMaxValue(mMaxValue);
			pickerTwo.setDisplayedValues(classTypes);
			pickerTwo.setWrapSelectorWheel(false);
		} else {
			// Growing or equal: the longer label array is set while the old maximum still applies,
			// then the maximum is raised.
			pickerTwo.setMinValue(0);
			pickerTwo.setDisplayedValues(classTypes);
			pickerTwo.setMaxValue(classTypes.length - 1);
			pickerTwo.setWrapSelectorWheel(false);
		}

		// The maximum is stored so the next size change can compare against it.
		max2 = pickerTwo.getMaxValue();

		// setMaxValue clamps the current value into the new range, so this index is inside
		// classTypes.
		int pVal2 = pickerTwo.getValue();
		pickerTwoValue = classTypes[pVal2];

		refreshDisplay();
		Log.i("Picker Value : ", (pickerOneValue + " , " + pickerTwoValue));
		// Attached after the first refresh, so that refresh is not triggered twice during setup.
		pickerTwo.setOnValueChangedListener(new NumberPickerTwoChangedListener());
	}

	class NumberPickerTwoChangedListener implements
			NumberPicker.OnValueChangeListener {
		@Override
		public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
			// Reads the label rather than a cached array, so it follows whatever class list was
			// set last.
			pickerTwoValue = picker.getDisplayedValues()[newVal];
			refreshDisplay();
		}
	}

	protected void refreshDisplay() {

		// Filter on size and class together, for example Valve_Size = '2' AND Class_Type = '150'.
		selectedValue = "Valve_Size = " + "'" + pickerOneValue + "'"
				+ " AND Class_Type = " + "'" + pickerTwoValue + "'";
		Log.i("Spinner Selection :", selectedValue);

		// Only the first returned row is used; an empty result throws at get(0).
		List<Valve_ButterFly_Var> CheckValveValue = datasource
				.waferValveValue(selectedValue);
		txtvalue = (TextView) findViewById(R.id.txtCheckLiftValue);

		// A short value containing "NA" leaves the short pattern as "."; only the imperial branch
		// of the else case shows a short pattern.
		if (CheckValveValue.get(0).getStrValueShort().contains("NA")) {
			txtShortvalue.setText(".");

			if (metricSelected) {
				// mm values are formatted with grouping and one decimal, so 1234.56 shows as
				// 1,234.6.
				txtCheckCenterValue.setText(String.format("%,.1f",
						myFormulas.INCH_TO_MM(CheckValveValue.get(0)
								.getStrValue())));
				txtvalue.setText("Long Pattern : "
						+ String.format("%,.1f", myFormulas
								.INCH_TO_MM(CheckValveValue.get(0)
										.getStrValue())) + "  mm");

			} else {
				txtCheckCenterValue.setText(CheckValveValue.get(0).getStrValue());
				txtvalue.setText("Long Pattern: "
						+ CheckValveValue.get(0).getStrValue() + " inch");
			}
		} else {
			txtShortvalue.setText(".");

			// In metric mode the short pattern stays "." even when data exists.
			if (metricSelected) {
				txtCheckCenterValue.setText(String.format("%,.1f",
						myFormulas.INCH_TO_MM(CheckValveValue.get(0)
								.getStrValue())));
				txtvalue.setText("Long Pattern : "
						+ String.format("%,.1f", myFormulas
								.INCH_TO_MM(CheckValveValue.get(0)
										.getStrValue())) + "  mm");

			} else {
				txtCheckCenterValue.setText(CheckValveValue.get(0).getStrValue());
				txtvalue.setText("Long Pattern: "
						+ CheckValveValue.get(0).getStrValue() + " inch");
				txtShortvalue.setText("Short Pattern: "
						+ CheckValveValue.get(0).getStrValueShort() + " inch");

			}

		}

		// New lists replace the old ones each time, so layoutImg and the info screen always get
		// exactly five title/value pairs.
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();
		txtTitle = "Valve Type";
		txtValue = txtHeaderTitle.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Valve Size";
		// Labeled inch in both modes, because pickerOneValue is always the inch string.
		txtValue = pickerOneValue;
		txtValue = txtValue + "  inch";
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Class Type";
		txtValue = pickerTwoValue;
		infoTitle.add("Class Type");
		infoValue.add(txtValue);

		txtTitle = "Long Pattern";
		txtValue = txtvalue.getText().toString();
		// " ?" lets the one pattern strip both "Long Pattern : " (metric) and "Long Pattern: "
		// (imperial), leaving only the number and unit.
		txtValue = txtValue.replaceAll("Long Pattern ?: ", "");
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Short Pattern";
		txtValue = txtShortvalue.getText().toString();
		txtValue = txtValue.replaceAll("Short Pattern: ", "");
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

	}

	public void createPDF() {

		// Reset first, so a failure anywhere below leaves it false and the print button shows no
		// popup.
		pdfCreated = false;
		Document doc = new Document();
		try {
			// openPdf and sendemail build this same path, so all three must change together.
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PDF";

			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			Log.d("PDFCreator", "PDF Path: " + path);
			// The same file name is used on every run, so each PDF replaces the last one.
			File file = new File(dir, "Data" + ".pdf");

			FileOutputStream fOut = new FileOutputStream(file);

			PdfWriter.getInstance(doc, fOut);

			// open the document
			doc.open();

			// The document order is logo, title, screen capture, notes image and then footer.
			ByteArrayOutputStream stream00 = new ByteArrayOutputStream();
			BitmapFactory
					.decodeResource(getBaseContext().getResources(),
							R.drawable.mrclogopdf).compress(
							Bitmap.CompressFormat.PNG, 100, stream00);
			Image mrc_logo = Image.getInstance(stream00.toByteArray());
			mrc_logo.setAlignment(Element.ALIGN_CENTER);
			doc.add(mrc_logo);

			Paragraph pTitle = new Paragraph(txtHeaderTitle.getText()
					.toString());
			Font f = new Font(Font.BOLD);
			f.setSize(18);
			f.setColor(205, 32, 53);
			pTitle.setAlignment(Element.ALIGN_CENTER);
			pTitle.setFont(f);
			doc.add(pTitle);

			// Adds the current screen, values included, as a JPEG at quality 100.
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			View insertImg = (View) findViewById(R.id.rootLayout2);
			insertImg.setDrawingCacheEnabled(true);
			Bitmap bm1 = insertImg.getDrawingCache();
			bm1.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			Image myImg = Image.getInstance(stream.toByteArray());
			myImg.setAlignment(Image.ALIGN_CENTER);

			// add image to document
			doc.add(myImg);

			ByteArrayOutputStream stream0 = new ByteArrayOutputStream();
			BitmapFactory
					.decodeResource(getBaseContext().getResources(),
							R.drawable.pdfnotes).compress(
							Bitmap.CompressFormat.JPEG, 100, stream0);
			Image myNote = Image.getInstance(stream0.toByteArray());
			myNote.setAlignment(Image.ALIGN_CENTER);

			// add image to document
			doc.add(myNote);

			ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
			BitmapFactory
					.decodeResource(getBaseContext().getResources(),
							R.drawable.pdffooter).compress(
							Bitmap.CompressFormat.JPEG, 100, stream1);
			Image myLogo = Image.getInstance(stream1.toByteArray());
			myLogo.setAlignment(Element.ALIGN_RIGHT);
			doc.add(myLogo);
			// Reached only if every add succeeded; a DocumentException or IOException skips it and
			// is only logged.
			pdfCreated = true;

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// The document is closed on success and on failure, which finishes writing the PDF.
			doc.close();
		}
	}

	void openPdf() {
		// Opens the file createPDF wrote in any viewer that handles application/pdf, and shows a
		// toast if none is installed.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
		File file = new File(path, "Data" + ".pdf");
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}

	}

	public void sendemail() {
		// Offers the PDF through a chooser as an email attachment, with an empty recipient and the
		// screen title in the subject.
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
		File file = new File(path, "Data" + ".pdf");
		emailIntent.setType("message/rfc822");

		Uri uri = Uri.fromFile(file);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { "" });
		emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "PVF: "
				+ txtHeaderTitle.getText().toString());
		startActivity(Intent.createChooser(emailIntent, "Send email"));
	}

	/**
	 * infoTitle and infoValue are replaced in every refreshDisplay; txtTitle and txtValue are
	 * scratch space for building them.
	 */
	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();
	private String txtTitle, txtValue;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each menu entry starts its screen by an action string; unknown items start nothing.
		switch (item.getItemId()) {
		case R.id.mrcMainMenu:
			startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
			break;

		case R.id.menu_Fittings:
			startActivity(new Intent(
					"com.example.jallezo.fittings.FITTINGS_SUBMENU"));
			break;

		case R.id.menu_Flanges:
			startActivity(new Intent(
					"com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
			break;

		case R.id.menu_Pipe:
			startActivity(new Intent("com.example.jallezo.SUBMENU"));
			break;

		case R.id.menu_Valves:
			startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
			break;
		case R.id.menu_StoreLocator:
			startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
			break;

		case R.id.menu_DefAbb:
			startActivity(new Intent(
					"com.example.jallezo.definitions_abbreviations.DEFABB"));
			break;

		case R.id.menu_Formula:
			startActivity(new Intent(
					"com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
			break;

		case R.id.menu_AboutMRC:
			startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
			break;
		case R.id.menu_Notes:
			startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
			break;

		case R.id.menu_search:
			startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
			break;

		case R.id.menu_Standards:
			startActivity(new Intent(
					"com.example.jallezo.STANDARDS.S_S_SUbMENU"));
			break;
		}

		// Each menu case breaks here, so the superclass still receives every selection.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the data source that onCreate opened.
		datasource.close();
	}
}
