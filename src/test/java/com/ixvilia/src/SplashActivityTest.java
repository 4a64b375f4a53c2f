/*
 * Tests the splash when it is started as the launcher. Setup lets 3000 ms of main-looper time
 * pass, then waits up to 100 × 50 ms in real time for SourceArr to be set. It then takes the
 * latest dialog. The tests check that the font and records were loaded, the dialog text, and what
 * each dialog button does.
 */
package com.ixvilia.src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	SplashActivity splash;
	AlertDialog dialog;

	@Before
	public void startAsLauncher() throws InterruptedException {
		// Clears the shared font and records, so the asserts show that this splash run set them.
		ConstantData.face = null;
		ConstantData.SourceArr = null;
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// No dialog may be up right after setup, so the dialog read later was raised during the
		// delay or the load.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		for (int i = 0; i < 100 && ConstantData.SourceArr == null; i++)
			Thread.sleep(50);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void loadsDataAndFontThenShowsTheExpiredDialog() {
		assertNotNull(ConstantData.face);
		// The asset ships exactly four records.
		assertEquals(4, ConstantData.SourceArr.length);
		assertTrue(dialog.isShowing());
		TextView message = dialog.findViewById(android.R.id.message);
		assertTrue(message.getText().toString().startsWith("The Trial version has expired"));
	}

	@Test
	public void goProOpensTheStoreLinkAndFinishes() {
		// The positive button must start ACTION_VIEW on the store details URI for this package and
		// finish the splash. Idling runs the work the click posts.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.ixvilia.src", market.getDataString());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void noThanksFinishesAndStartsNothing() {
		// The negative button finishes the splash without starting any activity.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());
	}
}
