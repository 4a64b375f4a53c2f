/*
 * Feedback form. When the button is tapped and the body is not blank, an ACTION_SEND intent
 * carrying a fixed recipient, the subject and the body is handed to an email app. A blank body
 * only shows a toast.
 */
package com.ixvilia.src;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Help extends Activity {
	EditText body;
	EditText subject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contactus);
		TextView txthead = (TextView) findViewById(R.id.textView2);
		txthead.setTextColor(Color.BLACK);
		txthead.setTextSize(17);
		txthead.setTypeface(ConstantData.face);

		subject = (EditText) findViewById(R.id.editText1);
		subject.setTextSize(15);
		subject.setTypeface(ConstantData.face);

		body = (EditText) findViewById(R.id.editText2);
		body.setTextSize(15);
		body.setTypeface(ConstantData.face);

		final Button btn1 = (Button) findViewById(R.id.button1);
		btn1.setTextSize(15);
		btn1.setTypeface(ConstantData.face);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A body of only whitespace counts as empty after trim, while the subject may be
				// left blank.
				if(!body.getText().toString().trim().equalsIgnoreCase("")){
				try {
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
				     String aEmailList[] = { "feedback@mbook.example" };
					emailIntent.putExtra(Intent.EXTRA_EMAIL, aEmailList);
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							subject.getText().toString());
					// The message/rfc822 type limits the chooser to apps that handle email
					// messages.
					emailIntent.setType("message/rfc822");
					emailIntent.putExtra(Intent.EXTRA_TEXT,body.getText().toString());
					startActivity(emailIntent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(Help.this,
							"There are no email clients installed.",
							Toast.LENGTH_SHORT).show();
				}
			}
				else{
					Toast.makeText(Help.this, "Please enter cotant", Toast.LENGTH_SHORT).show();
				}
			} // end click
		});

	}

}
