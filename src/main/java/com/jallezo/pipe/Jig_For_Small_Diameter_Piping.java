/*
 * Shows a static layout for a jig used with small-diameter piping, and lets the user export that
 * screen as a PDF and then open it or email it. The print button toggles a popover: on opening it,
 * createPDF writes Data.pdf into the PDF folder on external storage. The popover's Open and Email
 * buttons are wired up and it is shown only when pdfCreated reports success. openPdf and sendemail
 * build the file path again on their own, so they assume createPDF has already written it. The
 * options menu starts other screens by intent action string.
 */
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.jallezo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Jig_For_Small_Diameter_Piping extends Activity {
	
	TextView txtHeaderTitle;
	private PopupWindow popupWindow;
	private View popupView;
	private Button btnEmail, btnPrint;
	/**
	 * True means the popover is closed and the next print tap will generate the PDF; false means
	 * it is open and the next tap dismisses it.
	 */
	boolean click = true;
	/**
	 * Reset and set only inside createPDF; the click handler reads it immediately after the call.
	 */
	private boolean pdfCreated;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jig_for_small_miameter_piping);

		txtHeaderTitle = (TextView)findViewById(R.id.Pipe_jigHeaderTitle);
		btnPrint = (Button)findViewById(R.id.btnPrint);
		
		// The popover view and window are created once per activity and shown again on later taps.
		final LayoutInflater layoutInflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.print_pop_over,  null);
		popupWindow = new PopupWindow(popupView,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				//BEGIN: POP OVER FOR THE PRINT BUTTON
				 if(click){
				      			 
					  // The flag is cleared before generating, and the early return below restores
					  // it so a failed generation can be retried on the next tap.
					  click = false;
					  
					  //Create file and if directory not exits, create directory
					  createPDF();
					  if(!pdfCreated){
					  	click = true;
					  	return;
					  }
					  
					// Open PDF button of the popover view
					    Button btnOpenPDF = (Button)popupView.findViewById(R.id.print_popOverbtnPrint);
					    // Reassigning the listener on each opening replaces the earlier one rather
					    // than adding another.
					    btnOpenPDF.setOnClickListener(new OnClickListener()
					    {
					     @Override
					     public void onClick(View v) {
					    	openPdf();
					        popupWindow.dismiss();
					     }});
					    
					    //This is for the Email pdf pop over	    
					    btnEmail = (Button)popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					    btnEmail.setOnClickListener(new OnClickListener()
					    {
					     @Override
					     public void onClick(View v) {
					    	sendemail();
					        popupWindow.dismiss();
					     }});
					    
					    // The popover drops below the print button, moved 100 px left and 10 px
					    // up.
					    popupWindow.showAsDropDown(btnPrint, -100, -10);
				 } else 
				 {
				      popupWindow.dismiss();
				      click = true;
				 }

			}

		});
	}
	
	/**
	 * Overwrites Data.pdf on every call. The order of additions is the order in the PDF: logo,
	 * title, snapshot of the jig layout, notes image, footer.
	 */
	public void createPDF(){
		pdfCreated = false;
		Document doc = new Document();
		try {
		   // This path is shared by convention with openPdf and sendemail, which construct it
		   // again rather than receiving it.
		   String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		   File dir = new File(path);
		   if(!dir.exists()) dir.mkdirs();
		         
		   Log.d("PDFCreator", "PDF Path: " + path);
		         
		   File file = new File(dir, "Data.pdf");
		   // Binding the writer before doc.open() is required; adding content before open() would
		   // fail.
		   PdfWriter.getInstance(doc, new FileOutputStream(file));
		   doc.open();
		   
		   ByteArrayOutputStream stream = new ByteArrayOutputStream();		      
		   Bitmap bmp = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.mrclogopdf);
		   // The bitmap is turned into PNG bytes because the PDF Image is created from encoded
		   // data, not from a Bitmap.
		   bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
		   Image myImg = Image.getInstance(stream.toByteArray());
		   myImg.setAlignment(Image.MIDDLE);
		   doc.add(myImg);
		   
		   Paragraph p1 = new Paragraph("JIG FOR SMALL DIAMETER PIPING");
		   Font paraFont= new Font(Font.BOLD);
		   paraFont.setSize(18);
		   // The title font is bold, 18 points, and coloured with RGB 205, 32, 53.
		   paraFont.setColor(205, 32, 53);
		   p1.setAlignment(Paragraph.ALIGN_CENTER);
		   p1.setFont(paraFont);
		   doc.add(p1);
		   
		   //add a snapshot of the on-screen layout
			View v1 = findViewById(R.id.jig_rootLayout2);
		    // Enabling the cache makes getDrawingCache render the view into a bitmap that reflects
		    // what the user currently sees.
		    v1.setDrawingCacheEnabled(true);
		    stream = new ByteArrayOutputStream();		        
		    v1.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, stream);
		    myImg = Image.getInstance(stream.toByteArray());
		    myImg.setAlignment(Image.MIDDLE);
		    doc.add(myImg);
		    
		    stream = new ByteArrayOutputStream();		        
		    bmp = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.pdfnotes);
		    bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		    myImg = Image.getInstance(stream.toByteArray());
		    myImg.setAlignment(Image.MIDDLE);
		    doc.add(myImg);
		    
		    stream = new ByteArrayOutputStream();		        
		    bmp = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.pdffooter);
		    bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		    myImg = Image.getInstance(stream.toByteArray());
		    // Only the footer is right-aligned; the other images are centred.
		    myImg.setAlignment(Image.RIGHT);
		    doc.add(myImg);
		    // Reaching this line means every add succeeded; it is the only place the flag becomes
		    // true.
		    pdfCreated = true;
		} catch (DocumentException de) {
		   // Failures are only logged; pdfCreated stays false, so the popover does not open on a
		   // file that is incomplete or left from an earlier print.
		   Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
		   Log.e("PDFCreator", "ioException:" + e);
		}
		finally
		{
		   // Closing in finally finishes the document whether the build succeeded or threw.
		   doc.close();
		}		
	}
	
	/**
	 * Opens the file with whatever app handles application/pdf, and shows a toast if none is
	 * installed.
	 */
	void openPdf(){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		intent.setDataAndType(Uri.fromFile(new File(path, "Data.pdf")), "application/pdf");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Builds a send intent typed message/rfc822 so mail apps are offered, with the PDF attached
	 * through EXTRA_STREAM and a subject naming this screen, and always shows a chooser.
	 */
	public void sendemail(){        	      
		//CODE FOR SENDING EMAIL WITH ATTACHMENT
	     Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);        
	     String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
	     File file = new File(path, "Data.pdf");  
	     emailIntent.setType("message/rfc822");        
	     Uri uri = Uri.fromFile(file);        
	     emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"" });
	     emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);        
	     emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "PVF: JIG FOR SMALL DIAMETER PIPING");        
	     startActivity(Intent.createChooser(emailIntent, "Send email")); 
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// True tells the framework to display the menu.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	     // Known ids launch screens by action string; unknown ids skip every case.
	     switch (item.getItemId()) {
	     	case R.id.mrcMainMenu:
	     		Intent newActivity = new Intent("com.example.jallezo.MRC_PVFMENU");
				startActivity(newActivity);
				break;
	     	case R.id.menu_search:
	     		newActivity = new Intent("com.example.jallezo.MRC_SEARCH");
	    		startActivity(newActivity);
				break;
	     	case R.id.menu_AboutMRC:
	     		newActivity = new Intent("com.example.jallezo.ABOUTMRC");
	    		startActivity(newActivity);
				break;
	     	case R.id.menu_Flanges:
	     		newActivity = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
	    		startActivity(newActivity);
				break;
	     	case R.id.menu_Pipe:
	     		newActivity = new Intent("com.example.jallezo.SUBMENU");
	    		startActivity(newActivity);
				break;
	     	case R.id.menu_DefAbb:
	     		newActivity = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
	    		startActivity(newActivity);
				break;
	     	case R.id.menu_Formula:
	     		newActivity = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
	    		startActivity(newActivity);
				break;
	     	case R.id.menu_Fittings:
				newActivity = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
				startActivity(newActivity);
				break;
	     	case R.id.menu_Valves:
				newActivity = new Intent("com.example.jallezo.valve.VALVESUBMENU");
				startActivity(newActivity);
				break;
	     	case R.id.menu_Standards:
				newActivity = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
				startActivity(newActivity);
				break;
	     	case R.id.menu_StoreLocator:
	    		newActivity = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
	    		startActivity(newActivity);
			break;
	     	case R.id.menu_Notes:
	    		newActivity = new Intent("com.example.jallezo.MRC_NOTE");
	    		startActivity(newActivity);
	    		break;
	     }
	     // Every selection, handled or not, is also passed to the superclass, and its result is
	     // returned.
	     return super.onOptionsItemSelected(item);
	}

}
