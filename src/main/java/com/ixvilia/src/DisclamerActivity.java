/*
 * Shows a heading and a block of text passed in the intent extras "type" and "detail". Placeholder
 * tokens in the text are swapped for the characters held in the three constants, and the
 * description layout is reused with its second text view made visible.
 */
package com.ixvilia.src;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class DisclamerActivity extends Activity {
	int currentRecord = 0;
	TextView txthead,
			txtdetail;
	final String unicodeonehalf = "\u00bd";
	final String unicodebita = "\u00df";
	final String unicodepm = "\u00b1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.descrioption);
		// Both extras are required: without extras getExtras() returns null, and a null "detail"
		// would throw on the first replace.
		String type = this.getIntent().getExtras().getString("type");
		String detail = this.getIntent().getExtras().getString("detail");
		detail = detail.replace("u7F3D", unicodeonehalf);
		detail = detail.replace("u7F4D", unicodebita);
		detail = detail.replace("u7F5D", unicodepm);

		txthead = (TextView) findViewById(R.id.textView1);
		txthead.setTextColor(Color.BLACK);
		txthead.setTextSize(17);
		txthead.setTypeface(ConstantData.face);
		txthead.setText(type);
		txtdetail = (TextView) findViewById(R.id.textView2);
		txtdetail.setTextColor(Color.BLACK);
		txtdetail.setTextSize(15);
		txtdetail.setTypeface(ConstantData.face);
		txtdetail.setText(detail);
		txtdetail.setVisibility(View.VISIBLE);

	}
}
