/*
 * Shows the sections of one drug record. The intent's "index" picks a record in
 * ConstantData.SourceArr whose field 1 becomes the heading, and the list shows ConstantData.items.
 * Tapping a section opens DescreaptionActivity with the same index and the tapped position as
 * "option", which that screen maps to field option + 2.
 */
package com.ixvilia.src;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class optionActivity extends Activity {
	private ListView mainListView;
	private CustomList customlist;
	int medisineIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mainListView = (ListView) findViewById(R.id.mainListView);
		// This local value, not the field of the same name, is what the click listener below
		// captures and passes on.
		int medisineIndex = this.getIntent().getExtras().getInt("index");

		String temp[] = ConstantData.splitString(
				ConstantData.SourceArr[medisineIndex], '#', false);
		TextView txthead = (TextView) findViewById(R.id.textView1);
		txthead.setTextColor(Color.WHITE);
		txthead.setTextSize(17);
		txthead.setTypeface(ConstantData.face);
		txthead.setText(temp[1]);
		ArrayList<String> sectionNames = new ArrayList<String>();
		sectionNames.addAll(Arrays.asList(ConstantData.items));
		customlist = new CustomList(this, sectionNames);
		mainListView.setAdapter(customlist);
		mainListView.setFastScrollEnabled(true);

		mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view, int option,
					long id) {
				// Exceptions from building or starting the intent are logged, and the tap is
				// otherwise ignored.
				try {
					Intent mainIntent = new Intent(optionActivity.this,
							DescreaptionActivity.class);
					mainIntent.putExtra("index", medisineIndex);
					mainIntent.putExtra("option", option);
					optionActivity.this.startActivity(mainIntent);
				} catch (Exception ex) {
					Log.e("--------------", ex.toString());
				}
			}
		});

	}

}
