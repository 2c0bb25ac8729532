/*
 * Shows, for a category and one value picked from a chart table, the matching values of the other
 * four categories, and can export the screen to a PDF to view or email. The first picker chooses a
 * table column. The second picker is filled with that column's distinct values through the data
 * source. Each change of either picker runs refreshDisplay, which queries the rows where that
 * column equals the chosen value. The pickers' choices live in static fields shared by these
 * methods, so numberPickerOne must run before numberPickerTwo, and the data source must be open
 * before either. The print button writes the PDF first and only then offers a popup to open or
 * email it.
 */
package com.jallezo.standards;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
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
import android.widget.ListView;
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
import com.jallezo.MRC_info_Var;
import com.jallezo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class S_S_PVFChart extends Activity
{

	/**
	 * Picker display order. Index n of np1 is the category whose column name the np1 listener puts
	 * into pickerOneValue. The other four entries, kept in this order, become the four row labels.
	 */
	private final String[] strTypeList = new String[] { "Pipe", "Weld Fittings",
			"Screwed & Socket Fittings", "Flanges", "Valves", };
	/**
	 * pickerOneValue holds a table column name and pickerTwoValue a value from that column;
	 * refreshDisplay joins them into the query's selection.
	 */
	static String pickerOneValue,pickerTwoValue;
	private static NumberPicker np1,np2;
	/**
	 * max2 remembers np2's last maximum so numberPickerTwo can tell whether the new value list is
	 * shorter or longer than the one now shown. Being static, it carries over to later instances
	 * of this activity.
	 */
	private static int max2,max3;
	private int mMaxValue, mMinValue;
	String selection;
	String Weight_Val;
	String API_Data;
	String specNO_Val;
	/**
	 * Index of the result row whose columns are shown. This class never assigns it, so it stays 0,
	 * the first matching row.
	 */
	static int ListIndex;
	private String txtTitle, txtValue;
	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	/**
	 * Rebuilt by every refreshDisplay as two parallel lists of title/value pairs for the current
	 * selection.
	 */
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();
	S_S_PVFChart_DataSource datasource;
	/**
	 * Toggle for the print button: true means the next tap builds the PDF and opens the popup,
	 * false means the next tap closes it.
	 */
	boolean click = true;
	private boolean pdfCreated;
	/**
	 * Val n shows the value of the category named by lbl n, for the row chosen by the two pickers.
	 */
	TextView txtvalue,txtRadiusOutlet,txtHeaderTitle,
	S_S_txtChartVal1,
	S_S_txtChartVal2,
	S_S_txtChartVal3,
	S_S_txtChartVal4;
	TextView S_S_txtChartlbl1,
	S_S_txtChartlbl2,
	S_S_txtChartlbl3,
	S_S_txtChartlbl4;

	// PDF Intent
	private Button btnPrint,btnEmail;
	private PopupWindow popupWindow;
	private View popupView;
	// End of PDF Intent

	ListView ls;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s_s_pvf_chart);

		np1 = (NumberPicker)findViewById(R.id.S_S_PVFChartPickerOne);
		np2 = (NumberPicker)findViewById(R.id.S_S_PVFChartPickerTwo);
		
		//TextView
		S_S_txtChartlbl1 = (TextView)findViewById(R.id.S_S_txtChartlbl1);
		S_S_txtChartlbl2 = (TextView)findViewById(R.id.S_S_txtChartlbl2);
		S_S_txtChartlbl3 = (TextView)findViewById(R.id.S_S_txtChartlbl3);
		S_S_txtChartlbl4 = (TextView)findViewById(R.id.S_S_txtChartlbl4);
		
		S_S_txtChartVal1 = (TextView)findViewById(R.id.S_S_txtChartVal1);
		S_S_txtChartVal2 = (TextView)findViewById(R.id.S_S_txtChartVal2);
		S_S_txtChartVal3 = (TextView)findViewById(R.id.S_S_txtChartVal3);
		S_S_txtChartVal4 = (TextView)findViewById(R.id.S_S_txtChartVal4);
		
		// This header text is reused as the PDF title and in the email subject.
		txtHeaderTitle = (TextView)findViewById(R.id.txtPlugHeader);

		// //PRINT PDF
		btnPrint = (Button) findViewById(R.id.btnPrint);
		LayoutInflater inflater = (LayoutInflater) this.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The popup is inflated once and reused on every tap; its buttons get fresh listeners each
		// time it is shown.
		popupView = inflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		btnPrint.setOnClickListener(new OnClickListener() {

			public void onClick(View view) {
				if (click == true) {
					click = false;
					createPDF();
					// createPDF sets pdfCreated only after every element is added, so a failure
					// restores the flag, shows no popup, and the next tap tries again.
					if (!pdfCreated) {
						click = true;
						return;
					}
					Button btnPrint = (Button) popupView
							.findViewById(R.id.print_popOverbtnPrint);
					btnPrint.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
						}
					});

					btnEmail = (Button) popupView
							.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
					});
					// Shown only once Data.pdf exists, so openPdf and sendemail find the file. The
					// offsets move it 100 px left and 10 px up from its spot below the button.
					popupWindow.showAsDropDown(S_S_PVFChart.this.btnPrint, -100, -10);
				} else {
					// The popup's own buttons dismiss it without resetting click, so after using
					// one, the next print tap lands here and only restores the flag.
					popupWindow.dismiss();
					click = true;
				}

			}
		});
		// End Of PDF

		datasource = new S_S_PVFChart_DataSource(S_S_PVFChart.this);
		// Must be open before numberPickerOne, which queries through it at once.
		datasource.open();
		
		numberPickerOne();
		
	}

	private void numberPickerOne() {
		
		// Indices 0 to 4 map onto strTypeList. With wrapping off, the wheel stops at Pipe and at
		// Valves.
		np1.setMaxValue(strTypeList.length-1);
		np1.setMinValue(0);
		np1.setDisplayedValues(strTypeList);
		np1.setWrapSelectorWheel(false);
		// Starts on index 0, so the column is PIPE and the labels name the other four categories
		// before any change.
		pickerOneValue="PIPE";
		S_S_txtChartlbl1.setText(strTypeList[1]);
		S_S_txtChartlbl2.setText(strTypeList[2]);
		S_S_txtChartlbl3.setText(strTypeList[3]);
		S_S_txtChartlbl4.setText(strTypeList[4]);
		// Fills np2 for the initial category; the listener below refills it on every category
		// change.
		numberPickerTwo();
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener(){
			@Override
			public void onValueChange(NumberPicker picker, int oldval, int newval) {
				// Overwritten just below, where each branch swaps the display text for the table's
				// column name, e.g. index 2 gives SCREWED_SOCKET_FITTINGS.
				pickerOneValue = picker.getDisplayedValues()[newval];
				
				// Each branch lists the four categories other than the chosen one, in strTypeList
				// order, so label n always names the column refreshDisplay puts in value n.
				if(newval == 0){
					S_S_txtChartlbl1.setText(strTypeList[1]);
					S_S_txtChartlbl2.setText(strTypeList[2]);
					S_S_txtChartlbl3.setText(strTypeList[3]);
					S_S_txtChartlbl4.setText(strTypeList[4]);
					pickerOneValue="PIPE";
				}else if(newval == 1){
					S_S_txtChartlbl1.setText(strTypeList[0]);
					S_S_txtChartlbl2.setText(strTypeList[2]);
					S_S_txtChartlbl3.setText(strTypeList[3]);
					S_S_txtChartlbl4.setText(strTypeList[4]);
					pickerOneValue="WELD_FITTINGS";
				}else if(newval == 2){
					S_S_txtChartlbl1.setText(strTypeList[0]);
					S_S_txtChartlbl2.setText(strTypeList[1]);
					S_S_txtChartlbl3.setText(strTypeList[3]);
					S_S_txtChartlbl4.setText(strTypeList[4]);
					pickerOneValue="SCREWED_SOCKET_FITTINGS";
				}else if(newval == 3){
					S_S_txtChartlbl1.setText(strTypeList[0]);
					S_S_txtChartlbl2.setText(strTypeList[1]);
					S_S_txtChartlbl3.setText(strTypeList[2]);
					S_S_txtChartlbl4.setText(strTypeList[4]);
					pickerOneValue="FLANGES";
				}else if(newval == 4){
					S_S_txtChartlbl1.setText(strTypeList[0]);
					S_S_txtChartlbl2.setText(strTypeList[1]);
					S_S_txtChartlbl3.setText(strTypeList[2]);
					S_S_txtChartlbl4.setText(strTypeList[3]);
					pickerOneValue="VALVES";
				}

				// Reloads np2 because each category column has its own list of values.
				numberPickerTwo();
			}
		});
		
	}



	/**
	 * Loads the distinct values of the chosen column into np2, keeps np2's current position, then
	 * shows the row for that value.
	 */
	private void numberPickerTwo() {
		 specNO_Val = pickerOneValue;

		/* get the strings from database using the static value string */
		List<String> value = datasource.findValue(specNO_Val);

		String[] Spec_no_value = value.toArray(new String[value.size()]);

		/* Get the Maxvalue of the array. and Set to Max value. */
		mMaxValue = Spec_no_value.length - 1;
		mMinValue = 0;

		/*
		 * Now check the strings contain only one element and put into
		 * NumberPicker
		 */
		if (mMaxValue == 0) {
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(Spec_no_value);
			np2.setWrapSelectorWheel(false);
		} else if (mMaxValue < max2) {
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(Spec_no_value);
			np2.setWrapSelectorWheel(false);
		} else {
			// When the list grows or keeps its size, the longer array goes in first and the
			// maximum is raised after it. max2 starts at 0, so the first list of two or more
			// values always takes this branch.
			np2.setMinValue(mMinValue);
			np2.setDisplayedValues(Spec_no_value);
			np2.setMaxValue(Spec_no_value.length - 1);
			np2.setWrapSelectorWheel(false);
		}
		// Recorded for the next call's shrink-or-grow test.
		max2 = np2.getMaxValue();
		/*
		 * Get the pipe selection string from the selection value from number
		 * picker.
		 */
		pickerTwoValue = Spec_no_value[np2.getValue()];
		// Runs with pickerTwoValue taken from np2's current position, which NumberPicker clamps
		// into the new range when the maximum drops.
		refreshDisplay();
		// Replaces any listener set by an earlier call, so only one is active.
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldval,
					int newval) {
				pickerTwoValue = picker.getDisplayedValues()[newval];
				refreshDisplay();
			}
		});

	}

	private void refreshDisplay()
	{
		
		// The column name goes in unquoted and only the value is quoted by sqlEscapeString, which
		// also doubles inner quotes; e.g. FLANGES and A'B give FLANGES = 'A''B'.
		selection = pickerOneValue + " = " + DatabaseUtils.sqlEscapeString(pickerTwoValue);

		List<S_S_PVFChart_Var> weightdetailsList = null;
		// Every branch below reads index ListIndex, so at least one row must match.
		weightdetailsList = datasource.PVFChartData(selection);
		// Each branch fills the four value views with the four columns other than the chosen one,
		// in label order.
		if(pickerOneValue.equals("PIPE")){
			S_S_txtChartVal1.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrWELD_FITTINGS()));
			S_S_txtChartVal2.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrSCREWED_SOCKET_FITTINGS()));
			S_S_txtChartVal3.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrFLANGES()));
			S_S_txtChartVal4.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrVALVES()));
		}else if(pickerOneValue.equals("WELD_FITTINGS")){
			S_S_txtChartVal1.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrPIPE()));
			// When the chosen value matches more than one row, value 1 shows the first two rows'
			// PIPE values joined by a comma; rows A and B give "A, B". Further rows and their
			// other columns are not shown.
			String tmp=(String) S_S_txtChartVal1.getText();
			
			if(weightdetailsList.size() > 1){
				Log.i("value is : ", String.valueOf(weightdetailsList.size()));
				S_S_txtChartVal1.setText(String.valueOf(tmp+", "+(((S_S_PVFChart_Var) weightdetailsList
						.get(1)).getStrPIPE())));
			}
			
			S_S_txtChartVal2.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrSCREWED_SOCKET_FITTINGS()));
			S_S_txtChartVal3.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrFLANGES()));
			S_S_txtChartVal4.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrVALVES()));
		}else if(pickerOneValue.equals("SCREWED_SOCKET_FITTINGS")){
			S_S_txtChartVal1.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrPIPE()));
			String tmp=(String) S_S_txtChartVal1.getText();
			
			// Same two-row PIPE join as the weld fittings branch.
			if(weightdetailsList.size() > 1){
				Log.i("value is : ", String.valueOf(weightdetailsList.size()));
				S_S_txtChartVal1.setText(String.valueOf(tmp+", "+(((S_S_PVFChart_Var) weightdetailsList
						.get(1)).getStrPIPE())));
			}
			
			S_S_txtChartVal2.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrWELD_FITTINGS()));
			S_S_txtChartVal3.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrFLANGES()));
			S_S_txtChartVal4.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrVALVES()));
		}
		else if(pickerOneValue.equals("FLANGES")){
			S_S_txtChartVal1.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrPIPE()));
			String tmp=(String) S_S_txtChartVal1.getText();
			
			if(weightdetailsList.size() > 1){
				Log.i("value is : ", String.valueOf(weightdetailsList.size()));
				S_S_txtChartVal1.setText(String.valueOf(tmp+", "+(((S_S_PVFChart_Var) weightdetailsList
						.get(1)).getStrPIPE())));
			}
			
			S_S_txtChartVal2.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrWELD_FITTINGS()));
			S_S_txtChartVal3.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrSCREWED_SOCKET_FITTINGS()));
			S_S_txtChartVal4.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrVALVES()));
		}else if(pickerOneValue.equals("VALVES")){
			S_S_txtChartVal1.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrPIPE()));
			String tmp=(String) S_S_txtChartVal1.getText();
			
			if(weightdetailsList.size() > 1){
				Log.i("value is : ", String.valueOf(weightdetailsList.size()));
				S_S_txtChartVal1.setText(String.valueOf(tmp+", "+(((S_S_PVFChart_Var) weightdetailsList
						.get(1)).getStrPIPE())));
			}
			S_S_txtChartVal2.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrWELD_FITTINGS()));
			S_S_txtChartVal3.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrSCREWED_SOCKET_FITTINGS()));
			S_S_txtChartVal4.setText((((S_S_PVFChart_Var) weightdetailsList
					.get(ListIndex)).getStrFLANGES()));
		}

		// Fresh lists each time, so the pairs always describe the current selection. The titles
		// are fixed text, while the first value is the column name and the second the picked
		// value.
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();

		txtTitle = "Pipe";
		txtValue = pickerOneValue;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Weld Fittings";
		txtValue = pickerTwoValue;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

	}
	
	// // //PRINT PDF
		public void createPDF() {
			// Reset first so that any exception below leaves it false for the print button's
			// check.
			pdfCreated = false;
			// create a new document
			Document document = new Document();
			try {
				
				// openPdf and sendemail rebuild this same directory and file name; each export
				// overwrites Data.pdf.
				String dest = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/PDF";
				File desti = new File(dest);
				if (desti.exists() == false) {
					desti.mkdirs();// directory is created;
				}

				Log.d("PDFCreator", "PDF Path: " + dest);

				// export the pdf in the external storage
				File file = new File(desti, "Data.pdf");

				// create an instance of itext document
				PdfWriter.getInstance(document, new FileOutputStream(file));

				// open the document
				document.open();
				
				// Each image is encoded into memory and handed to the PDF library as bytes. The
				// logo stays PNG; the other images are JPEG at quality 100.
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext()
						.getResources(), R.drawable.mrclogopdf);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				Image image = Image.getInstance(stream.toByteArray());

				image.setAlignment(Element.ALIGN_CENTER);
				document.add(image);	

				String headertxt = txtHeaderTitle.getText().toString();
				Paragraph para = new Paragraph(headertxt);
				Font tmp = new Font(Font.HELVETICA);
				tmp.setSize(18);
				// RGB components of the header text colour.
				tmp.setColor(205, 32, 53);
				para.setAlignment(Element.ALIGN_CENTER);
				para.setFont(tmp);
				document.add(para);

				ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
				
				// Snapshot of the on-screen chart through the view's drawing cache, so the PDF
				// shows the values exactly as displayed.
				View v1 = findViewById(R.id.rootLayout2);
		        v1.setDrawingCacheEnabled(true);
		        v1.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, stream1);
				
				Image image1 = Image.getInstance(stream1.toByteArray());
				image1.setAlignment(Element.ALIGN_CENTER);
				document.add(image1);

				ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
				Bitmap bitmap3 = BitmapFactory.decodeResource(
						getBaseContext().getResources(), R.drawable.pdfnotes);
				bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, stream3);
				Image image3 = Image.getInstance(stream3.toByteArray());
				image3.setAlignment(Element.ALIGN_CENTER);
				document.add(image3);

				ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
				Bitmap bitmap4 = BitmapFactory.decodeResource(
						getBaseContext().getResources(), R.drawable.pdffooter);
				bitmap4.compress(Bitmap.CompressFormat.JPEG, 100, stream4);
				Image image4 = Image.getInstance(stream4.toByteArray());
				image4.setAlignment(Element.ALIGN_RIGHT);
				document.add(image4);
				// Reached only when every element was added without an exception.
				pdfCreated = true;

			} catch (DocumentException de) {
				Log.e("PDFCreator", "DocumentException:" + de);
			} catch (IOException e) {
				Log.e("PDFCreator", "ioException:" + e);
			} finally {
				// Closed even on failure; on success, closing is what finishes writing the file.
				document.close();
			}
		}

		void openPdf() {
			// Opens the file written by createPDF in any installed PDF viewer; if none exists, a
			// toast appears instead of a crash.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			String dest = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PDF";
			File desti = new File(dest);
			File file = new File(desti, "Data.pdf");
			intent.setDataAndType(Uri.fromFile(file), "application/pdf");
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "No application available to view PDF",
						Toast.LENGTH_SHORT).show();
			}
		}

		public void sendemail() {
			// Attaches the same Data.pdf with the subject "PVF: " plus the header text, and lets
			// the user pick the mail app from a chooser.
			Intent email = new Intent(Intent.ACTION_SEND);

			String dest = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PDF";
			File desti = new File(dest);

			File file = new File(desti, "Data.pdf");
			email.setType("message/rfc822");
			Uri uri = Uri.fromFile(file);
			email.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
			email.putExtra(Intent.EXTRA_STREAM , uri);
			String test = txtHeaderTitle.getText().toString();
			email.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + test);
			startActivity(Intent.createChooser(email, "Send email"));
		}
		// //End Of PDF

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
				Intent intent = new Intent("com.example.jallezo.ABOUTMRC");
				startActivity(intent);
				break;

			case R.id.menu_DefAbb:
				Intent intent3 = new Intent(
						"com.example.jallezo.definitions_abbreviations.DEFABB");
				startActivity(intent3);
				break;

			case R.id.menu_Notes:
				Intent intent4 = new Intent("com.example.jallezo.MRC_NOTE");
				startActivity(intent4);
				break;

			case R.id.menu_StoreLocator:
				Intent intent5 = new Intent(
						"com.example.jallezo.MAP.MAP_STORELIST");
				startActivity(intent5);
				break;
			case R.id.menu_Pipe:
				Intent intent6 = new Intent("com.example.jallezo.SUBMENU");
				startActivity(intent6);
				break;
			case R.id.menu_Valves:
				Intent intent7 = new Intent(
						"com.example.jallezo.valve.VALVESUBMENU");
				startActivity(intent7);
				break;
			case R.id.menu_Flanges:
				Intent intent8 = new Intent(
						"com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
				startActivity(intent8);
				break;

			case R.id.menu_Fittings:
				Intent intent9 = new Intent(
						"com.example.jallezo.fittings.FITTINGS_SUBMENU");
				startActivity(intent9);
				break;

			case R.id.menu_search:
				Intent intent10 = new Intent(
						"com.example.jallezo.MRC_SEARCH");
				startActivity(intent10);
				break;

			case R.id.mrcMainMenu:
				Intent intent11 = new Intent("com.example.jallezo.MRC_PVFMENU");
				startActivity(intent11);
				break;

			case R.id.menu_Formula:
				Intent intent2 = new Intent(
						"com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
				startActivity(intent2);
				break;
				
			case R.id.menu_Standards:
				Intent intent12 = new Intent(
						"com.example.jallezo.STANDARDS.S_S_SUbMENU");
				startActivity(intent12);
				break;

			}
			// The superclass result is returned for every item, including the handled ones.
			return super.onOptionsItemSelected(item);
		}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the database opened in onCreate.
		datasource.close();
	}
}
