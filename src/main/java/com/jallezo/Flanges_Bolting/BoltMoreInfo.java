/*
 * Shows bolt details for a nominal pipe size and class weight read from the launching intent,
 * looking them up through a bolt data source and listing title/value rows in a ListView. The Print
 * button toggles a popup. The first press renders the screen into PDF/Data.pdf on external storage
 * and shows the popup only if that worked. The popup's two buttons open that file in a PDF viewer
 * or attach it to an email. The data source is opened in onCreate before any query runs and is
 * closed in onDestroy.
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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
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
import com.jallezo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BoltMoreInfo  extends Activity {

	/**
	 * These four intent values are static, so every instance shares them and they outlive the
	 * activity; onCreate overwrites all of them before any query uses them.
	 */
	static String more_NPS,bolt_weight,boltDiameter,boltCircle;
	TextView Bolt_DiameterOfStud,Bolt_txtTitle,Bolt_txtEtoE;
	Flange_BoltDataSource datasource; 
	private List<Bolt_MoreInfo_Var> lstBoltData = new ArrayList<Bolt_MoreInfo_Var>();
	private Button btnPrint,btnEmail;
	private PopupWindow popupWindow;
	private View popupView;
	/**
	 * True while the next Print press should build the PDF and show the popup; false after the
	 * popup was shown, so the next press dismisses it instead.
	 */
	boolean click = true;  
	/**
	 * Set by createPDF only after every element was added; the Print handler reads it to decide
	 * whether to show the popup.
	 */
	private boolean pdfCreated;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 
        setContentView(R.layout.bolt_more_info);
        
        final Button btnClose =(Button) findViewById(R.id.Bolt_btnClose);
        btnPrint = (Button) findViewById(R.id.btnPrint);
        Bolt_txtTitle = (TextView) findViewById(R.id.Bolt_txtTitle);
        Bolt_DiameterOfStud = (TextView) findViewById(R.id.Bolt_DiameterOfStud);
        Bolt_txtEtoE = (TextView) findViewById(R.id.Bolt_txtEtoE);
        TextView Bolt_txtFtoF = (TextView) findViewById(R.id.Bolt_txtFtoF);
        ListView lst_Bolt = (ListView) findViewById(R.id.Bolt_List); 
        
        Intent intent = getIntent(); 
		// A missing extra is null, escapeSql returns null, and string concatenation turns it into
		// the text null, so the query would then compare against 'null'.
		more_NPS = intent.getStringExtra("MORE_NPS");
		bolt_weight = intent.getStringExtra("Class_weight");
		boltDiameter = intent.getStringExtra("sizeOfBolt");
		boltCircle = intent.getStringExtra("boltCircle");
		
		Bolt_txtTitle.setText("Bolt Info");
		
		// The datasource stays open for the activity's lifetime and is closed in onDestroy.
		datasource = new Flange_BoltDataSource(BoltMoreInfo.this);
		datasource.open();
		
		// The list must be loaded first because the adapter is built on whatever list object
		// lstBoltData holds at that moment, and populateBoltList replaces that object rather than
		// filling it.
		populateBoltList();
		populateListView();
		
		btnClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 closeWindow();
				
			}

		});
		
		LayoutInflater layoutInflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);		//To get the popup view,
		
		// The popup is created once and reused; each Print press that shows it attaches the button
		// listeners again, replacing the earlier ones.
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);		//Create a new popup window

		btnPrint.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) { 

				if (click){
			    	click = false;
					
					//CREATE THE PDF DOCUMENT
                	createPDF();	
                	// When the file could not be written the flag goes back to true, so the next
                	// press retries instead of dismissing a popup that was never shown.
                	if (!pdfCreated) {
                		click = true;
                		return;
                	}
                	
			        Button btnPreview = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
			        btnPreview.setOnClickListener(new OnClickListener() {

					        @Override
					        public void onClick(View v) {
					        	openPdf();
					        	popupWindow.dismiss();
					        	}
				        });//setOnClickListener
			        
			        
			        btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
			        btnEmail.setOnClickListener(new OnClickListener() { 

			            @Override
			            public void onClick(View v) {
			            	sendemail();
			            	popupWindow.dismiss();
			            	}
			        });//setOnClickListener
			        
					// The offsets are pixels from the button's bottom-left corner, 100 to the left
					// and 10 up.
					popupWindow.showAsDropDown(btnPrint, -100,-10);		//Displaying popup window below button

				}//If Click 
				else 
				{ 
					popupWindow.dismiss();
					click=true;
				}//Else 
			}//onClick   
		});//setOnClickListener 
		
	}//onCreate
	

	/**
	 * Build a list that contains,  
	 * Bolt Diameter inch,mm
	 * Bolt Circle Diameter inch,mm 
	 */
	private void populateBoltList()
	{
		// For example, more_NPS "4" and bolt_weight "300" give nps_inch = '4' AND weight = '300'.
		String where = "nps_inch = '"+escapeSql(more_NPS)+"' AND weight = '"+escapeSql(bolt_weight)+"'" ;

		// These rows become the items of the ListView; assigning the field replaces the empty list
		// created at its declaration.
		lstBoltData = datasource.ASME_BoltData(where, boltDiameter,boltCircle);

		List<Flange_Bolt_Var>  Boltdatalist = datasource.BoltData(where);
		
			// Only the first matching row is used, and at least one is expected; an empty result
			// makes get(0) throw IndexOutOfBoundsException.
			Bolt_DiameterOfStud.setText(Boltdatalist.get(0).getStrdia_inch());
			Bolt_txtEtoE.setText("End To End: "+ Boltdatalist.get(0).getStrbl_of_rf_inch());
	}//populateBoltList
	
	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal.
	 */
	private static String escapeSql(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}
	
	
	private void populateListView() {
		// Build adapter
		MyListAdapter adapter = new MyListAdapter();
		// Configure the bolt list
		ListView lst = (ListView) findViewById(R.id.Bolt_List);
		lst.setAdapter(adapter); 
	}
	
	
	/**
	 * lstAdapter is used for the ListView Bind Items
	 *
	 */
	private class MyListAdapter extends ArrayAdapter<Bolt_MoreInfo_Var> {

		public MyListAdapter() { 
			super(BoltMoreInfo.this, R.layout.print_sub_layout, lstBoltData);
		}

		@Override
		public  View getView(int position, View convertView, ViewGroup parent) {
			View itemView = convertView;
			// Rows scrolled off screen come back as convertView and are refilled rather than
			// inflated again.
			if (itemView == null) {
				itemView = getLayoutInflater().inflate(R.layout.print_sub_layout, parent, false);
			}

			// Find the bolt info item to work with.
			Bolt_MoreInfo_Var currentBoltMoreInfo = lstBoltData.get(position);
			
			
			// Fill the view	 
			TextView txtLeft = (TextView) itemView.findViewById(R.id.Print_LeftText);
			txtLeft.setText(" "+currentBoltMoreInfo.getStrTitle());
			  
			//Fill the Value
			TextView txtRight = (TextView) itemView.findViewById(R.id.Print_RightText);
			txtRight.setText(" "+currentBoltMoreInfo.getStrValue()); 
			
			return itemView;
		}
	}//MyListAdapter


	
	/**
	 * Writes the current bolt info screen to PDF/Data.pdf on external storage.
	 */
	public void createPDF()
	{
		// Cleared first so that a failure anywhere before the last add leaves it false.
		pdfCreated = false;
		 
		Document doc = new Document(); 

		try {

				String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";  
				File dir = new File(path);
                
				// If the directory cannot be made, opening the output stream below throws
				// FileNotFoundException, an IOException that the catch logs.
				if(!dir.exists())
					dir.mkdirs();

				Log.d("PDFCreator", "PDF Path: " + path);

				 // Save change back to .pdf file
				File file = new File(dir, "Data.pdf");
				
				// The writer must be attached before doc.open so that everything added afterwards
				// goes to this file.
				PdfWriter.getInstance(doc, new FileOutputStream(file));  
 
				doc.open();    	 //opening our document

//                **************** IMAGES *************************

 
			    //Header 
				
			    ByteArrayOutputStream stream = new ByteArrayOutputStream();  
			    // The order of the adds sets the order in the PDF: logo, snapshot of the picture
			    // view, title, snapshot of the list, notes image, footer image.
			    Bitmap bMap_MrcLogo = BitmapFactory.decodeResource(getBaseContext().getResources() , R.drawable.mrclogopdf); 
			    // PNG is lossless, so Android ignores the quality value of 100 here; it matters
			    // only for the JPEG compressions below.
			    bMap_MrcLogo.compress(Bitmap.CompressFormat.PNG , 100, stream ); 

			    Image mrc = Image.getInstance(stream.toByteArray());
			    mrc.setAlignment(Element.ALIGN_CENTER);
			    doc.add(mrc);
 				 
				//Info Picture  			    
				ByteArrayOutputStream MRCInfoPS = new ByteArrayOutputStream(); 
				View pSpicture = findViewById(R.id.Bolt_imgView);
				// With the drawing cache enabled, getDrawingCache returns a bitmap of the view as
				// it is drawn, so the PDF shows what is on screen.
				pSpicture.setDrawingCacheEnabled(true); 
				pSpicture.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, MRCInfoPS);
				
				Image imgMRCInfoPS = Image.getInstance(MRCInfoPS.toByteArray());
				imgMRCInfoPS.setAlignment(Element.ALIGN_CENTER);
			    doc.add(imgMRCInfoPS);		    
			    
				//Title  
			    Paragraph H20 = new Paragraph(Bolt_txtTitle.getText().toString());
				Font font = new Font(Font.BOLD);
				font.setSize(18); 
			    // The three values are red, green and blue components, each on a 0 to 255 scale.
			    font.setColor(205, 32, 53); 
			    H20.setAlignment(Element.ALIGN_CENTER); 
			    H20.setFont(font); 
			    doc.add(H20);
			                    
			//         ************* LIST VIEW   	*************  
				  
                ByteArrayOutputStream InfoList = new ByteArrayOutputStream(); 
                // Only what the list currently draws within its bounds is captured, so rows
                // scrolled out of view do not appear in the PDF.
                View lstInfoList = findViewById(R.id.Bolt_List);
                lstInfoList.setDrawingCacheEnabled(true); 
                lstInfoList.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, InfoList);
				 
				Image imglstInfoList = Image.getInstance(InfoList.toByteArray());
				imglstInfoList.setAlignment(Element.ALIGN_CENTER); 
			    doc.add(imglstInfoList);		  
                 
			    //         *************   NOTES   	*************
                ByteArrayOutputStream Notes = new ByteArrayOutputStream();
			    Bitmap bMap_Notes = BitmapFactory.decodeResource(getBaseContext().getResources() , R.drawable.pdfnotes); 
			    bMap_Notes.compress(Bitmap.CompressFormat.JPEG , 100, Notes); 

			    Image img_Notes = Image.getInstance(Notes.toByteArray());
			    img_Notes.setAlignment(Element.ALIGN_CENTER); 
			    doc.add(img_Notes); 		    
			    
			     
                //  **************** FOOTER DETAILS *************************                
                ByteArrayOutputStream footer = new ByteArrayOutputStream();
                
			    Bitmap bMap_Footer = BitmapFactory.decodeResource(getBaseContext().getResources() , R.drawable.pdffooter); 
			    bMap_Footer.compress(Bitmap.CompressFormat.JPEG , 100, footer); 

			    Image img_Footer = Image.getInstance(footer.toByteArray());
			    // The footer is right-aligned while every other element is centred.
			    img_Footer.setAlignment(Element.ALIGN_RIGHT); 
			    doc.add(img_Footer);   
			    // Reached only when every add above succeeded without throwing.
			    pdfCreated = true;
			    
				
		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e); 
		} finally {
			// Runs after success and after either caught exception; on success it completes the
			// document so the file is readable.
			doc.close();
		} 

	}//createPDF
	 
	
	 void openPdf() 
	 {
		 Intent intent = new Intent(Intent.ACTION_VIEW);
		 String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		 File file = new File(path, "Data.pdf");
		
		 // Uri.fromFile gives a file uri pointing at the same path createPDF writes.
		 intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		 try {
		 	startActivity(intent);
		 } catch (ActivityNotFoundException e) {
		 	// The exception is caught so that a device without a PDF viewer shows a short message
		 	// instead of crashing.
		 	Toast.makeText(this, "No application available to view PDF",
		 			Toast.LENGTH_SHORT).show();
		 }
 	
	 } 

	 
	 /*
	  * This function is used to send email along with PDF
	  */
	 public void sendemail() 
	 {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
			File file = new File(path, "Data.pdf");
			
			// The message/rfc822 type limits the chooser to apps that handle email.
			sharingIntent.setType("message/rfc822");
			
			Uri uri = Uri.fromFile(file);
		
			sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
		    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri); 
			// With the title set in onCreate, the subject reads "PVF: Bolt Info".
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "PVF: " +Bolt_txtTitle.getText().toString()); 

			startActivity(Intent.createChooser(sharingIntent, "Send email"));		
		
	 }


	/**
	 * this function is used to close current window
	 */
	public void closeWindow()
	{
		// Finishing leads on to onDestroy, which closes the data source.
		finish();
	} 

	
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the source opened in onCreate; no query may run after this.
		datasource.close();
	}
}//Main
