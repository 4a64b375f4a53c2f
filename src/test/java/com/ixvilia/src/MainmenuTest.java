/*
 * Tests the main menu buttons. Each tap is turned into the Intent it started, then open() builds
 * the Activity class that Intent names, with the same extras, so its text can be read. SourceArr
 * is cleared before each test, so the drug list button is tried both without and with loaded
 * records. BrowseTest also uses open and text.
 */
package com.ixvilia.src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainmenuTest {
	Mainmenu menu;

	@Before
	public void startMainmenu() {
		ConstantData.SourceArr = null;
		menu = Robolectric.buildActivity(Mainmenu.class).setup().get();
	}

	/**
	 * Clicks a button and returns the Intent it started, or null when the click started nothing.
	 */
	Intent tap(int button) {
		menu.findViewById(button).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	// Starts the screen that a button opened and returns it.
	static Activity open(Intent intent) throws ClassNotFoundException {
		// The class comes from the Intent's component, so this only works for explicit Intents
		// that name an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void disclaimerButtonShowsTheDisclaimer() throws Exception {
		Activity screen = open(tap(R.id.button1));
		assertEquals(DisclamerActivity.class, screen.getClass());
		assertEquals("Disclamer", text(screen, R.id.textView1));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.textView2).getVisibility());
		// The disclaimer screen uses textView1 for its title and textView2 for its visible body.
		assertEquals(true, text(screen, R.id.textView2).startsWith("Drug monograph IS DESIGNED"));
	}

	@Test
	public void fdaButtonShowsThePregnancyCategories() throws Exception {
		Activity screen = open(tap(R.id.button4));
		assertEquals("FDA PREGNANCY CATEGORIES", text(screen, R.id.textView1));
		// The body must equal ConstantData.FDAText exactly.
		assertEquals(ConstantData.FDAText, text(screen, R.id.textView2));
	}

	@Test
	public void feedbackButtonOpensTheForm() throws Exception {
		assertEquals(Help.class, open(tap(R.id.button3)).getClass());
	}

	@Test
	public void drugListButtonWaitsForTheRecords() throws Exception {
		// With SourceArr null the tap starts nothing; after ReadFile the same tap opens
		// MainActivity.
		assertNull(tap(R.id.button2));
		ConstantData.ReadFile(RuntimeEnvironment.getApplication().getResources());
		assertEquals(MainActivity.class, open(tap(R.id.button2)).getClass());
	}
}
