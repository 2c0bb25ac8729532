/*
 * Shows a detail screen for one item sent in the launching Intent: a header title, an image passed
 * as encoded bytes, and two parallel string lists that become title/value rows in a ListView. The
 * Print button builds a PDF from bundled resource images and from snapshots of the on-screen image
 * and list. If the PDF was built, a popup offers to open the file or email it. createPDF, openPdf
 * and sendemail each rebuild the same external-storage path /PDF/Data.pdf, so the other two read
 * the file createPDF last wrote. The click flag records whether the popup is showing, so Print
 * alternates between building-and-showing and dismissing.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.jallezo.Flanges_Bolting.Flange_BoltDataSource;
import com.jallezo.MRC_info_Var;
import com.jallezo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MRC_Info extends Activity{
	
	/**
	 * Shows the image passed in the Intent, and createPDF also uses it as the source of the image
	 * snapshot it puts in the PDF.
	 */
	public ImageView info_img;
	TextView txtHeader_Info, Bolt_txtEtoE;
	private Button btnPrint, btnEmail;
	private View popupView;
	private PopupWindow popupWindow;
	Flange_BoltDataSource datasource;
	static String bolt_weight, boltDiameter, boltCircle, more_NPS;
	/**
	 * Backs the list adapter and is filled once in onCreate from the title and value lists; the
	 * adapter also reads rows from it by position.
	 */
	private final List<MRC_info_Var> info_Val = new ArrayList<MRC_info_Var>();
	MRC_info_Var info_ValDetail;
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();
	String viewTitle;
	/**
	 * True when the popup is closed and the next Print press should build the PDF; false while the
	 * popup is meant to be showing.
	 */
	boolean click = true;
	/**
	 * Written only by createPDF, and true only when every element was added without a
	 * DocumentException or IOException.
	 */
	private boolean pdfCreated;
				
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mrc_info_windows);
				
		Button btnClose = (Button) findViewById(R.id.info_btnClose);
		info_img = (ImageView) findViewById(R.id.img_MRCInfo);
		txtHeader_Info = (TextView) findViewById(R.id.txtTitle_Info);
		btnPrint = (Button) findViewById(R.id.btnPrint);		
		
		
		// The launching Intent must carry viewTitle, ListTitle, ListValue and BitmapImage, because
		// the lists and the byte array are used without null checks.
		Intent infoData = new Intent();
		infoData = this.getIntent();
		
		viewTitle = infoData.getStringExtra("viewTitle");
		infoTitle = infoData.getStringArrayListExtra("ListTitle");
		infoValue = infoData.getStringArrayListExtra("ListValue");
		
		txtHeader_Info.setText(viewTitle);
				
        // The image arrives as encoded bytes and is decoded here; if the bytes are not a decodable
        // image, decodeByteArray returns null and the ImageView is left empty.
        byte[] byteArray = infoData.getByteArrayExtra("BitmapImage");          
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        info_img.setImageBitmap(bmp);
		
		// Titles and values are paired by index, so ListValue needs at least as many entries as
		// ListTitle; titles [A, B] with values [1, 2, 3] give rows A→1 and B→2, and the third
		// value is ignored.
		for (int i=0; i < infoTitle.size(); i++){		
			info_ValDetail = new MRC_info_Var (infoTitle.get(i), infoValue.get(i));
			info_Val.add(info_ValDetail);			
		}
		
		populateListView();
		
		btnClose.setOnClickListener(new View.OnClickListener() { 

            public void onClick(View v) {
            	closeWindow();
            }});
		
		// The popup is inflated once and reused for every Print press; only its button listeners
		// are set again on each successful build.
		final LayoutInflater inflater = 
				(LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);	

			popupView = inflater.inflate(R.layout.print_pop_over, null);
		
			popupWindow = new PopupWindow(
				popupView, 
				ViewGroup.LayoutParams.WRAP_CONTENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT);

			// Trace: the first press sets click false and builds the PDF. If the build failed,
			// click goes back to true so the next press retries. Otherwise the popup opens. A
			// second press while it is open takes the else branch, which dismisses the popup and
			// sets click true.
			btnPrint.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {				
				if(click){
					click=false;
					
					createPDF();					
					
					if(!pdfCreated){
						click = true;
						return;
					}
					// setOnClickListener replaces any earlier listener, so each popup button keeps
					// a single handler however many times Print succeeds.
					Button btnprint = (Button)popupView.findViewById(R.id.print_popOverbtnPrint);
	                btnprint.setOnClickListener(new View.OnClickListener() {
	                	public void onClick(View v) {	                	
		                	openPdf();				    			
		    				// click is left false after this dismiss, so the next Print press
		    				// takes the else branch, which only resets the flag.
		    				popupWindow.dismiss();		                	
	                }});				    			
    			
				    btnEmail = (Button)popupView.findViewById(R.id.print_popOverbtnPDFEmail);
	                btnEmail.setOnClickListener(new View.OnClickListener() {
	                	public void onClick(View v) {		                	
		                	sendemail();			    			
		    				popupWindow.dismiss();		                	
	                }});
	                // Anchors the popup below the Print button, moved 100 px left and 10 px up.
	                popupWindow.showAsDropDown(btnPrint,-100,-10);
							
				}else{	//end of if condition				
				  	popupWindow.dismiss();
					click = true;
				}//end of else condition		
			}});//end of click listener		
	}	 	
	
	private void populateListView(){			
		
		ArrayAdapter<MRC_info_Var> adapter = new MyListAdapter();
			
		ListView list = (ListView)findViewById(R.id.lstMRC_InfoList);
		list.setAdapter(adapter);
		
	}
		
	/**
	 * Adds the PDF elements in a fixed top-to-bottom order: logo, image snapshot, header text,
	 * list snapshot, notes image, footer image.
	 */
	public void createPDF(){
	     Document doc = new Document();
	     // Cleared first so that a failed run cannot leave the flag true from an earlier success.
	     pdfCreated = false;
	     try {
	         // The folder is created when missing, and any existing Data.pdf is overwritten
	         // because FileOutputStream truncates the file it opens.
	         String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";	          
	         File projDir = new File(dirPath);
	         if(!projDir.exists())
	         projDir.mkdirs();

	         Log.d("PDFCreator", "PDF Path: " + dirPath);

	         File file = new File(projDir, "Data.pdf");//Name of your pdf
	         FileOutputStream fOut = new FileOutputStream(file);

	         // The writer must be bound to the document before open() so that elements added
	         // afterwards are written to fOut.
	         PdfWriter.getInstance(doc, fOut);
	         doc.open();

	         //logo
	         ByteArrayOutputStream baos = new ByteArrayOutputStream();
	         Bitmap logoImage = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
	      	 logoImage.compress(Bitmap.CompressFormat.PNG, 100, baos);
	      	 byte[] byteArray = baos.toByteArray();
	      	 Image pdf_logo = Image.getInstance(byteArray);
	      	  
             pdf_logo.setAlignment(Image.ALIGN_CENTER);
	         doc.add(pdf_logo);
	       
	         //img_MRCInfo - spec image details
	         ByteArrayOutputStream out = new ByteArrayOutputStream();
	         // The drawing cache is a bitmap of the view as rendered on screen, so the PDF gets
	         // the image at its displayed size, re-encoded as JPEG at quality 100.
	         MRC_Info.this.info_img.setDrawingCacheEnabled(true);
	         MRC_Info.this.info_img.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, out);
	         Image spec = Image.getInstance(out.toByteArray());
	         
	         spec.setAlignment(Image.ALIGN_CENTER);
	         doc.add(spec);
	         
	         
	         Paragraph specHeader = new Paragraph(txtHeader_Info.getText().toString());
	         Font specTitle = new Font(Font.BOLD);
	         specTitle.setSize(18);
	         // The header is set at size 18 in the RGB colour 205, 32, 53 and centred above the
	         // list snapshot.
	         specTitle.setColor(205, 32, 53);
	         specHeader.setAlignment(Paragraph.ALIGN_CENTER);
	         specHeader.setFont(specTitle);
	         doc.add(specHeader);	         
	         
	         //Listview spec fields and details
	         ByteArrayOutputStream out2 = new ByteArrayOutputStream();
	         // This snapshot is the ListView as currently laid out on screen, so it holds the rows
	         // visible at that moment.
	         MRC_Info.this.findViewById(R.id.lstMRC_InfoList).setDrawingCacheEnabled(true);
	         MRC_Info.this.findViewById(R.id.lstMRC_InfoList).getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, out2);
	         Image specList = Image.getInstance(out2.toByteArray());
	         
	         specList.setAlignment(Image.ALIGN_CENTER);
	         doc.add(specList);	        
	         
	         //notes
	         ByteArrayOutputStream baos_notes = new ByteArrayOutputStream();
	         Bitmap notesImage = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
	         notesImage.compress(Bitmap.CompressFormat.JPEG, 100, baos_notes);
	         byte[] notes_byteArray = baos_notes.toByteArray();
	         Image pdf_notes = Image.getInstance(notes_byteArray);	      	 
	      	  
             pdf_notes.setAlignment(Image.ALIGN_CENTER);
	         doc.add(pdf_notes); 
	       
	         //footer
	         ByteArrayOutputStream baos_footer = new ByteArrayOutputStream();
	         Bitmap footerImage = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
	         footerImage.compress(Bitmap.CompressFormat.JPEG, 100, baos_footer);
	         byte[] footer_byteArray = baos_footer.toByteArray();
	         
	         Image pdf_footer = Image.getInstance(footer_byteArray);
	       	  
	         // The footer is right-aligned, while every other image is centred.
	         pdf_footer.setAlignment(Image.ALIGN_RIGHT);
	         doc.add(pdf_footer);	         
	         // Reached only if every add above completed, which is what lets the Print listener
	         // show the popup.
	         pdfCreated = true;
	          	        
	     }catch (DocumentException de) {
	         Log.e("PDFCreator", "DocumentException:" + de);
	     } catch (IOException e) {
	         Log.e("PDFCreator", "ioException:" + e);
	     }
	     finally
	     {
	         // Closing in finally ends the document even after a failure part way through.
	         doc.close();
	     }       

	}
		
	/**
	 * Rebuilds the path createPDF writes to and does not check that the file exists; it is reached
	 * only from the popup, which is shown only after a successful build.
	 */
	void openPdf() {
		Intent open_pdf= new Intent(android.content.Intent.ACTION_VIEW);
		File file;		 
			
		String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";         
	    File projDir = new File(dirPath);
	    
	    file = new File(projDir, "Data.pdf");
		
		// A file Uri with the PDF MIME type lets any installed viewer handle it; when none is
		// found, a toast is shown instead.
		open_pdf.setDataAndType(Uri.fromFile(file), "application/pdf");  
		try {
			startActivity(open_pdf);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	public void sendemail(){
		Intent open_email= new Intent(Intent.ACTION_SEND);
		File file;
					
		String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";         
	    File projDir = new File(dirPath);
	    
	    file = new File(projDir, "Data.pdf");
		// The message/rfc822 type limits the choices to mail-style apps. The single empty address
		// leaves the recipient blank. The subject is built from the header, so a header of "Flange
		// 6" gives "PVF: Flange 6".
		open_email.setType("message/rfc822");
		final Uri uri = Uri.fromFile(file);
		open_email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "" });
		open_email.putExtra(Intent.EXTRA_STREAM, uri);
		open_email .putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeader_Info.getText().toString());
		
		startActivity(Intent.createChooser(open_email, "Send email"));
				
	}

	/**
	 * Binds each MRC_info_Var in info_Val to one print_sub_layout row, with the title on the left
	 * and the value on the right.
	 */
	private class MyListAdapter extends ArrayAdapter<MRC_info_Var>{
					
		public MyListAdapter(){
			super(MRC_Info.this, R.layout.print_sub_layout, info_Val);
		}
		
		@Override
		public View getView(int position, View view, ViewGroup parent){
			
			View itemView = view;
			
        	// A recycled row is reused when the ListView passes one in. Otherwise a new row is
        	// inflated with attachToRoot false, so the ListView itself adds it.
        	if(itemView == null){
        		itemView = getLayoutInflater().inflate(R.layout.print_sub_layout, parent, false);
        	}
        	
        	MRC_info_Var dataSet = info_Val.get(position);
        	TextView left = (TextView)itemView.findViewById(R.id.Print_LeftText);
        	// Each text is prefixed with a single space.
        	left.setText(" " +dataSet.getStrTitle());
        	
        	TextView right = (TextView)itemView.findViewById(R.id.Print_RightText);
        	right.setText(" " + dataSet.getStrValue());
			
			return itemView;		
		}
	}	
	
	/**
	 * Finishing the activity returns the user to the screen that launched it.
	 */
	public void closeWindow (){
		this.finish();			
	}
}
