/*
 * Shows a fixed list of six entries, each as a row with an image and a label. onCreate first fills
 * P_Clamp with PipeClamp items that pair a label with a drawable id, then attaches MyListAdapter,
 * which builds each row from that same list by position. The options menu opens other screens of
 * the app by intent action string.
 */
package com.jallezo.pipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jallezo.R;

import java.util.ArrayList;
import java.util.List;

public class CommonPipeClamp extends Activity {

	/**
	 * Backing list for the adapter, which is built over this very list, so its entries must be in
	 * place before the adapter is attached.
	 */
	private final List<PipeClamp> P_Clamp = new ArrayList <PipeClamp>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commonpipeclamp);

		// Filling before attaching means the list view's first layout already sees all six entries
		// without any change notification.
		popilatPipeList();
		populatListView();

	}

	private void popilatPipeList() {

		// Rows appear in the order of these adds; each pairs a label with the drawable resource
		// shown beside it.
		P_Clamp.add(new PipeClamp("Adjustable Ring", R.drawable.adjustablering));
		P_Clamp.add(new PipeClamp("Adjustable Solid Ring Swivel Type", R.drawable.adjustablesolidringswiveltype));
		P_Clamp.add(new PipeClamp("Adjustable Split Ring Swivel Type", R.drawable.adjustablesplitringswiveltype));
		P_Clamp.add(new PipeClamp("Anchor Chair", R.drawable.anchorchair));
		P_Clamp.add(new PipeClamp("Angle and Channel Clamp", R.drawable.angleandchannelclamp));
		P_Clamp.add(new PipeClamp("Band Hanger", R.drawable.bandhanger));

	}

	private void populatListView() {
		ArrayAdapter <PipeClamp> adapter = new MyListAdapter();
		ListView list = (ListView)findViewById(R.id.pipe_Data);
		list.setAdapter(adapter);
	}

	private class MyListAdapter extends ArrayAdapter<PipeClamp>{
		public MyListAdapter() {
			// Passing P_Clamp itself makes the adapter's count that list's size, six here.
			super (CommonPipeClamp.this, R.layout.pipeclampview, P_Clamp);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A recycled row is reused when the list offers one; a new row is inflated only when
			// convertView is null, with attachToRoot false so the list adds it itself.
			View itemView = convertView;
			if (itemView ==null){
				itemView = getLayoutInflater().inflate(R.layout.pipeclampview,parent, false);
			}

			// Reading P_Clamp by position matches the adapter's own item, since both refer to the
			// same list.
			PipeClamp currentPipe = P_Clamp.get(position);

			//Fill the view
			ImageView imageView = (ImageView)itemView.findViewById(R.id.pipe_Icon);
			imageView.setImageResource(currentPipe.getImgID());

			// Looked up inside the row view, not the activity layout, so it finds this row's
			// label.
			TextView CompanyText = (TextView)itemView.findViewById(R.id.pipe_Data);
			CompanyText.setText(currentPipe.getImgDescription());
			return itemView;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Each known item starts the screen registered for its action string; handled and unknown
	 * items alike then return the superclass result.
	 */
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
		return super.onOptionsItemSelected(item);
	}	
}
