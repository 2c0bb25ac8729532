/*
 * Lets the user pick a pipe, then a type for that pipe, from two number pickers filled by a data
 * source, and shows values from the matching row. It can also export the selection to a PDF that
 * can be opened or emailed. onCreate opens the data source and loads picker one. Picker one
 * reloads picker two, and picker two calls refreshDisplay, which queries the row and rebuilds the
 * parallel infoTitle and infoValue lists that createPDF later prints. The data source must be open
 * before any picker loads, and it is closed in onDestroy.
 */
package com.jallezo.standards;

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
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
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

public class S_S_SSPFS extends Activity {
	
	/**
	 * Both pickers are static, so they are shared by every instance; they are reassigned from the
	 * layout in each onCreate.
	 */
	private static NumberPicker np1;
	private static NumberPicker np2;
	TextView S_S_txtSSPFSVal1;
	TextView S_S_txtSSPFSVal2;
	TextView S_S_txtSSPFSVal3;
	/**
	 * Displayed text of the current selection in each picker, used to build the where clauses and
	 * the first two PDF rows.
	 */
	static String pickerOneValue;
	static String pickerTwoValue;
	/**
	 * mMaxValue is the last index of the current type list, for example 2 for three types;
	 * mMinValue is always 0.
	 */
	private int mMinValue;
    private int mMaxValue;
    
    // For Selection
    String selection;
    S_S_SSPFS_DataSource datasource;
    String pipeVal;
    String Weight_Val;
    String API_Data;
    
    ListView ls;
    
    // For Header Title
    TextView txtRadiusOutlet;
    TextView txtHeaderTitle;
    
    // initial Variables
    boolean click = true;
    /**
     * Set true only when createPDF reaches its end without an exception.
     */
    private boolean pdfCreated;
    
