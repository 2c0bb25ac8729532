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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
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
import java.util.List;

/**
 * Screen showing estimated coating weights for the NPS chosen in the picker, with a popup that can
 * open the generated PDF or email it as an attachment.
 */
public class CoatingWeights extends Activity implements View.OnClickListener {

	// Email and print PDF
	private View popupView;
	private PopupWindow popupWindow;
	private Button btnPrint;
	private Button btnEmail;
	Button note;
	/**
	 * True while the print popup is closed; each tap on the print button flips it, so the popup
	 * opens and closes on alternate taps.
	 */
	boolean click = true;
	private boolean pdfCreated;

	// Database access
	CoatingWeights_DataSource datasource;

	// Text views
	TextView txtFBE12;
	TextView txtFBE14;
	TextView txtFBE50;
	TextView txtPolyethylene;
	TextView txtTGF;
	TextView txtSynergy;
	TextView txtCubic;
	Formulas myFormulas;

	// Imperial and metric buttons
	Button imperial;
	Button metric;
	private static final Boolean imperialUnits = true;
	private static final Boolean metricUnits = false;

	Spinner spinner;
	TextView txtHeaderTitle;
	String selection; 

	// NumberPicker
	private static NumberPicker coatingWeigthPicker;
	static String pickerOne; //this is a global var
	/**
	 * Static, so the last picked index outlives this activity and is reused by the next instance
	 * to choose the starting NPS.
	 */
	private static int pickerIndex = 0; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.coatingweights);

		// The picker is looked up before numberPickerOne runs, because that method fills it and
		// reads it.
		coatingWeigthPicker =(NumberPicker)findViewById(R.id.coatingWeighsPicker);

		txtHeaderTitle = (TextView)findViewById(R.id.txtHeaderTitle);

		// Opens the note screen for this table
		note = (Button)findViewById(R.id.coatingbtnNote);

		note.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(CoatingWeights.this, Pipe_CoatingWeightNote.class);
				String titleofnote = "Coating Weights";
				String contentofnote = "All weights are estimated. \n\nCoating weight is based on pounds per 100 linear feet.\n\n"
						+ " (1) Concrete weight is based on 140#/ cubic foot.";
				intent.putExtra("noteTitle", titleofnote);
				intent.putExtra("noteDescription", contentofnote);

				startActivity(intent);
				Log.i("Selection info: ", "Coating Weights");
			}
		});

		//PDF Export
		findViewById(R.id.btnPrint).setOnClickListener(this);


		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		// The popup layout is inflated once here; its buttons get fresh listeners each time the
		// popup is opened.
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(
				popupView,
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		btnPrint = (Button)findViewById(R.id.btnPrint);
		btnPrint.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// Toggles the print/email popup; the PDF is rebuilt each time it opens
				if(click == true){
					click = false;
					createPDF();
					if(!pdfCreated){
						click = true;
						return;
					}
					Button btnPopOverPrint = (Button)popupView.findViewById(R.id.print_popOverbtnPrint);
					btnPopOverPrint.setOnClickListener(new Button.OnClickListener(){

						@Override
						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
						}
					});

					btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
					});

					// The offsets shift the popup left of and up from the print button.
					popupWindow.showAsDropDown(btnPrint, -100, -30);
				}else{

					popupWindow.dismiss();
					click = true;
				}
			}

		});

		// Open the database and fill the NPS picker
		datasource = new CoatingWeights_DataSource(this);
		// The data source stays open for as long as the activity runs; refreshDisplay queries it
		// on every picker change.
		datasource.open();

		List<String> myValues = datasource.FindNPS();

		// An empty NPS list gives a max value of -1 and fails in numberPickerOne.
		numberPickerOne(myValues);
	}
	
	/**
	 * Fills the picker with the NPS strings and shows the row for the saved index.
	 */
	private void numberPickerOne(List<String> myValues) {
		
		String[] npsValues = myValues.toArray(new String[myValues.size()]);
		
		// Picker values are indexes into npsValues, so the range is 0 to length - 1 and each index
		// maps to one label.
		coatingWeigthPicker.setMaxValue(npsValues.length - 1);
		coatingWeigthPicker.setMinValue(0);
		
		coatingWeigthPicker.setDisplayedValues(npsValues);
		coatingWeigthPicker.setWrapSelectorWheel(false);
		// The picker shows the saved entry whose row is displayed below.
		coatingWeigthPicker.setValue(pickerIndex);
		
		// pickerIndex can carry over from an earlier, longer list; it must still be below
		// npsValues.length.
		pickerOne = npsValues[pickerIndex];
	
		refreshDisplay();
		
		// Listener for changes in the NumberPicker (coatingWeigthPicker)
		coatingWeigthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener(){

			@Override
			
			public void onValueChange(NumberPicker coatingWeigthPicker, int oldVal, int newVal) {
				String[] npsValues = coatingWeigthPicker.getDisplayedValues();
                // newVal is an index into the displayed labels, not an NPS value.
                pickerIndex = newVal;
                pickerOne = npsValues[pickerIndex];
				refreshDisplay();
			}
			
		});
	}

	/**
	 * Looks up the row for pickerOne and writes its columns into the table cells.
	 */
	private void refreshDisplay() {
		// The NPS label goes straight into the filter text, so a label containing a quote would
		// change the query.
		selection = "NPS = '" + pickerOne + "'";
		List<String> values = datasource.SelectedNPS(selection);
		
		// Index 0 is skipped; the weights start at index 1, and the row needs at least 8 entries.
		String fbe12Value = values.get(1);
		String fbe14Value = values.get(2);
		String pritecValue = values.get(3);
		String polyethyleneValue = values.get(4);
		String tgfValue = values.get(5);
		String synergyValue = values.get(6);
		String cubicValue = values.get(7);
		
		txtFBE12 = (TextView)findViewById(R.id.txtFBE12);
		txtFBE12.setText(fbe12Value);
		
		txtFBE14 = (TextView)findViewById(R.id.txtFBE14);
		txtFBE14.setText(fbe14Value);
		
		// The Pritec column is written into the field named txtFBE50.
		txtFBE50 = (TextView)findViewById(R.id.txtPritec);
		txtFBE50.setText(pritecValue);
		
		txtPolyethylene = (TextView)findViewById(R.id.txtStandard);
		txtPolyethylene.setText(polyethyleneValue);
		
		txtTGF = (TextView)findViewById(R.id.txtTGF);
		txtTGF.setText(tgfValue);
		
		txtSynergy = (TextView)findViewById(R.id.txtSynergy);
		txtSynergy.setText(synergyValue);
		
		txtCubic = (TextView)findViewById(R.id.txtCubic);
		txtCubic.setText(cubicValue);
	}

	/**
	 * Writes a PDF to /PDF/CoatingWeights.pdf on external storage, replacing any earlier file. It
	 * holds the logo, the title, the chosen NPS, a snapshot of the table, the note and the footer,
	 * in that order.
	 */
	public void createPDF(){
		pdfCreated = false;
		//Create a new Document
		Document doc = new Document();

		try {
			//path where the pdf will be assigned
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";

			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			//name your pdf file 
			File file = new File(dir, "CoatingWeights.pdf");
			// An IOException here is caught below, leaving no new PDF; doc.close() still runs in
			// finally.
			FileOutputStream fOut = new FileOutputStream(file);

			//create pdfwriter object
			PdfWriter.getInstance(doc, fOut);

			//create a pdf document in the phone storage
			doc.open();

			//convert the drawable image to a Bitmap object
			Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);

			//convert bitmap into a byte array
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

			//declare byte array and get the bytes from the bitmap
			Image myLogo = Image.getInstance(stream.toByteArray());
			//modify position
			myLogo.setAlignment(Image.MIDDLE);

			//add logo to pdf file from get the bytes from the bitmap
			doc.add(myLogo);

			//add title to pdf file
			Paragraph para = new Paragraph("Coating Weights");

			//modify position and style of text
			Font myTitle = new Font(Font.BOLD);
			myTitle.setSize(18);
			// RGB 205, 32, 53, the same red as the NPS line.
			myTitle.setColor(205, 32, 53);
			para.setAlignment(Paragraph.ALIGN_CENTER);
			para.setFont(myTitle);

			//add to pdf
			doc.add(para);

			//add NPS picked by user
			Paragraph NPS = new Paragraph("NPS" + "\t\t\t\t\t\t" + pickerOne);
			Font NPS_style = new Font(Font.BOLD);
			NPS_style.setSize(18);
			NPS_style.setColor(205, 32, 53);
			NPS.setAlignment(Paragraph.ALIGN_CENTER);
			NPS.setFont(NPS_style);

			//add the font style to the doc
			doc.add(NPS);

			// Convert the table layout into a bitmap
			ByteArrayOutputStream streamBitmapToTable = new ByteArrayOutputStream();

			//get reference to the table layout
			View view = this.findViewById(R.id.RelativeLayout10);
			// The drawing cache must be on before getDrawingCache, or no bitmap is returned for
			// the table.
			view.setDrawingCacheEnabled(true);

			Bitmap bitmapBuffer = view.getDrawingCache();
			// The snapshot reflects whatever the table shows now, so it must follow
			// refreshDisplay.
			bitmapBuffer.compress(Bitmap.CompressFormat.JPEG,  100, streamBitmapToTable);

			//declare byte array and get the bytes from the bitmap
			Image imgLinearlayoutToBitmap = Image.getInstance(streamBitmapToTable.toByteArray());
			//modify position
			imgLinearlayoutToBitmap.setAlignment(Image.MIDDLE);

			//add pdf file from get the bytes from the bitmap
			doc.add(imgLinearlayoutToBitmap);

			// Note drawable added to the PDF
			ByteArrayOutputStream streamNoteToDoc = new ByteArrayOutputStream();

			//conversion
			Bitmap bmpNoteToDrawable = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
			bmpNoteToDrawable.compress(Bitmap.CompressFormat.JPEG, 100, streamNoteToDoc);

			//declare byte array and get the bytes from the bitmap
			Image imgNote = Image.getInstance(streamNoteToDoc.toByteArray());
			//modify position
			imgNote.setAlignment(Image.MIDDLE);

			//add note to pdf file from get the bytes from the bitmap
			doc.add(imgNote);

			// Footer drawable added to the PDF
			ByteArrayOutputStream streamFooterToDoc = new ByteArrayOutputStream();

			//conversion of image to drawable
			Bitmap bmpFooterToDrawable = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
			bmpFooterToDrawable.compress(Bitmap.CompressFormat.JPEG, 100, streamFooterToDoc);

			//declare byte array and get the bytes from the bitmap
			Image imgFooter = Image.getInstance(streamFooterToDoc.toByteArray());
			//modify position
			imgFooter.setAlignment(Image.MIDDLE);

			doc.add(imgFooter);
			pdfCreated = true;
		}
		catch (DocumentException de){
			Log.e("PDFCreator", "DocumentException:" + de);
		}
		catch (IOException e){
			Log.e("PDFCreator", "ioException:" + e);
		}
		finally {
			// Closing the document flushes the PDF to the file; it runs even after an error.
			doc.close();
		}
	}

	// View PDF
	void openPdf () {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";

		File file = new File (path, "CoatingWeights.pdf");
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");

		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}

	// Send PDF as attachment in an email
	public void sendemail(){ 
		// Shares the saved PDF through an email chooser.
		Intent i = new Intent(Intent.ACTION_SEND); 
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		File file = new File(path, "CoatingWeights.pdf");
		// The recipient is empty, so the user fills it in within the mail app.
		String emailAddress = "";
		String emailSubject = "PVF: Coating Weights";
		// The message/rfc822 type narrows the chooser toward email apps.
		i.setType("message/rfc822");
		Uri uri = Uri.fromFile(file);       
		i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
		i.putExtra(Intent.EXTRA_STREAM, uri);
		i.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
		startActivity(Intent.createChooser(i, "Send email"));
	}

	@Override
	public void onClick(View v) {
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		switch (item.getItemId()){
		case R.id.menu_Pipe:
			Intent pipeMenu = new Intent("com.example.jallezo.SUBMENU");
			startActivity(pipeMenu);
			break;
		case R.id.menu_Fittings:
			Intent fittingsMenu = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(fittingsMenu);
			break;
		case R.id.menu_Flanges:
			Intent flangesMenu = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
			startActivity(flangesMenu);
			break;
		case R.id.menu_Valves:
			Intent valveMenu = new Intent("com.example.jallezo.valve.VALVESUBMENU");
			startActivity(valveMenu);
			break;
		case R.id.menu_StoreLocator:
			startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
			break;
		case R.id.menu_Formula:
			Intent formulaMenu = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
			startActivity(formulaMenu);
			break;
		case R.id.menu_Standards:
			Intent standardMenu = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
			startActivity(standardMenu);
			break;
		case R.id.menu_AboutMRC: startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
		break;
		case R.id.mrcMainMenu: startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
		break;
		case R.id.menu_Notes: startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
		break;
		case R.id.menu_search: startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
		break;
		case R.id.menu_DefAbb: startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
		break;
		default:
			break;
		}
		// The superclass is still called after each handled item.
		return super.onOptionsItemSelected(item);
	}

	private void myBookmark() {

		MenuItem item = null;
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

	} 	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		datasource.close();
	}
}
