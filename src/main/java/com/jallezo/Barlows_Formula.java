/*
 * Recomputes Barlow's burst pressure from three text fields whenever any of them changes. One
 * TextWatcher is attached to all three fields, and each change calls refreshDisplay.
 * refreshDisplay parses the fields, divides by the diameter, and writes either the result or a
 * blank to lblOutput. The formula label is set once in onCreate and is not touched again.
 */
package com.jallezo;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Barlow's formula: burst pressure from wall thickness, ultimate strength and outside diameter;
 * the result updates on every keystroke.
 */
public class Barlows_Formula extends Activity {

	TextView lblFormula;
	TextView txtWall;
	TextView txtStrength;
	TextView txtOD;
	TextView lblOutput;
	String formula = "P = 2t x S \u00F7 O";

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.barlows_formula);

		lblFormula = (TextView)findViewById(R.id.lblBarlow_Formula);
		txtWall = (TextView)findViewById(R.id.txtBarlow_Wall);
		txtStrength = (TextView)findViewById(R.id.txtBarlow_Strength);
		txtOD = (TextView)findViewById(R.id.txtBarlow_OD);
		lblOutput = (TextView)findViewById(R.id.lblBarlow_Output);

		lblFormula.setText(formula);

		// Only onTextChanged does work, so the output follows each edit as it happens; the other
		// two callbacks exist because the interface requires them.
		TextWatcher watcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				refreshDisplay();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
		};
		// The same watcher instance serves all three fields, so a change to any one of them
		// recomputes from all three.
		txtWall.addTextChangedListener(watcher);
		txtStrength.addTextChangedListener(watcher);
		txtOD.addTextChangedListener(watcher);
	}

	// Shows the burst pressure once all three inputs are numbers and the diameter is not zero
	private void refreshDisplay() {
		try {
			double t = Double.valueOf(txtWall.getText().toString());
			double s = Double.valueOf(txtStrength.getText().toString());
			double o = Double.valueOf(txtOD.getText().toString());
			// A zero diameter would divide to Infinity or NaN, so the output is blanked instead.
			if (o == 0) {
				lblOutput.setText("");
			} else {
				// Example: 2 x 0.035 x 75,000 / 0.25 = 21,000 PSI
				lblOutput.setText("P = " + String.format("%,.0f", BURST_PRESSURE(t, s, o)) + " PSI");
			}
		} catch (NumberFormatException e) {
			// Reached when any field is empty or not yet a number, such as "", "." or "-" part way
			// through typing.
			lblOutput.setText("");
		}
	}

	private double BURST_PRESSURE(double t, double s, double o) {
		return 2 * t * s / o;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		MRC_PVFMenu.openMenuItem(this, item);
		return super.onOptionsItemSelected(item);
	}

}