    // For Print
    private PopupWindow popupWindow; 
    private Button btnPrint;
    private Button btnEmail;
	private View popupView;
	/**
	 * Static row index into each query result; it starts at 0, so refreshDisplay shows the first
	 * matching row.
	 */
	static int ListIndex = 0;
	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	/**
	 * infoTitle and infoValue are parallel: index i in each holds one label and its value.
	 * refreshDisplay replaces both, and createPDF reads them.
	 */
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();
	private String txtTitle;
	private String txtValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s_s_sspfs);
		
		np1 = (NumberPicker) findViewById(R.id.S_S_SSPFSPickerOne);
		np2 = (NumberPicker) findViewById(R.id.S_S_SSPFSPickerTwo);
		S_S_txtSSPFSVal1 = (TextView) findViewById(R.id.S_S_txtSSPFSVal1);
		S_S_txtSSPFSVal2 = (TextView) findViewById(R.id.S_S_txtSSPFSVal2);
		S_S_txtSSPFSVal3 = (TextView) findViewById(R.id.S_S_txtSSPFSVal3);
		txtHeaderTitle = (TextView) findViewById(R.id.txtPlugHeader);
		
		// For Print
		btnPrint = (Button) findViewById(R.id.btnPrint);
		// The popup is inflated once here and reused. Its button listeners are attached again each
		// time it is opened.
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		
		// *********** For Print *****************
		btnPrint.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Toggle: the first press exports and opens the popup; the second press only
				// dismisses it and re-arms the flag.
				if (click){
					click = false;
					
					// Call PDF Export
					createPDF();
					// If the export failed, the flag is reset so the next press tries again, and
					// the popup is not shown.
					if (!pdfCreated) {
						click = true;
						return;
					}
					
					Button btnPrintPDF = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
					btnPrintPDF.setOnClickListener(new OnClickListener() {
						
						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
						}
					});
					
					// *********** For Email ********************
					btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new OnClickListener() {
						
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}

						
					});
					
					// The popup appears below the print button, shifted 100 pixels left and 10
					// pixels up.
					popupWindow.showAsDropDown(btnPrint, -100, -10);
				}else{
					popupWindow.dismiss();
					click = true;
				}
			}
		});
		
		// The data source has to be open before numberPickerOne, because that method queries it at
		// once.
		datasource = new S_S_SSPFS_DataSource(this);
		datasource.open();
		numberPickerOne(datasource.findPipe());
	}
	
	// *********************** Number Picker 1 ************************
	private void numberPickerOne(List<String> allpipe) {    
        // Needs at least one pipe: the max index is length - 1, so an empty list would give a max
        // of -1.
        final String[] values = allpipe.toArray(new String[allpipe.size()]); 
        
        np1.setMaxValue(values.length - 1);
        np1.setMinValue(0);
        np1.setDisplayedValues(values);
        np1.setWrapSelectorWheel(false);
        // Reads the starting value, index 0 on a fresh picker, so picker two can load before any
        // scroll.
        pickerOneValue = np1.getDisplayedValues()[np1.getValue()];
        // Load Number Picker 2
        numberPickerTwo();
        // Each change of pipe rebuilds picker two, which in turn refreshes the displayed row.
        np1.setOnValueChangedListener(new OnValueChangeListener(){
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerOneValue = picker.getDisplayedValues()[newVal];
				
				// Reload & Change Number Picker 2
				numberPickerTwo();
			}
		});
	}
	
	// *********************** Number Picker 2 ************************
	private void numberPickerTwo() {
		// Where clause limiting the type query to the chosen pipe, with the pipe text placed
		// between single quotes.
		pipeVal = "Pipe = '"+pickerOneValue+"'";
		List<String> alltype = datasource.findType(pipeVal);
		final String[] values = alltype.toArray(new String[alltype.size()]); 
		
		// Parts for disable picker with 1 value inside
		this.mMaxValue = values.length - 1;
		this.mMinValue = 0;
		// Only one type: the value is forced to 0 so the picker shows that single entry.
		if(mMaxValue == 0) {
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(values);
			np2.setWrapSelectorWheel(false);
		} else if (mMaxValue < np2.getMaxValue()) {
			// A shorter list: the max is lowered first, so the old value is clamped into it.
			np2.setMinValue(0);
			// Example: the old list had five types and the value was 4, and the new list has two.
			// The max drops to 1 first, which clamps the value to 1, so the two-entry display
			// array fits the range 0..1.
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(values);
			np2.setWrapSelectorWheel(false);
		} else {
			np2.setMinValue(0);
			// A list as long or longer: the display list goes in before the max is raised.
			np2.setDisplayedValues(values);
			// Example: the old max was 1 and the new list has four entries. The four names go in
			// while the range is still 0..1, and only then is the max raised to 3.
			np2.setMaxValue(values.length - 1);
			np2.setWrapSelectorWheel(false);
		}
		
        // The value kept from the previous pipe is reused when it still fits. For example, index 2
        // stays 2 if the new list has five entries.
        pickerTwoValue = values[np2.getValue()];
        refreshDisplay();
        
        // Setting the listener again replaces the previous one, so only one listener is attached
        // after each reload.
        np2.setOnValueChangedListener(new OnValueChangeListener(){
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerTwoValue = picker.getDisplayedValues()[newVal];
				refreshDisplay();
			}
		});
	}
	
	private void refreshDisplay() {
		// Both chosen values narrow the row query to one pipe and type.
		selection = "Pipe = '"+pickerOneValue+"' AND Type = '"+pickerTwoValue+"'"; //where clause
		
		// Needs at least ListIndex + 1 rows, because get(ListIndex) is called without a size
		// check.
		List<S_S_SSPFS_Var> pspfsArrayList = datasource.SSPFSData(selection);
		S_S_txtSSPFSVal1.setText(pspfsArrayList.get(ListIndex).getStrType());
		S_S_txtSSPFSVal2.setText(pspfsArrayList.get(ListIndex).getStrUNS_Number());
		S_S_txtSSPFSVal3.setText(pspfsArrayList.get(ListIndex).getStrWeld_Fittings());
		
		// Fresh lists on each refresh, so the PDF only holds the current selection. There are
		// always four rows, in the order Pipe, Type, UNS Number, Weld Fittings.
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();
		
		txtTitle = "Pipe";
		txtValue = pickerOneValue;
		
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		
		txtTitle = "Type";
		// The Type row takes the picker text, not the text of the first value view.
		txtValue = pickerTwoValue;
		
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		
		txtTitle = "UNS Number";
		// Read back from the view set just above, so the PDF matches what is on screen.
		txtValue = S_S_txtSSPFSVal2.getText().toString();
		
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		
		txtTitle = "Weld Fittings";
		txtValue = S_S_txtSSPFSVal3.getText().toString();
		
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
	}
	
	// **************************** For Print *************************************
	public void createPDF() { 
	// Reset first, so any exception below leaves the flag false.
	pdfCreated = false;
	Document doc = new Document();
    try {
        // The file is always /PDF/Data.pdf under external storage. openPdf and sendemail rebuild
        // the same path, and each export overwrites the previous file.
        String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
        
        File dir = new File(path);
        if(!dir.exists())
            dir.mkdirs();
         
        Log.d("PDFCreator", "PDF Path: " + path);
         
        File file = new File(dir, "Data.pdf");
        // A FileNotFoundException here is an IOException, so it is caught by the handler below.
        PdfWriter.getInstance(doc, new FileOutputStream(file)); 
        
        // The document has to be opened before any element is added.
        doc.open();
        
        // ******************* Header Logo *******************
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        
        Bitmap myLogo = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
        // The drawable is re-encoded as PNG bytes, because Image.getInstance takes an encoded byte
        // array, not a Bitmap.
        myLogo.compress(Bitmap.CompressFormat.PNG, 100, stream);
        
        Image logo = Image.getInstance(stream.toByteArray());
        logo.setAlignment(Image.MIDDLE);
        doc.add(logo);
        
        // ******************* Title *************************
        Paragraph titlePara = new Paragraph(txtHeaderTitle.getText().toString());
        Font boldFont = new Font(Font.BOLD);
        boldFont.setSize(18);
        // Title colour, given as red, green and blue components.
        boldFont.setColor(205, 32, 53);
        titlePara.setAlignment(Element.ALIGN_CENTER);
        titlePara.setFont(boldFont);
        doc.add(titlePara);
        
        // ******************* Content ************************
        Font regularFont = new Font(Font.BOLD);
        regularFont.setSize(16);
        regularFont.setColor(0, 0, 0);
       
        // One paragraph per index; infoValue must be at least as long as infoTitle.
        for (int i = 0; i<infoTitle.size(); i++){
	        // Each line is the label, a space, a run of tabs, then the value.
	        Paragraph infoParagraph = new Paragraph(infoTitle.get(i) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"+ infoValue.get(i));
	        infoParagraph.setAlignment(Element.ALIGN_LEFT);
	        infoParagraph.setFont(regularFont);    
	        doc.add(infoParagraph);
        }
        
        // ******************* Notes *************************
        ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
        Bitmap notePDF = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
        // The notes and footer images are re-encoded as JPEG at quality 100, unlike the PNG logo.
        notePDF.compress(Bitmap.CompressFormat.JPEG, 100, stream1);
         
        Image notes = Image.getInstance(stream1.toByteArray());
        notes.setAlignment(Image.MIDDLE);
        doc.add(notes);
        
        // ******************* Footer Logo *******************
        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
        Bitmap footerPDF = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
        footerPDF.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
         
        Image footer = Image.getInstance(stream2.toByteArray());
        footer.setAlignment(Image.RIGHT);
        doc.add(footer);
        // Reached only after every element has been added.
        pdfCreated = true;
        
    }
    catch (DocumentException de) {
        Log.e("PDFCreator", "DocumentException:" + de);
    }
    catch (IOException e) {
        Log.e("PDFCreator", "ioException:" + e);
    }
    finally
    {
        // Runs after both success and failure, so the writer's output is closed either way.
        doc.close();
    }
	}
	
	/**
	 * Opens the last exported file in any app that handles the PDF type; if none exists, it shows
	 * a toast instead of crashing.
	 */
	void openPdf(){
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
	
	// For Email
	public void sendemail() {
		// Attaches the same exported file to an email and lets the user pick the app from a
		// chooser. The recipient list holds one empty address, and the subject is the header title
		// prefixed with "PVF: ".
		Intent Email = new Intent(Intent.ACTION_SEND);

		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
		File file = new File(path, "Data.pdf");

		// This MIME type limits the chooser to apps that handle email messages.
		Email.setType("message/rfc822");

		Uri uri = Uri.fromFile(file);

		Email.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
		Email.putExtra(Intent.EXTRA_STREAM, uri);
		Email.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());
		startActivity(Intent.createChooser(Email, "Send email"));
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	// Menu Selection Event Handlers *****************************************
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {
			
			case R.id.menu_Fittings:
				startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
				break;
			
			case R.id.mrcMainMenu:
				startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
				break;
				
			case R.id.menu_Flanges:
				startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
				break;
			
			case R.id.menu_Notes:
				startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
				break;
				
			case R.id.menu_StoreLocator:
				startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
				break;
			
			case R.id.menu_Valves:
				startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
				break;
				
			case R.id.menu_Pipe:
				startActivity(new Intent("com.example.jallezo.SUBMENU"));
				break;
				
			case R.id.menu_Standards:
				startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
				break;
				
			case R.id.menu_Formula:
				startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
				break;

			case R.id.menu_DefAbb:
				startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
				break;
			
			case R.id.menu_AboutMRC:
				startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
				break;
				
			case R.id.menu_search:
				startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
				break;
				

			// Unknown ids start nothing.
			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

    /**
     * Closes the data source opened in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        datasource.close();
    }
}
