/*
 * Shows one section of one drug record and lets horizontal flings page through sections and
 * records. The intent's "index" picks a record in ConstantData.SourceArr and "option" picks a
 * section in ConstantData.items. onCreate styles the two headings and then calls loadValue, which
 * clears the layout and rebuilds it. The fling listener changes option and Index in place and
 * calls loadValue again, so these two fields are the state the listener and loadValue share.
 */
package com.ixvilia.src;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class DescreaptionActivity extends Activity {
	/**
	 * Current section number (0 to items.length - 1) and record number; the fling listener writes
	 * both and loadValue reads them.
	 */
	int option, Index;
	String medicine = "", optionstr = "", detail = "",filestr="";
	TextView txthead, txtoption;
	final String unicodeonehalf = "\u00bd";
	final String unicodebita = "\u00df";
	final String unicodepm = "\u00b1";
	LinearLayout myLinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.descrioption);
		option = this.getIntent().getExtras().getInt("option");
		Index = this.getIntent().getExtras().getInt("index");
		txthead = (TextView) findViewById(R.id.textView1);
		txthead.setTextColor(Color.BLACK);
		txthead.setTextSize(19);
		txthead.setTypeface(ConstantData.face);

		txtoption = (TextView) findViewById(R.id.textView3);
		txtoption.setTextColor(Color.GRAY);
		txtoption.setTextSize(18);
		txtoption.setTypeface(ConstantData.face);

		myLinearLayout = (LinearLayout) findViewById(R.id.desclayout);
		loadValue();
	}

	/**
	 * Each record is split on '#': field 1 is the drug name and field option + 2 holds the chosen
	 * section's text, so option 0 reads field 2. A record with too few fields throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void loadValue() {
		myLinearLayout.removeAllViews();
		String temp[] = ConstantData.splitString(ConstantData.SourceArr[Index],
				'#', false);
		medicine = temp[1];
		optionstr = ConstantData.items[option];
		detail = temp[(option + 2)];
		txthead.setText(medicine);
		txtoption.setText(optionstr);
	
			detail = detail.replace("u7F3D", unicodeonehalf);
			detail = detail.replace("u7F4D", unicodebita);
			detail = detail.replace("u7F5D", unicodepm);
			detail=detail.replace('\r', ' ');
	
			// The marker 3x7 brackets figure names inside the text: "a3x7figure23x7b" becomes
			// "a`figure2`b". The backtick pieces are then laid out in order, with each piece that
			// starts with figure shown as an image and every other piece shown as text.
			if (detail.trim().indexOf("3x7") != -1) {
				detail = detail.replace("3x7", "`");
				String[] text = ConstantData.splitString(detail, '`', false);
				if (text.length > 0) {
					for (int i = 0; i < text.length; i++) {
						if (text[i].trim().startsWith("figure")) {
							AssetManager assetManager = getAssets();

							String filestr="figures/"+ text[i].trim() + ".jpg";
							try {
								InputStream stream = assetManager.open(filestr);
								Bitmap bitmap = BitmapFactory.decodeStream(stream);
								stream.close();
								ImageView imageView=new ImageView(this);
								imageView.setImageBitmap(bitmap);
								myLinearLayout.addView(imageView);
								// getLayoutParams returns LinearLayout params only after addView,
								// which is why the margins are set after adding the view.
								LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)imageView.getLayoutParams();
								params.setMargins(0, 0, 10, 0);
								imageView.setLayoutParams(params);					
							} catch (IOException e) {
								Log.i("image load asset error", e.toString());
							}
						} else {
							TextView rowTextView = new TextView(this);
							rowTextView.setText(text[i]);
							rowTextView.setTextSize(17);
							rowTextView.setTextColor(Color.BLACK);
							myLinearLayout.addView(rowTextView);
							LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)rowTextView.getLayoutParams();
							params.setMargins(10, 0, 10, 0);
							rowTextView.setLayoutParams(params);
						
						}
					}
				}
			} else {
				TextView rowTextView = new TextView(this);
				rowTextView.setText(detail);
				rowTextView.setTextColor(Color.BLACK);
				rowTextView.setTextSize(17);
				myLinearLayout.addView(rowTextView);
				LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)rowTextView.getLayoutParams();
				params.setMargins(10, 0, 10, 0);
				rowTextView.setLayoutParams(params);
				
				return;
			}
					
	}

	float sensitvity = 50;
	/**
	 * Only the horizontal distance between the two events counts: a drag of more than sensitvity
	 * (50 px) to the left goes forward and one to the right goes back, while velocity is ignored.
	 */
	GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			if ((e1.getX() - e2.getX()) > sensitvity) {
				option++;
				if (option == ConstantData.items.length) {
					option = 0;
					Index++;
				}
				// Past the last section of the last record the swipe is undone, and the screen stays.
				if (Index >= 0 && Index < ConstantData.SourceArr.length)
					loadValue();
				else {
					option = ConstantData.items.length - 1;
					Index--;
				}
			} else if ((e2.getX() - e1.getX()) > sensitvity) {
				option--;
				// Going back from section 0 lands on section 0 of the previous record rather than
				// its last section: option 0, Index 3 becomes option 0, Index 2.
				if (option == -1) {
					option = 0;
					Index--;
				}
				// Before the first record the swipe is undone, and the screen stays.
				if (Index >= 0 && Index < ConstantData.SourceArr.length)
					loadValue();
				else
					Index++;
			}

			return super.onFling(e1, e2, velocityX, velocityY);
		}
	};

	GestureDetector gestureDetector;
	{ // initializer block
		// Field initialisers and this block run in textual order, so simpleOnGestureListener,
		// declared above, is already set when the detector is built.
		gestureDetector = new GestureDetector(simpleOnGestureListener);
	}

	// note that all events go through gestureDetector!
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
}
