/*
 * Robolectric tests for browsing. They walk from the drug list to a drug's section list and then
 * to a section's text, and check how a section lays out text and figures. They also check how
 * swipes move between sections and drugs, and that settings can turn the splash off. The screens
 * read the static ConstantData.SourceArr, so each test reloads the shipped records first. Helpers
 * turn a row tap into the Intent it started, and build a section screen straight from its extras.
 */
package com.ixvilia.src;

import static com.ixvilia.src.MainmenuTest.open;
import static com.ixvilia.src.MainmenuTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	/**
	 * This runs before each test, so SourceArr holds the asset records whatever an earlier test
	 * left in it.
	 */
	@Before
	public void loadRecords() {
		ConstantData.ReadFile(RuntimeEnvironment.getApplication().getResources());
	}

	/**
	 * Clicks a row through the shadow and returns the next started Intent, or null if the click
	 * started nothing.
	 */
	static Intent tapRow(Activity screen, int position) {
		ListView list = screen.findViewById(R.id.mainListView);
		shadowOf(list).performItemClick(position);
		return shadowOf(screen).getNextStartedActivity();
	}

	/**
	 * index is the record's position in SourceArr and option its position in ConstantData.items,
	 * so (1, 3) is Propranolol's Dosage.
	 */
	static DescreaptionActivity section(int index, int option) {
		Intent intent = new Intent().putExtra("index", index).putExtra("option", option);
		return Robolectric.buildActivity(DescreaptionActivity.class, intent).setup().get();
	}

	static LinearLayout rows(Activity screen) {
		return screen.findViewById(R.id.desclayout);
	}

	@Test
	public void listOpensADrugsSectionsAndASectionsText() throws Exception {
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView names = list.findViewById(R.id.mainListView);
		// These are the four names in asset order, and the list must show exactly these.
		String[] shipped = { "Paracetamol", "Propranolol", "Ibuprofen", "Amoxicillin" };
		assertEquals(shipped.length, names.getAdapter().getCount());
		for (int i = 0; i < shipped.length; i++)
			assertEquals(shipped[i], names.getAdapter().getItem(i));

		// Row 2 is Ibuprofen, so the Intent carries index 2 and the next screen titles itself with
		// that name.
		Intent sections = tapRow(list, 2);
		assertEquals(2, sections.getIntExtra("index", -1));
		Activity options = open(sections);
		assertEquals("Ibuprofen", text(options, R.id.textView1));
		assertEquals(ConstantData.items.length,
				((ListView) options.findViewById(R.id.mainListView)).getAdapter().getCount());

		// Row 3 of the section list is items[3], "Dosage", and the detail Intent carries both the
		// drug index and that option.
		Intent detail = tapRow(options, 3);
		assertEquals(2, detail.getIntExtra("index", -1));
		assertEquals(3, detail.getIntExtra("option", -1));
		Activity dosage = open(detail);
		assertEquals("Dosage", text(dosage, R.id.textView3));
		assertTrue(((TextView) rows(dosage).getChildAt(0)).getText().toString().startsWith("Adults: 200"));
	}

	@Test
	public void figureSectionShowsItsImageAndSkipsTheMissingFigure() {
		LinearLayout rows = rows(section(1, 3));
		// text, figure1, text, (figure9 has no file), text
		assertEquals(4, rows.getChildCount());
		assertTrue(rows.getChildAt(0) instanceof TextView);
		assertNotNull(((ImageView) rows.getChildAt(1)).getDrawable());
		// Child 3 is the text that follows the skipped figure, because a figure that adds no view
		// shifts later rows up by one.
		assertTrue(((TextView) rows.getChildAt(3)).getText().toString().startsWith("Migraine"));
	}

	@Test
	public void tokensShowAsTheirCharacters() {
		// Section 0 of record 1 holds a token that the screen must turn into ß, and the whole
		// shown string is compared.
		String text = ((TextView) rows(section(1, 0)).getChildAt(0)).getText().toString();
		assertEquals("Non-selective \u00df-adrenergic receptor blocker.", text);
	}

	/**
	 * Sends down, move and up at y 100, 20 ms apart; a fromX larger than toX is a leftward swipe.
	 */
	static void swipe(Activity screen, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	@Test
	public void swipesChangeTheSectionAndPastTheEndsTheDrug() {
		// The test starts at the last section of the first drug. A leftward swipe past that end
		// moves to the next drug at section 0. A rightward swipe from there moves to the previous
		// drug, also at section 0, each time with one row.
		DescreaptionActivity screen = section(0, ConstantData.items.length - 1);
		swipe(screen, 400, 100);
		assertEquals("Propranolol", text(screen, R.id.textView1));
		assertEquals(ConstantData.items[0], text(screen, R.id.textView3));
		assertEquals(1, rows(screen).getChildCount());
		swipe(screen, 100, 400);
		assertEquals("Paracetamol", text(screen, R.id.textView1));
		assertEquals(ConstantData.items[0], text(screen, R.id.textView3));
		assertEquals(1, rows(screen).getChildCount());
	}

	@Test
	public void menuOpensTheSettingsWhereTheSplashCanBeTurnedOff() throws Exception {
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The started settings screen is built and its first row clicked, which turns
		// isSplashEnabled from its default true to false.
		shadowOf(list).clickMenuItem(R.id.preferences);
		Activity settings = open(shadowOf(list).getNextStartedActivity());
		ListView prefs = settings.findViewById(android.R.id.list);
		shadowOf(prefs).performItemClick(0);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings)
				.getBoolean("isSplashEnabled", true));
	}
}
