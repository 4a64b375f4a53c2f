/*
 * Lists the drug name from every record in ConstantData.SourceArr and opens optionActivity for the
 * tapped one. Each record is split on '#' and its field 1 becomes the list entry. List position i
 * is therefore record i, so the click handler passes the position straight through as "index". The
 * options menu offers a preferences screen.
 */
package com.ixvilia.src;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends Activity {
	private ListView mainListView;
	private CustomList customlist;
	String strArr[] = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mainListView = (ListView) findViewById(R.id.mainListView);
		TextView txthead = (TextView) findViewById(R.id.textView1);
		txthead.setTextColor(Color.WHITE);
		txthead.setTextSize(17);
		txthead.setTypeface(ConstantData.face);
		try {
			// If SourceArr is not loaded or a record is malformed, the exception is caught, a toast
			// is shown and the screen closes.
			strArr = new String[ConstantData.SourceArr.length];
			for (int i = 0; i < strArr.length; i++) {
				String temp[] = ConstantData.splitString(
						ConstantData.SourceArr[i], '#', false);
				strArr[i] = temp[1];
			}
		} catch (Exception e) {
			// The screen closes before any adapter is set, returning the user to the previous
			// screen.
			Toast.makeText(this, "File: not found!",Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		
		ArrayList<String> drugNames = new ArrayList<String>();
		// CustomList receives a new ArrayList filled from the array.
		drugNames.addAll(Arrays.asList(strArr));
		customlist = new CustomList(MainActivity.this, drugNames);
		mainListView.setAdapter(customlist);
		mainListView.setFastScrollEnabled(true);
		// add on item click listener
		mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view, int index,
					long id) {
				// Logs the whole raw record for the tapped row.
				Log.i("iiiiiiiiiiiiiiii", ConstantData.SourceArr[index]);
				Intent mainIntent = new Intent(MainActivity.this,optionActivity.class);
				mainIntent.putExtra("index",index);
                MainActivity.this.startActivity(mainIntent);
			}
		});

	}

	// create option select menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu show.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options_menu, menu);
		return true;
	}

	// on click on select menu item
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the preferences item is handled here; any other item goes to the default handling,
		// and that result is returned.
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.preferences:
			startActivity(new Intent(this, EditPreferences.class));
			handled = true;
			break;
		}
		if (!handled) {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

}
