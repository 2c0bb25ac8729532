/*
 * Shows six fixed steps for fitting a flange to a pipe end, and lets the user export the screen as
 * a PDF, then open or email it. A tap on the print button calls createPDF, which writes Data.pdf
 * into a PDF folder on external storage. The popover with the Open and Email buttons is shown only
 * when that write succeeds, and the click flag tracks whether the popover is open. openPdf and
 * sendemail rebuild the same path on their own, so they rely on createPDF having run first. The
 * options menu starts other screens by intent action string.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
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

public class Flange_To_Pipe extends ListActivity {

	TextView txtHeaderTitle;
	private PopupWindow popupWindow;
	private View popupView;
	private Button btnEmail, btnPrint;
	/**
	 * True while the popover is hidden, so the next tap on the print button builds the PDF and
	 * opens the popover; false while the popover is open, so the next tap closes it.
	 */
	boolean click = true;
	/**
	 * Written only by createPDF and read by the click handler right after that call, so it always
	 * reflects the most recent attempt.
	 */
	private boolean pdfCreated;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flange_to_pipe);
				
		txtHeaderTitle = (TextView)findViewById(R.id.flangeToPipeHeaderTitle);
		btnPrint = (Button)findViewById(R.id.btnPrint);
		
		// The numbering is part of each string, so the array order is the order on screen;
		// inserting a step means renumbering the text by hand.
		String list[] = {"1. Bring flange to pipe end leaving small welding gap.", "2. Align top two holes of flange with spirit level.", "3. Tack weld in place.", "4. Center square on face of flange as shown.", "5. Tack weld in place.", "6. Check sides in same way."};

		ListAdapter flangePipeInstruction = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
		setListAdapter(flangePipeInstruction);	
		
		// The popover is inflated once here and reused on every tap, and WRAP_CONTENT sizes it to
		// its own layout.
		final LayoutInflater layoutInflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.print_pop_over,  null);
		popupWindow = new PopupWindow(popupView,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				//BEGIN: POP OVER FOR THE PRINT BUTTON
				 if(click){
				      			 
					  // The flag flips before the PDF is built, and the failure branch just below
					  // sets it back, so a failed attempt leaves the next tap free to retry.
					  click = false;
					  
					  //Create file and if directory not exits, create directory
					  createPDF();
					  if(!pdfCreated){
					  	click = true;
					  	return;
					  }
					  
					// Open PDF button of the popover view
					    Button btnOpenPDF = (Button)popupView.findViewById(R.id.print_popOverbtnPrint);
					    // The listeners are set again on every opening, and each call replaces the
					    // previous listener, so they do not pile up; both dismiss the popover
					    // after acting.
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
					    
					    // The offsets are in pixels from the button's lower-left corner: 100 to
					    // the left and 10 up.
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
	 * Rebuilds Data.pdf from scratch on each call, overwriting any earlier file. It adds, in
	 * order, the logo, a red bold centred title, a snapshot of the on-screen layout, a notes image
	 * and a right-aligned footer image.
	 */
	public void createPDF(){
		pdfCreated = false;
		Document doc = new Document();
		try {
		   // The same folder and file name are built again in openPdf and sendemail, so a change
		   // here must be made in all three places.
		   String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		   File dir = new File(path);
		   if(!dir.exists()) dir.mkdirs();
		         
		   Log.d("PDFCreator", "PDF Path: " + path);
		         
		   File file = new File(dir, "Data.pdf");
		   // The writer must be bound to the document before open(), and content can be added only
		   // after open().
		   PdfWriter.getInstance(doc, new FileOutputStream(file));
		   doc.open();
		   
		   ByteArrayOutputStream stream = new ByteArrayOutputStream();		      
		   Bitmap bmp = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.mrclogopdf);
		   // Image.getInstance takes encoded image bytes, so each bitmap is compressed into a byte
		   // stream first; PNG is lossless, so the quality value of 100 has no effect here.
		   bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
		   Image myImg = Image.getInstance(stream.toByteArray());
		   myImg.setAlignment(Image.MIDDLE);
		   doc.add(myImg);
		   
		   Paragraph p1 = new Paragraph("Flange to Pipe");
		   Font paraFont= new Font(Font.BOLD);
		   paraFont.setSize(18);
		   paraFont.setColor(205, 32, 53);
		   p1.setAlignment(Paragraph.ALIGN_CENTER);
		   p1.setFont(paraFont);
		   doc.add(p1);
		   
		   //add a snapshot of the on-screen layout
			View v1 = findViewById(R.id.flangeToPipe_rootLayout2);
		    // The drawing cache has to be enabled for getDrawingCache to return a bitmap of the
		    // view as it is currently drawn.
		    v1.setDrawingCacheEnabled(true);
		    stream = new ByteArrayOutputStream();		        
		    // Unlike the logo, the snapshot, notes and footer are encoded as JPEG at the highest
		    // quality.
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
		    myImg.setAlignment(Image.RIGHT);
		    doc.add(myImg);
		    // Set only after the last add, so any exception above leaves the flag false.
		    pdfCreated = true;
		} catch (DocumentException de) {
		   // Errors are only logged; whatever was written stays on disk, but pdfCreated stays
		   // false, so the popover does not open on a partial or older file.
		   Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
		   Log.e("PDFCreator", "ioException:" + e);
		}
		finally
		{
		   // Runs after both success and failure, so the document is closed and the file stream
		   // finished either way.
		   doc.close();
		}		
	}
	
	/**
	 * Asks any installed app to display the PDF by its MIME type; with no such app, startActivity
	 * throws, and the user sees a short toast instead of a crash.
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
	 * The message/rfc822 type limits the chooser to apps that handle mail, and EXTRA_STREAM
	 * attaches the file from the shared PDF folder; the subject names this screen.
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
	     emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "PVF: Flange to Pipe");        
	     startActivity(Intent.createChooser(emailIntent, "Send email")); 
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	     // Each known item starts another screen by its intent action string, and any other id
	     // falls through to the superclass.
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
	     // The result comes from the superclass for every item, including the ones handled above.
	     return super.onOptionsItemSelected(item);
	}

}
