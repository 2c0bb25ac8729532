/*
 * Lists four tack-welding steps for a 45° elbow on a pipe and, from the print button, writes a PDF
 * report, Elbow45ToPipe.pdf, to a PDF folder on external storage. The report stacks a logo, a red
 * centred title, a snapshot of the layout, a notes image and a footer image. The print button
 * toggles a shared popup whose buttons open that file in a viewer or email it, and the popup
 * appears only after createPDF reports success through pdfCreated. openPdf and sendemail rebuild
 * the same path, so they rely on the file createPDF wrote. The menu key and options menu launch
 * other screens by action string.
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

public class Elbow45_To_Pipe extends ListActivity{
	
	 /**
	  * Print-button toggle: true means the next press builds the PDF and shows the popup, false
	  * means the next press dismisses it.
	  */
	 boolean click = true;
	/**
	 * Set false at the start of each createPDF call and true only after the last image is added,
	 * so a caught exception leaves it false.
	 */
	private boolean pdfCreated;
	/**
	 * Created once in onCreate and reused for every press, and its button listeners are set again
	 * each time it is shown.
	 */
	private PopupWindow popupWindow;
	private View popupView;
	TextView txtHeaderTitle;
	private Button btnEmail;
	private Button btnPrint;
	
	   @Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.elbow45_to_pipe);
			
			txtHeaderTitle = (TextView) findViewById(R.id.elbow45HeaderTitle);
			btnPrint = (Button) findViewById(R.id.btnPrint);
			
			   // Each string becomes one list row, in this order.
			   String[] values = new String[] { "1. Level pipe using spirit level.", 
				                             "2. Place fitting to pipe leaving small welding gap.",
				                             "3. Place 45\u00b0 spirit level on face of elbow and maneuver elbow until bubble is centered.",
				                             "4. Tack weld in place." };

		    // Copies the array into a list so the adapter is backed by an ArrayList.
		    final ArrayList<String> list = new ArrayList<String>();
		      for (int i = 0; i < values.length; ++i) {
		        list.add(values[i]);
		     }
		     // The stock single-line item layout shows each step as plain text.
		     final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, list);
		     setListAdapter(adapter);			
			
			 // The popup content is inflated with no parent because the PopupWindow hosts it, and
			 // WRAP_CONTENT sizes the window to that content.
			 LayoutInflater inflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
 			 popupView = inflater.inflate(R.layout.print_pop_over, null);
 			 popupWindow = new PopupWindow(popupView,LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
 			 
 			 btnPrint.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// The first press builds and shows; a second press while click is false only
					// dismisses and resets the toggle.
					if(click) {
					    click = false;
				        createPDF();
				        // On failure the toggle is restored so the next press tries to build the
				        // PDF again, and no popup is shown.
				        if(!pdfCreated) {
				        	click = true;
				        	return;
				        }
				        // Assigning the listener here replaces the one from any earlier press
				        // rather than adding another.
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
				    	
				    	// The popup drops below btnPrint, shifted 100 pixels left and 10 pixels up
				    	// from its lower-left corner.
				    	popupWindow.showAsDropDown(btnPrint, -100, -10);
				    } else {
				    	popupWindow.dismiss();
				    	click = true;
				  }
					
					
				}
			});
		}
		   @Override
			public boolean onKeyDown(int keyCode, KeyEvent event)
			{
				// MENU is consumed (true) and opens the main menu screen; every other key goes to
				// the default handling.
				switch (keyCode)
				{
				case KeyEvent.KEYCODE_MENU:
					
					startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
					return true;
				default:
					return super.onKeyDown(keyCode, event);
					
				}
			 
			}
			
			//create PDF File report
			 public void createPDF(){
			    	// Reset first so a failure in this call is not masked by an earlier success.
			    	pdfCreated = false;
			    	
			    	String outputPath;
			    	
			        Document document = new Document();
			        try {
			        	// The folder is the external storage root plus "/PDF", the same path
			        	// openPdf and sendemail build.
			        	outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		                
						File outputDir = new File(outputPath);
						// mkdirs creates any missing parent folders as well.
						if (!outputDir.exists()) {
							outputDir.mkdirs();
						}
						Log.d("PDFCreator", "PDF Path: " + outputPath);
		                // The same fixed name is used on every run, so each new report overwrites
		                // the previous one.
		                File file = new File(outputDir, "Elbow45ToPipe.pdf");
			        	           
			            // iText needs the writer bound to the document before open(), and elements
			            // can only be added between open() and close().
			            PdfWriter.getInstance(document, new FileOutputStream(file));
			            document.open();
		 	 	       
		 	 	         //////////////////////PDF DOCUMENT TITLE IMAGE
		 	 	         ByteArrayOutputStream titleStream = new ByteArrayOutputStream();
		 	 	         // The logo resource is decoded and re-encoded as PNG bytes, since iText's
		 	 	         // Image takes encoded image data, not a Bitmap.
		 	 	         Bitmap bmp = BitmapFactory.decodeResource(getBaseContext().getResources(),
		 	 	        		 R.drawable.mrclogopdf);
		 	 	         bmp.compress(Bitmap.CompressFormat.PNG, 100, titleStream);
		 	 	         Image title = Image.getInstance(titleStream.toByteArray());
		 	 	         title.setAlignment(Element.ALIGN_CENTER); //Centers image.
		 	 	         document.add(title);

			                    
						///////////////////// HEADER
			            Paragraph content = new Paragraph("Elbow 45\u00b0 to Pipe");
			            // Title font is Helvetica at 18 points in the RGB colour 205, 32, 53.
			            Font font = new Font(Font.HELVETICA);
			            font.setSize(18);
			            font.setColor(205, 32, 53);
			            content.setAlignment(Element.ALIGN_CENTER);
			            content.setFont(font);               
			            document.add(content);
			                
			            ///////////////////// LAYOUT IMAGE
			            ByteArrayOutputStream layoutStream = new ByteArrayOutputStream();
			            // Enabling the drawing cache before getDrawingCache lets the view render
			            // to a bitmap, which is saved as a JPEG at quality 100.
			            View rootLayout = (View) findViewById(R.id.elbo45_rootLayout2);
			            rootLayout.setDrawingCacheEnabled(true);
			            rootLayout.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, layoutStream);
			            Image layout = Image.getInstance(layoutStream.toByteArray());
			            layout.setAlignment(Element.ALIGN_CENTER); //Centers image.
			            document.add(layout);
	 	 				
	 	 	         /// NOTES IMAGE
			           ByteArrayOutputStream notesImgS = new ByteArrayOutputStream();
			           Bitmap bmp1 = BitmapFactory.decodeResource(getBaseContext().getResources(),
		                R.drawable.pdfnotes);
			           // Re-encoded as JPEG at full quality before iText reads it.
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
		            // The footer alone is right-aligned; the other three images are centred.
		            addressPng.setAlignment(Element.ALIGN_RIGHT);
		            document.add(addressPng);
		            // Reached only if every add above succeeded.
		            pdfCreated = true;

	 	 				
			        } catch (DocumentException de) {
	 	 	            Log.e("PDFCreator", "DocumentException:" + de);
	 	 	        } catch (IOException e) {
	 	 	            Log.e("PDFCreator", "ioException:" + e);
	 	 	        } finally {
	 	 	            // Runs on success and on failure alike, so the document is closed whenever
	 	 	            // this method returns.
	 	 	            document.close();
	 	 	        }
	 		}
			    // attempt to open pdf
			    void openPdf() {
			    	// ACTION_VIEW with a file Uri and the PDF MIME type asks the system for an app
			    	// that can display the report.
			    	Intent intent = new Intent(Intent.ACTION_VIEW);
		 	         String outputPath;
			         outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
			    	// The folder and file name must match createPDF, or this opens a different or
			    	// missing file.
			    	File file = new File(outputPath, "Elbow45ToPipe.pdf");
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
			    	File file = new File(outputPath, "Elbow45ToPipe.pdf");

					
				    	// The message/rfc822 type directs the share to apps that handle email.
				    	intent.setType("message/rfc822");
					    Uri uri = Uri.fromFile(file);
					    // The recipient list holds a single empty string, so the email opens with
					    // no address filled in.
					    intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{""});
					    // The PDF is attached through its file Uri, with the same path createPDF
					    // writes.
					    intent.putExtra(Intent.EXTRA_STREAM, uri);
					    intent.putExtra(Intent.EXTRA_SUBJECT, "PVF: Elbow 45 to Pipe");
					    
					    // Wrapping the intent in a chooser shows the app picker each time.
					    startActivity(Intent.createChooser(intent, "Send email"));
							   
					   }//end of email method

		   
		  

		    @Override
		    public boolean onCreateOptionsMenu(Menu menu) {
		        // Inflate the menu; this adds items to the action bar if it is present.
		        getMenuInflater().inflate(R.menu.main, menu);
		        // Returning true makes the inflated menu visible.
		        return true;
		    }

		    //method to select menu items
			  @Override
			  public boolean onOptionsItemSelected(MenuItem item) {
			    
				  // Each known item starts a screen by its action string; unmatched ids start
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
						
				  // The superclass result is returned even when a case above already handled the
				  // item.
				  return super.onOptionsItemSelected(item);
			  }

}
