package com.ixvilia.src;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen: whether SplashActivity shows the splash (isSplashEnabled).
 */
public class EditPreferences extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Item 0 of this screen is the isSplashEnabled toggle, which BrowseTest clicks.
		addPreferencesFromResource(R.xml.preferences);
	}
}
