/*
 * Shows ASTM specification data for a spec number and grade chosen on two NumberPickers, and can
 * export the shown values as a PDF. S_S_ASTM_DataSource supplies the distinct spec numbers for the
 * first picker and the grades of the chosen spec for the second. Each change re-queries the
 * matching row, fills the text views, then rebuilds the parallel infoTitle/infoValue lists that
 * createPDF writes to Data.pdf in a PDF directory under external storage. openPdf and sendemail
 * both rebuild that same path. The data source must be opened before the pickers are populated,
 * and it is closed in onDestroy.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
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

public class S_S_ASTM extends Activity {
	
	//Class variable
	S_S_ASTM_DataSource datasource;
	/**
	 * selection and specNO_Val hold the WHERE clauses built from the picker values and passed to
	 * the data source.
	 */
	String API_Data, selection, Weight_Val, specNO_Val;

	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	
	//Variable for displaying in PDF.
	public ArrayList<String> infoTitle = new ArrayList<String>();
	/**
	 * infoTitle and infoValue are parallel lists: entry i of each forms one PDF row, and
	 * refreshDisplay always replaces both together, so their sizes match (16 rows).
	 */
	public ArrayList<String> infoValue = new ArrayList<String>();
	/**
	 * Scratch fields reused for each row in refreshDisplay; only their last values remain
	 * afterwards.
	 */
	private String txtTitle;
	private String txtValue; 
	
	//Text View
	TextView txtHeaderTitle,txtvalue,txtRadiusOutlet,SS_ASTMtxtTensile,SS_ASTMtxtYield,SS_ASTMtxtElongation,SS_ASTMtxtERt,SS_ASTMtxtER,
			 SS_ASTMtxtCarbon,SS_ASTMtxtManganese,SS_ASTMtxtPhosphorus,SS_ASTMtxtSulfur, SS_ASTMtxtApplication, SS_ASTMtxtDesc;
	
	//Button
	private Button btnPrint, btnEmail;
	/**
	 * Toggle for the Print button: true means the next press builds the PDF and shows the popup,
	 * false means the next press dismisses it.
	 */
	boolean click = true;
	/**
	 * Set true only when createPDF reaches its last step without an exception; the Print listener
	 * checks it before showing the popup.
	 */
	private boolean pdfCreated;
	
	 // popup window
    private PopupWindow popupWindow;
    private View popupView;
    
    ListView ls;
    
    //NumberPicker
	static String pickerOneValue, pickerTwoValue;
	/**
	 * np1 lists spec numbers and np2 lists the grades of the chosen spec; both are static, so they
	 * are reassigned on every onCreate.
	 */
	private static NumberPicker np1, np2;
	private int mMinValue, mMaxValue;
	/**
	 * max2 keeps np2's maximum index from the previous numberPickerTwo call (0 before the first),
	 * so the next call can tell whether the grade list shrinks or grows.
	 */
	private static int max2, max3;
	/**
	 * Index into the rows returned by ASTMData; it is set to 0 in onCreate, so the first matching
	 * row is shown.
	 */
	static int ListIndex;
	/**
	 * Note text shared by the notes activity and the PDF's note paragraph.
	 */
	static String noteDescription;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s_s_astm);		
		
		// Pickers must be found before numberPickerOne runs at the end of onCreate, because it
		// configures them immediately.
		np1 = (NumberPicker) findViewById(R.id.ASTMPickerOne);
		np2 = (NumberPicker) findViewById(R.id.ASTMPickerTwo);

		// Reset here because a static field keeps its value across activity instances.
		ListIndex = 0;
	
		SS_ASTMtxtTensile = (TextView) findViewById(R.id.SS_ASTMtxtTensile);
		SS_ASTMtxtYield = (TextView) findViewById(R.id.SS_ASTMtxtYield);
		SS_ASTMtxtElongation = (TextView) findViewById(R.id.SS_ASTMtxtElongation);
		SS_ASTMtxtERt = (TextView) findViewById(R.id.SS_ASTMtxtERt);
		SS_ASTMtxtER= (TextView) findViewById(R.id.SS_ASTMtxtER);
		SS_ASTMtxtCarbon = (TextView) findViewById(R.id.SS_ASTMtxtCarbon);
		SS_ASTMtxtManganese = (TextView) findViewById(R.id.SS_ASTMtxtManganese);
		SS_ASTMtxtPhosphorus = (TextView) findViewById(R.id.SS_ASTMtxtPhosphorus);
		SS_ASTMtxtSulfur = (TextView) findViewById(R.id.SS_ASTMtxtSulfur);
		SS_ASTMtxtApplication = (TextView) findViewById(R.id.SS_ASTMtxtApplication);
		SS_ASTMtxtDesc = (TextView) findViewById(R.id.SS_ASTMtxtDesc);
		
		//NOTE VALUE
		noteDescription = "\n ((1) 0.10% silicon minimum.\n\n (2) Longitudinal or traverse direction of test specimen with respect to pipe axis.\n\n (3) For each reduction of 0.01% below the specified carbon maximum (0.35%), an increase of 0.06% manganese above the specified maximum (1.05%) will be permitted up to a maximum of 1.65%.\n\n (4) A105N (normalized) requires heat treatment at 900 deg C/ 1650 deg F & maximum hardness of HBW 187.";
			
		//Generate Header
		txtHeaderTitle = (TextView) findViewById(R.id.txtPlugHeader);

		//Print and email
		btnPrint = (Button) findViewById(R.id.btnPrint);

		//Note PopUp
		Button btnNotes = (Button) findViewById(R.id.btnNotes);
		btnNotes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {	
				// Hands the title and the note text to Pipe_CoatingWeightNote as extras rather
				// than showing them in this screen.
				Intent NoteList = new Intent(S_S_ASTM.this, Pipe_CoatingWeightNote.class);
				NoteList.putExtra("noteTitle", "ASTM Specification");
				NoteList.putExtra("noteDescription",noteDescription);
				startActivity(NoteList);
				Log.i("Selection info: ","ASTM Specification");
			}
		});
		//Print PopUp
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		// The popup is inflated once and reused; its button listeners are assigned again on every
		// successful Print press.
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		btnPrint.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view){


                if (click){

                    click = false;
                    createPDF();
                    // When the PDF write fails, the toggle is restored and the popup is not shown,
                    // so it only appears after a successful write.
                    if (!pdfCreated) {
                        click = true;
                        return;
                    }

                    Button btnDelete = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
                    btnDelete.setOnClickListener(new Button.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            openPdf();
                            popupWindow.dismiss();  // dismiss the popupwindow here.
                        }
                    });

                    btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
                    btnEmail.setOnClickListener(new Button.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            sendemail();
                            popupWindow.dismiss();  // dismiss the popupwindow here.
                        }
                    });

                    // Offsets are in pixels relative to the Print button's lower-left corner.
                    popupWindow.showAsDropDown(btnPrint, -100, -10);


                } else
                {
                    popupWindow.dismiss();
                    click = true;
                }
            }

        });
		
		//database instance
		datasource = new S_S_ASTM_DataSource(this);
		// The database must be open before findSpecNo and the picker setup below, since both query
		// it.
		datasource.open();
		
		//List to store unique values
		List<String> values_sizeTitleSch = datasource.findSpecNo();
		
		// findSpecNo returns distinct values, so this removes at most one entry; it does nothing
		// if A120 is absent.
		values_sizeTitleSch.remove("A120"); 
		
		//Populate spec numbers
		numberPickerOne(values_sizeTitleSch);
	}

	//Pick 1st part of range	
	private void numberPickerOne(List<String> values_sizeTitleSch) {
	
		// The array serves both as the displayed labels and as the bound for the picker's range;
		// an empty list gives a maximum of -1, which NumberPicker rejects.
		String[] mValues = values_sizeTitleSch.toArray(new String[values_sizeTitleSch.size()]);
		
		// Set range here
		np1.setMaxValue(mValues.length - 1);
		np1.setMinValue(0);
		np1.setDisplayedValues(mValues);
		np1.setWrapSelectorWheel(false);

		// Reads the label at the picker's current index (0 on first setup) so the grade query has
		// a spec before any scroll.
		pickerOneValue = np1.getDisplayedValues()[np1.getValue()];
		
		
		numberPickerTwo();

		//On change for 1st picker
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
				//Get value of 1st picker
				pickerOneValue = picker.getDisplayedValues()[newValue];
				//Refresh picker 2 based on picker 1 value
				numberPickerTwo();
			}
		});
	}

	 // SEARCH OF THE DATABASE
    private void numberPickerTwo() {
    	 // GET DISPLAYED VALUE OF THE CURRENT PICKER (PICKER ONE)
    	specNO_Val = "SpecNo = '"+pickerOneValue+"'";
    	  // GET VALUE TO DISPLAY BASE ON THE PEVIOUS PICKER
		List<String> values_sizeTitleSch2 = datasource.findGrade(specNO_Val);
		// set min and max value of the picker
		String[] values_sizeTitleSchArray2 = (String[]) values_sizeTitleSch2.toArray(new String[values_sizeTitleSch2.size()]);
		
		// MAX VALUE
		mMinValue = 0;
		// Maximum index for np2; for example, three grades give 2.
		mMaxValue = values_sizeTitleSchArray2.length - 1;

	
    	// A single grade gives a maximum of 0; the value is forced to 0 so the one label is
    	// selected.
    	if(mMaxValue ==  0 ){ // FOR EXACT VALUES RESULTS
			// DATA IS STORE TO PICKER TWO
    		np2.setMinValue(0);
    		np2.setMaxValue(mMaxValue);
    		np2.setValue(0);
    		np2.setDisplayedValues(values_sizeTitleSchArray2);
    		np2.setWrapSelectorWheel(false);
    	
    	}else if ( mMaxValue < max2){ // IF RESULTS RETURN FEW FOR PICKER TWO 
    		
    		np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(values_sizeTitleSchArray2);
			np2.setWrapSelectorWheel(false);
			
    	}else{ // IF RESULTS RETURN A LOT FOR PICKER TWO
    		
    		// For a growing or equal list, the longer array goes in first while the old, smaller
    		// range still fits it, then the range widens. For example, going from 2 grades to 5
    		// sets the 5 labels, then the maximum 4.
    		np2.setMinValue(0);
			np2.setDisplayedValues(values_sizeTitleSchArray2);
			np2.setMaxValue(values_sizeTitleSchArray2.length - 1);
			np2.setWrapSelectorWheel(false);	
    	}
    	
    	 // Stored for the shrink-or-grow comparison on the next call.
    	 max2 = np2.getMaxValue();   // GET MAXIMUM VALUE OF THE DISPLAYED VALUE FOR PICKER TWO
    	// setMaxValue clamps the current value into the new range, so this index stays inside the
    	// new array (value 3 with a new max of 1 becomes 1).
    	pickerTwoValue = values_sizeTitleSchArray2[np2.getValue()]; 
		// display text
		refreshDisplay();
		
		// Replacing the listener on each call leaves only one active; each grade change re-runs
		// refreshDisplay with the current spec.
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
				pickerTwoValue = picker.getDisplayedValues()[newValue];
				// show value in text
				refreshDisplay();
			}
		});		
	}
	
 // SHOW DATA FOR THE SELECTED SPEC AND GRADE
	private void refreshDisplay() {
		
		// Combines both picker labels into one WHERE clause for ASTMData.
		selection = "SpecNo = '"+pickerOneValue+"' AND Grade = '"+pickerTwoValue+"'";

		// Requires at least one matching row, since element ListIndex is read below without a size
		// check.
		List<S_S_ASTM_Var> someData = datasource.ASTMData(selection);
		
		SS_ASTMtxtTensile.setText(someData.get(ListIndex).getStrTensileStrengthPSI());
		SS_ASTMtxtYield.setText(someData.get(ListIndex).getStrYield_PT());
		SS_ASTMtxtElongation.setText(someData.get(ListIndex).getStrStd_Round());
		SS_ASTMtxtERt.setText(someData.get(ListIndex).getStrRect_t5());
		SS_ASTMtxtER.setText(someData.get(ListIndex).getStrRect_5());
		SS_ASTMtxtCarbon.setText(someData.get(ListIndex).getStrC());
		SS_ASTMtxtManganese.setText(someData.get(ListIndex).getStrMN());
		SS_ASTMtxtPhosphorus.setText(someData.get(ListIndex).getStrP());
		SS_ASTMtxtSulfur.setText(someData.get(ListIndex).getStrS());
		SS_ASTMtxtApplication.setText(someData.get(ListIndex).getStrApplication());
		SS_ASTMtxtDesc.setText(someData.get(ListIndex).getStrDescription());
		
		 
		//Insert value to arrayList
		infoTitle = new ArrayList<String>();
		// Fresh lists each time, so the PDF holds only the latest selection.
		infoValue = new ArrayList<String>();
		
		
		txtTitle = "Spec#"; 
		txtValue = pickerOneValue;
		infoTitle.add("Spec#");
		infoValue.add(txtValue);	 
		
		txtTitle = "Grade or Type";
		txtValue = pickerTwoValue;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		txtTitle = "Minimum Tensile Properties";
		// A "." value marks a section heading row in the PDF rather than a data value.
		txtValue = ".";
		infoTitle.add("Minimum Tensile Properties");
		infoValue.add(txtValue);
		
		txtTitle = "Tensile strength PSI";
		// Values are read back from the text views just filled, so the PDF matches what is on
		// screen.
		txtValue = SS_ASTMtxtTensile.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		txtTitle = "Yield PT or Strength PSI";
		txtValue = SS_ASTMtxtYield.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		txtTitle = "Elongation (%in 2'')STD Round";
		txtValue = SS_ASTMtxtElongation.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		txtTitle = "Elongation (%in 2'') Rectangular t 5/16''";
		txtValue = SS_ASTMtxtERt.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		txtTitle = "Elongation (%in 2'') Rectangular 5/16''";
		txtValue = SS_ASTMtxtER.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		txtTitle = "Chemical Composition %";
		txtValue = ".";
		infoTitle.add("Chemical Composition %");
		infoValue.add(txtValue);
		
		txtTitle = "Carbon ( C )";
		txtValue = SS_ASTMtxtCarbon.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		txtTitle = "Manganese (MN)";
		txtValue = SS_ASTMtxtManganese.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		txtTitle = "Phosphorus ( P )";
		txtValue = SS_ASTMtxtPhosphorus.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		txtTitle = "Sulfur ( S )";
		txtValue = SS_ASTMtxtSulfur.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		txtTitle = "Description and Application :";
		txtValue = ".";
		infoTitle.add("Description and Application :");
		infoValue.add(txtValue);	
		
		txtTitle = "Application";
		txtValue = SS_ASTMtxtApplication.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		txtTitle = "Description";
		txtValue = SS_ASTMtxtDesc.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);	 
		
		 
	}
	
	 // Method to create PDF
    
    public void createPDF(){
     // Cleared before the try so that any exception leaves it false.
     pdfCreated = false;
     Document doc = new Document();
     try 
     {

      // Fixed location; each call overwrites the same Data.pdf that openPdf and sendemail read.
      String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF" ;

      File dir = new File(path);
      if(!dir.exists())
       dir.mkdirs();

      Log.d("PDFCreator", "PDF Path: " + path);

      File file = new File(dir, "Data.pdf");
      FileOutputStream fOut = new FileOutputStream(file);
      // Binds the document to the file stream; this must happen before doc.open.
      PdfWriter.getInstance(doc, fOut); 
      //open the document
      doc.open();
      
     
      // Add App logo
      ByteArrayOutputStream baos8 = new ByteArrayOutputStream();
      Bitmap bitmap8 = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.mrclogopdf);
      // PNG is lossless, so the quality argument of 100 has no effect here.
      bitmap8.compress(Bitmap.CompressFormat.PNG, 100, baos8);
      Image notesIMG = null;
      notesIMG = Image.getInstance(baos8.toByteArray());
      notesIMG.setAlignment(Image.ALIGN_CENTER);
      doc.add(notesIMG);
     
      //Add Title
          Paragraph paragraphTitle = new Paragraph(txtHeaderTitle.getText().toString());
          // Bold red title font (RGB 205, 32, 53, size 18); it is reused for the note paragraph
          // below.
          Font PdfTitleFont = new Font(Font.BOLD);
          PdfTitleFont.setSize(18);
          PdfTitleFont.setColor(205, 32, 53);

          
          paragraphTitle.setAlignment(Paragraph.ALIGN_CENTER);
          paragraphTitle.setFont(PdfTitleFont);
          doc.add(paragraphTitle);
          
          
          //Add contents to PDF 
          	//Font for below Title
            Font PdfFontTitle = new Font(Font.BOLD);
            PdfFontTitle.setSize(16);
            PdfFontTitle.setColor(0, 0, 0);

            for (int i = 0; i < infoTitle.size(); i++) {
                // The run of tabs separates title and value inside one paragraph instead of using
                // a table.
                Paragraph paragraphContent = new Paragraph(infoTitle.get(i) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"
                        + infoValue.get(i));
                paragraphContent.setAlignment(Paragraph.ALIGN_LEFT);
                paragraphContent.setFont(PdfFontTitle);
                doc.add(paragraphContent);
             }
          
            //Add Notes
            Paragraph paragraphNote = new Paragraph("Note: " + noteDescription);
            paragraphNote.setAlignment(Paragraph.ALIGN_LEFT);
            paragraphNote.setFont(PdfTitleFont);
            doc.add(paragraphNote);
          
          //Add notes image and Footer 
         //Notes image
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
          Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.pdfnotes);
          // JPEG at quality 100 for the notes image; the footer below is encoded the same way.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
          Image noteIMG = null;
          noteIMG = Image.getInstance(baos.toByteArray());
          noteIMG.setAlignment(Image.ALIGN_CENTER);
          doc.add(noteIMG);
          
          
          //Footer
          ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
         Bitmap bitmap2 = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.pdffooter);
         bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, baos2);
         Image footerIMG = null;
         footerIMG = Image.getInstance(baos2.toByteArray());
         footerIMG.setAlignment(Image.ALIGN_RIGHT);
         doc.add(footerIMG);
         // Reached only after every element has been added without an exception.
         pdfCreated = true;
      
      	} catch (DocumentException de) {
      		Log.e("PDFCreator", "DocumentException:" + de);
      
      	} catch (IOException e) {
      		Log.e("PDFCreator", "ioException:" + e);
      	}
      	finally {
    		// Runs on success and on failure, finishing and closing the document in both cases.
    		doc.close();
    	}
    
    }
    
    //Open PDF 
    void openPdf() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF" ;
        File file = new File(path, "Data.pdf");

        // Points the viewer at the file written by createPDF; the PDF type narrows the choice to
        // PDF viewers.
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "application/pdf");
        
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app handles ACTION_VIEW for a PDF.
            Toast.makeText(this, "No application available to view PDF",
                    Toast.LENGTH_SHORT).show();
        }
    }
  //SendEmail
	public void sendemail() {

		Intent intent = new Intent(Intent.ACTION_SEND);

		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
		File file = new File(path, "Data.pdf");

		// The rfc822 type limits the chooser mainly to email apps.
		intent.setType("message/rfc822");
		Uri uri = Uri.fromFile(file);

		// A single empty recipient, leaving the address for the user to fill in.
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});

		// Attaches the same Data.pdf produced by createPDF.
		intent.putExtra(Intent.EXTRA_STREAM, uri);

		// Subject is "PVF: " followed by the screen header, for example "PVF: " plus the
		// txtPlugHeader text.
		intent.putExtra(
				Intent.EXTRA_SUBJECT,
				"PVF: "
						+ txtHeaderTitle.getText()
								.toString());
		// The chooser lets the user pick the sending app each time.
		startActivity(Intent.createChooser(intent, "Send email"));
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
		}
	
	//Method for Menu bar
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
		// Each case starts an activity by an implicit action string; every path then falls through
		// to the superclass call, whose result is returned.
		switch (item.getItemId()) {
		case R.id.menu_AboutMRC:
		Intent AboutUS = new Intent("com.example.jallezo.ABOUTMRC");
		startActivity(AboutUS);
		break;		
		case R.id.menu_Notes:
		Intent SelectNote = new Intent("com.example.jallezo.MRC_NOTE");
		startActivity(SelectNote);
		break;		
		case R.id.menu_DefAbb:
		Intent Definitions = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
		startActivity(Definitions);
		break;		
		case R.id.menu_Formula:
		Intent Formulas = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
		startActivity(Formulas);
		break;		
		case R.id.menu_Fittings:
		Intent Fittings = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
		startActivity(Fittings);
		break;		
		case R.id.menu_Flanges:
		Intent Flanges= new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
		startActivity(Flanges);
		break;		
		case R.id.menu_Valves:
		Intent Valves = new Intent("com.example.jallezo.valve.VALVESUBMENU");
		startActivity(Valves);
		break;		
		case R.id.menu_Pipe:
		Intent Pipe = new Intent("com.example.jallezo.SUBMENU");
		startActivity(Pipe);
		break;
		

		case R.id.mrcMainMenu:
		Intent MRC_Menu = new Intent("com.example.jallezo.MRC_PVFMENU");
		startActivity(MRC_Menu);
		break;		
		case R.id.menu_Standards:
		Intent Standard = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
		startActivity(Standard);
		break;			
		case R.id.menu_search:
		Intent MRCSearch = new Intent("com.example.jallezo.MRC_SEARCH");
		startActivity(MRCSearch);
		break;		
		case R.id.menu_StoreLocator:
		Intent Map = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
		startActivity(Map);
		break;
		}
		return super.onOptionsItemSelected(item);
		}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the helper's database after the activity is torn down; no queries run after this.
		datasource.close();
	}
}
