/*
 * Shows a scrolling list of pipe clamp and hanger symbols, each row pairing a drawable with its
 * name. onCreate sets the layout, fills myPipe with fixed entries, then binds a custom
 * ArrayAdapter to the ListView. The adapter and its getView both read the same myPipe list, so the
 * list's order is the order shown on screen.
 */
package com.jallezo.pipe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jallezo.R;

import java.util.ArrayList;
import java.util.List;

public class Pipe_CommonPipeClamp extends Activity 
{

	/**
	 * Backing store for the list, with one entry per symbol kept in insertion order, which is the
	 * row order shown. The adapter is built on this same list object.
	 */
	private final List<CommonPipeClamp_Var> myPipe = new ArrayList<CommonPipeClamp_Var>();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipe_common_pipe_clamp);
		
		// Filling must come before binding, because the adapter is attached once and nothing here
		// notifies it of later additions, so entries added afterwards would not appear until
		// something else refreshed the list.
		populateSymbolList();
		populateListView();
		
	}
	
	
	/**
	 * Adds 24 fixed entries, each a display name plus a drawable resource id. Reordering these
	 * calls reorders the rows, and a new symbol needs both a string and a matching drawable
	 * resource.
	 */
	private void populateSymbolList()
	{
		CommonPipeClamp_Var SymID01__C_Clamp = new CommonPipeClamp_Var("''C'' Clamp", R.drawable.p_c_clamp);

		myPipe.add(SymID01__C_Clamp);

		CommonPipeClamp_Var SymID02_Adjustable_Ring = new CommonPipeClamp_Var("Adjustable Ring", R.drawable.p_adjustable_ring);
		myPipe.add(SymID02_Adjustable_Ring);

		CommonPipeClamp_Var SymID03_Adjustable_Solid_Ring_Swivel_Type = new CommonPipeClamp_Var("Adjustable Solid Ring Swivel Type", R.drawable.p_adjustable_solid_ring_swivel_type);
		myPipe.add(SymID03_Adjustable_Solid_Ring_Swivel_Type);

		CommonPipeClamp_Var SymID04_Adjustable_Split_Ring_Swivel_Type = new CommonPipeClamp_Var("Adjustable Split Ring Swivel Type", R.drawable.p_adjustable_split_ring_swivel_type);
		myPipe.add(SymID04_Adjustable_Split_Ring_Swivel_Type);

		CommonPipeClamp_Var SymID05_Anchor_Chair = new CommonPipeClamp_Var("Anchor Chair", R.drawable.p_anchor_chair);
		myPipe.add(SymID05_Anchor_Chair);

		CommonPipeClamp_Var SymID06_Angle_and_Channel_Clamp = new CommonPipeClamp_Var("Angle and Channel Clamp", R.drawable.p_angle_and_channel_clamp);
		myPipe.add(SymID06_Angle_and_Channel_Clamp);

		CommonPipeClamp_Var SymID07_Band_Hanger = new CommonPipeClamp_Var("Band Hanger", R.drawable.p_band_hanger);
		myPipe.add(SymID07_Band_Hanger);

		CommonPipeClamp_Var SymID08_Beam_Clamp = new CommonPipeClamp_Var("Beam Clamp", R.drawable.p_beam_clamp);
		myPipe.add(SymID08_Beam_Clamp);

		CommonPipeClamp_Var SymID09_Double_Bolt_Pipe_Clamp = new CommonPipeClamp_Var("Double Bolt Pipe Clamp", R.drawable.p_double_bolt_pipe_clamp);
		myPipe.add(SymID09_Double_Bolt_Pipe_Clamp);

		CommonPipeClamp_Var SymID10_Extension_Split_Pipe_Clamp = new CommonPipeClamp_Var("Extension Split Pipe Clamp", R.drawable.p_extension_split_pipe_clamp);
		myPipe.add(SymID10_Extension_Split_Pipe_Clamp);
		
		CommonPipeClamp_Var SymID11_Eye_Socket = new CommonPipeClamp_Var("Eye Socket", R.drawable.p_eye_socket);
		myPipe.add(SymID11_Eye_Socket);
		
		CommonPipeClamp_Var SymID12_One_Hole_Clamp = new CommonPipeClamp_Var("One Hole Clamp", R.drawable.p_one_hole_clamp);
		myPipe.add(SymID12_One_Hole_Clamp);
		
		CommonPipeClamp_Var SymID13_Pipe_Roll_and_Plate = new CommonPipeClamp_Var("Pipe Roll and Plate", R.drawable.p_pipe_roll_and_plate);
		myPipe.add(SymID13_Pipe_Roll_and_Plate);
		
		CommonPipeClamp_Var SymID14_Return_Line_J_Hook = new CommonPipeClamp_Var("Return Line \"J\" Hook", R.drawable.p_return_line_j_hook);
		myPipe.add(SymID14_Return_Line_J_Hook);
		
		CommonPipeClamp_Var SymID15_Riser_Clamp = new CommonPipeClamp_Var("Riser Clamp", R.drawable.p_riser_clamp);
		myPipe.add(SymID15_Riser_Clamp);
		
		CommonPipeClamp_Var SymID16_Roller_Hanger = new CommonPipeClamp_Var("Roller Hanger", R.drawable.p_roller_hanger);
		myPipe.add(SymID16_Roller_Hanger);
		
		CommonPipeClamp_Var SymID17_Side_Beam_Clamp = new CommonPipeClamp_Var("Side Beam Clamp", R.drawable.p_side_beam_clamp);
		myPipe.add(SymID17_Side_Beam_Clamp);
		
		CommonPipeClamp_Var SymID18_Single_Pipe_Roll = new CommonPipeClamp_Var("Single Pipe Roll", R.drawable.p_single_pipe_roll);
		myPipe.add(SymID18_Single_Pipe_Roll);
		
		CommonPipeClamp_Var SymID19_Socket_Clamp = new CommonPipeClamp_Var("Socket Clamp", R.drawable.p_socket_clamp);
		myPipe.add(SymID19_Socket_Clamp);
		
		CommonPipeClamp_Var SymID20_Tin_Clip = new CommonPipeClamp_Var("Tin Clip", R.drawable.p_tin_clip);
		myPipe.add(SymID20_Tin_Clip);
		
		CommonPipeClamp_Var SymID21_U_Bolt = new CommonPipeClamp_Var("U Bolt", R.drawable.p_u_bolt);
		myPipe.add(SymID21_U_Bolt);
		
		CommonPipeClamp_Var SymID22_Welded_Beam_Attachment = new CommonPipeClamp_Var("Welded Beam Attachment", R.drawable.p_welded_beam_attachment);
		myPipe.add(SymID22_Welded_Beam_Attachment);
		
		CommonPipeClamp_Var SymID23_Wrought_Clevis = new CommonPipeClamp_Var("Wrought Clevis", R.drawable.p_wrought_clevis);
		myPipe.add(SymID23_Wrought_Clevis);
		
		CommonPipeClamp_Var SymID24_Wrought_Short_Clip = new CommonPipeClamp_Var("Wrought Short Clip", R.drawable.p_wrought_short_clip);
		myPipe.add(SymID24_Wrought_Short_Clip);
	}

	
	/**
	 * Looks up the ListView in the layout set in onCreate, so this must run after setContentView
	 * or findViewById would return null.
	 */
	private void populateListView()
	{
		MyListAdapter listAdapter = new MyListAdapter();
		ListView symbolListView = (ListView) findViewById(R.id.PipeSymbolesListView);
		symbolListView.setAdapter(listAdapter);
	}
	
	
	/**
	 * Adapter over myPipe whose rows use the pipe_common_pipe_listview layout; its item count
	 * comes from the list given to the superclass.
	 */
	private class MyListAdapter extends ArrayAdapter<CommonPipeClamp_Var>
	{
		public MyListAdapter()
		{
			// Passing the outer activity as context and myPipe as data makes the adapter's count
			// equal to myPipe's size, 24 here.
			super(Pipe_CommonPipeClamp.this, R.layout.pipe_common_pipe_listview, myPipe);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Reuses a row view handed back by the ListView when there is one, so only the rows
			// needed to fill the screen are ever inflated.
			View itemView = convertView;
			if(itemView == null)
			{
				// attachToRoot is false because the ListView adds the returned row itself; parent
				// is still passed so the row's layout parameters are resolved against it.
				itemView = getLayoutInflater().inflate(R.layout.pipe_common_pipe_listview, parent, false);
			}
			
			//Find Position
			CommonPipeClamp_Var currentSymbol = myPipe.get(position);
			
			//Fill imgSymbol View
			ImageView imageView = (ImageView) itemView.findViewById(R.id.pipe_imgSymbol);
			// getPipeSymID holds a drawable resource id, so it goes straight to setImageResource;
			// a recycled row's old image and text are overwritten here rather than left showing.
			imageView.setImageResource(currentSymbol.getPipeSymID());
			
			TextView txtPipeDescription = (TextView) itemView.findViewById(R.id.Pipe_txtDescription);
			txtPipeDescription.setText(currentSymbol.getPipeDescription());
			return itemView;
		}
		
	}
}
