/*
 * Lists strings as simplerow rows: the base adapter builds each row and puts the string in
 * rowTextView, and getView only changes that view's font to the shared face.
 */
package com.ixvilia.src;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter that shows each string as a simplerow row, in ConstantData.face.
 */
public class CustomList extends ArrayAdapter<String> {

	public CustomList(Activity context, ArrayList<String> list) {
		super(context, R.layout.simplerow, R.id.rowTextView, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base adapter inflates or reuses the row and fills its text, so only the typeface is
		// left to set.
		View row = super.getView(position, convertView, parent);
		((TextView) row.findViewById(R.id.rowTextView)).setTypeface(ConstantData.face);
		return row;
	}
}
