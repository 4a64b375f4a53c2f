/*
 * Tests the feedback form by filling the two edit fields and pressing button1. The cases are: the
 * mail Intent it starts, a blank body being refused, and the message when no app can take the
 * Intent. A fresh form is built before each test.
 */
package com.ixvilia.src;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	Help help;

	@Before
	public void openTheForm() {
		help = Robolectric.buildActivity(Help.class).setup().get();
	}

	/**
	 * The subject goes in editText1 and the body in editText2 before the click.
	 */
	void send(String subject, String body) {
		((EditText) help.findViewById(R.id.editText1)).setText(subject);
		((EditText) help.findViewById(R.id.editText2)).setText(body);
		help.findViewById(R.id.button1).performClick();
	}

	@Test
	public void sendHandsSubjectAndBodyToAMailApp() {
		send("Dosage", "Please add more drugs.");
		Intent mail = shadowOf(help).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		// ACTION_SEND with the rfc822 type asks for a mail app; the subject and body travel
		// unchanged in EXTRA_SUBJECT and EXTRA_TEXT.
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] { "feedback@mbook.example" },
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Dosage", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Please add more drugs.", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void blankBodyIsRefused() {
		// A body of only spaces counts as blank, so a toast is shown and nothing starts.
		send("Dosage", "   ");
		assertEquals("Please enter cotant", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(help).getNextStartedActivity());
	}

	@Test
	public void noMailAppIsToldToTheUser() {
		// With activity checking on, Robolectric makes startActivity fail when no activity matches
		// the Intent. An empty subject is still sent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		send("", "Hello");
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}
}
