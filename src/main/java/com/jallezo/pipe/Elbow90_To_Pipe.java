/*
 * Lists four tack-welding steps for a 90° elbow on a pipe and, when the print button is pressed,
 * writes a PDF report, Data.pdf, into a PDF folder on external storage. The report holds a logo, a
 * red centred title, a snapshot of the layout, a notes image and a footer image. A shared popup,
 * shown only when createPDF sets pdfCreated, offers to open the file in a viewer or send it by
 * email. openPdf and sendemail rebuild the same path, so they rely on the file already written.
 * The menu key and options menu launch other screens by action string.
 */
package com.jallezo.pipe;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

public class Elbow90_To_Pipe extends ListActivity{
	
	 /**
	  * Print-button toggle: true means the next press creates the PDF and shows the popup, false
	  * means the next press closes it.
	  */
	 boolean click = true;
	/**
	 * Cleared at the start of createPDF and set only once the footer image is added, so any caught
	 * exception leaves it false.
	 */
	private boolean pdfCreated;
	/**
	 * Built once in onCreate and reused on every press; its button listeners are reassigned
	 * whenever it is shown.
	 */
	private PopupWindow popupWindow;
	private View popupView;
	TextView txtHeaderTitle;
	private Button btnEmail;
	private Button btnPrint;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.elbow90_to_pipe);
		
		txtHeaderTitle = (TextView) findViewById(R.id.elbow90HeaderTitle);
		btnPrint = (Button) findViewById(R.id.btnPrint);
		
		   // The four strings appear as list rows in this order.
		   String[] values = new String[] { "1. Level pipe using spirit level.", 
			                             "2. Place fitting to pipe leaving small welding gap.",
			                             "3. Place spirit level on face of elbow and maneuver elbow until level.",
			                             "4. Tack weld in place." };

	    // Copies the array into an ArrayList that backs the adapter.
	    final ArrayList<String> list = new ArrayList<String>();
	      for (int i = 0; i < values.length; ++i) {
	        list.add(values[i]);
	     }
	     final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, list);
	     setListAdapter(adapter);			
		
		 // Inflated without a parent because the PopupWindow hosts the view, and WRAP_CONTENT
		 // sizes the window to fit it.
		 LayoutInflater inflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
			 popupView = inflater.inflate(R.layout.print_pop_over, null);
			 popupWindow = new PopupWindow(popupView,LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			 
			 btnPrint.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The first press builds and shows; a press while click is false just dismisses
				// and flips the toggle back.
				if(click) {
				    click = false;
			        createPDF();
			        // If the PDF was not written, the toggle is restored so the next press
			        // retries, and no popup is shown.
			        if(!pdfCreated) {
			        	click = true;
			        	return;
			        }
			        // Setting the listener here replaces the one set on an earlier press.
			        Button btnPopupPrint = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
			        btnPopupPrint.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        	openPdf();
			        	popupWindow.dismiss();
			        }
			        });
			        
			        btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
			    	btnEmail.setOnClickListener(new View.OnClickListener() {
			    		@Override
			    		public void onClick(View v){
			    			
			    			sendemail();
			    			popupWindow.dismiss();
			    		}
			    	});
			    	
			    	// Shows the popup below btnPrint, moved 100 pixels left and 10 pixels up from
			    	// its lower-left corner.
			    	popupWindow.showAsDropDown(btnPrint, -100, -10);
			    } else {
			    	popupWindow.dismiss();
			    	click = true;
			  }
				
				
			}
		});
		 
		 
	}
		
	//create PDF File report
	 public void createPDF(){
	    	// Cleared first so a failure now is not hidden by a success on an earlier press.
	    	pdfCreated = false;
	    	
	    	String outputPath;
	    	
	        Document document = new Document();
	        try {
	        	// The folder is external storage root plus "/PDF", matching the path openPdf and
	        	// sendemail build.
	        	outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
                
				File outputDir = new File(outputPath);
				// mkdirs also creates any missing parent folders.
				if (!outputDir.exists()) {
					outputDir.mkdirs();
				}
				Log.d("PDFCreator", "PDF Path: " + outputPath);
                // The fixed name means every run overwrites the last report.
                File file = new File(outputDir, "Data.pdf");
	        	           
	            // The writer must be bound before open(), and content can only be added between
	            // open() and close().
	            PdfWriter.getInstance(document, new FileOutputStream(file));
	            document.open();
 	 	       	 	 	       
 	 	         //////////////////////PDF DOCUMENT TITLE IMAGE
 	 	         ByteArrayOutputStream titleStream = new ByteArrayOutputStream();
 	 	         // The logo drawable is re-encoded as PNG bytes because iText's Image is built
 	 	         // from encoded image data.
 	 	         Bitmap bmp = BitmapFactory.decodeResource(getBaseContext().getResources(),
 	 	        		 R.drawable.mrclogopdf);
 	 	         bmp.compress(Bitmap.CompressFormat.PNG, 100, titleStream);
 	 	         Image title = Image.getInstance(titleStream.toByteArray());
 	 	         title.setAlignment(Element.ALIGN_CENTER); //Centers image.
 	 	         document.add(title);

	                    
				///////////////////// HEADER
	            Paragraph content = new Paragraph("Elbow 90\u00b0 to Pipe");
	            // Helvetica, 18 points, in the RGB colour 205, 32, 53.
	            Font font = new Font(Font.HELVETICA);
	            font.setSize(18);
	            font.setColor(205, 32, 53);
	            content.setAlignment(Element.ALIGN_CENTER);
	            content.setFont(font);               
	            document.add(content);
	                
	            ///////////////////// LAYOUT IMAGE
	            ByteArrayOutputStream layoutStream = new ByteArrayOutputStream();
	            // The drawing cache is switched on before getDrawingCache so the view can be
	            // captured as a bitmap and stored as a full-quality JPEG.
	            View rootLayout = (View) findViewById(R.id.elbow90_rootLayout2);
	            rootLayout.setDrawingCacheEnabled(true);
	            rootLayout.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, layoutStream);
	            Image layout = Image.getInstance(layoutStream.toByteArray());
	            layout.setAlignment(Element.ALIGN_CENTER); //Centers image.
	            document.add(layout);
 	 				
 	 	         /// NOTES IMAGE
		           ByteArrayOutputStream notesImgS = new ByteArrayOutputStream();
		           Bitmap bmp1 = BitmapFactory.decodeResource(getBaseContext().getResources(),
	                R.drawable.pdfnotes);
		           // Encoded as JPEG at quality 100 before iText reads the bytes.
		           bmp1.compress(Bitmap.CompressFormat.JPEG, 100, notesImgS);
		           Image notesPng = Image.getInstance(notesImgS.toByteArray());
		           notesPng.setAlignment(Element.ALIGN_CENTER); //Centers image.
		           document.add(notesPng);
 	 				
 	 	         /// footer image
 	 	        ByteArrayOutputStream mrcAddressImgS = new ByteArrayOutputStream();
 	 	        Bitmap bmp3 = BitmapFactory.decodeResource(getBaseContext().getResources(),
		                R.drawable.pdffooter);
	            bmp3.compress(Bitmap.CompressFormat.JPEG, 100, mrcAddressImgS);
	            Image addressPng = Image.getInstance(mrcAddressImgS.toByteArray());
	            // Only the footer is right-aligned; the other images are centred.
	            addressPng.setAlignment(Element.ALIGN_RIGHT);
	            document.add(addressPng);
	            // Reached only when every add above has succeeded.
	            pdfCreated = true;

 	 				
	        } catch (DocumentException de) {
 	 	            Log.e("PDFCreator", "DocumentException:" + de);
 	 	        } catch (IOException e) {
 	 	            Log.e("PDFCreator", "ioException:" + e);
 	 	        } finally {
 	 	            // Closes the document on both the success and failure paths.
 	 	            document.close();
 	 	        }
 		}
		    // attempt to open pdf
		    void openPdf() {
		    	// ACTION_VIEW with a file Uri and the PDF MIME type asks for an installed app that
		    	// can display the report.
		    	Intent intent = new Intent(Intent.ACTION_VIEW);
	 	         String outputPath;
		         outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		    	// This folder and name must match createPDF, or a different or missing file is
		    	// opened.
		    	File file = new File(outputPath, "Data.pdf");
	 	         intent.setDataAndType(Uri.fromFile(file), "application/pdf");
	 	         try {
	 	         	startActivity(intent);
	 	         } catch (ActivityNotFoundException e) {
	 	         	Toast.makeText(this, "No application available to view PDF",
	 	         			Toast.LENGTH_SHORT).show();
	 	         }
					
		    }
		    public void sendemail() { //email method
				           
		    	Intent intent = new Intent(Intent.ACTION_SEND);
		         String outputPath;
		         outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		    	File file = new File(outputPath, "Data.pdf");

				
			    	// The message/rfc822 type limits the share to email-capable apps.
			    	intent.setType("message/rfc822");
				    Uri uri = Uri.fromFile(file);
				    // A single empty recipient string leaves the To field blank.
				    intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{""});
				    // The report is attached by its file Uri, at the path createPDF writes to.
				    intent.putExtra(Intent.EXTRA_STREAM, uri);
				    intent.putExtra(Intent.EXTRA_SUBJECT, "PVF: Elbow 90 to Pipe");
				    
				    // A chooser lets the user pick the email app each time.
				    startActivity(Intent.createChooser(intent, "Send email"));
						   
				   }//end of email method


		  @Override
  		public boolean onKeyDown(int keyCode, KeyEvent event)
  		{
  			switch (keyCode)
  			{
  			// MENU is consumed by returning true and opens the main menu screen; other keys get
  			// the default handling.
  			case KeyEvent.KEYCODE_MENU:
  				
  				startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
  				return true;
  			default:
  				return super.onKeyDown(keyCode, event);
  				
  			}
  		 
  		}
		    

		    @Override
		    public boolean onCreateOptionsMenu(Menu menu) {
		        // Inflate the menu; this adds items to the action bar if it is present.
		        getMenuInflater().inflate(R.menu.main, menu);
		        // Returning true makes the inflated menu appear.
		        return true;
		    }

		    //method to select menu items
			  @Override
			  public boolean onOptionsItemSelected(MenuItem item) {
			    
				  // Each recognised id starts a screen by action string; any other id starts
				  // nothing.
				  switch (item.getItemId()) {
				  
				  case R.id.menu_AboutMRC:
					         startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
					         break;
				  case R.id.menu_Pipe:
					         startActivity(new Intent("com.example.jallezo.SUBMENU"));
						     break;
				  case R.id.menu_Valves:
					         startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
						     break;
				  case R.id.menu_Fittings:
					         startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
					         break;
				   case R.id.menu_Flanges:
					         startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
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
					}
						
				  // The superclass result is returned even for items handled above.
				  return super.onOptionsItemSelected(item);
			  }

}
