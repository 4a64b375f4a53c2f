/*
 * Startup screen. onCreate starts a background thread that runs ConstantData.ReadFile, and
 * onResume reads the isSplashEnabled preference (default true). When enabled, after
 * SPLASH_DISPLAY_LENGTH ms it loads the shared typeface into ConstantData.face and then either
 * shows a trial-expired dialog or opens Mainmenu. When disabled, it opens Mainmenu at once and
 * does not assign ConstantData.face.
 */
package com.ixvilia.src;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends Activity {
	/**
	 * Delay in milliseconds before the timed check runs: 3000 ms is 3 seconds.
	 */
	private final int SPLASH_DISPLAY_LENGTH = 3000;
	String IMIE = "000000000000000";
	Resources resources;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.splash);
		resources = getResources();
		// Nothing here waits for this thread, so later screens can run before ReadFile returns.
		new Thread(new Runnable() {
			public void run() {
				ConstantData.ReadFile(resources);
			
			}
		}).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		/* New Handler to start the Menu-Activity */
		// --------------check for splash enable------------------
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		boolean isSplashEnabled = prefs.getBoolean("isSplashEnabled", true);
		if (isSplashEnabled) {
			// The Handler is created on the main thread, so the runnable runs there too, where
			// showing dialogs and starting activities is allowed.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					
					
					ConstantData.face=Typeface.createFromAsset(getAssets(),
	                        "fonts/ariblk.ttf");
					// check whether the trial has expired
					if (System.currentTimeMillis() > getExpireDate()) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								SplashActivity.this);
						builder.setMessage(
								"The Trial version has expired\n\n"
										+ "Do you want to go for Pro version update?")
								.setPositiveButton("Go Pro",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												// market link
												Uri marketUri = Uri
														.parse(String.format(
																"market://details?id=%s",
																"com.ixvilia.src"));
												Intent marketIntent = new Intent(
														Intent.ACTION_VIEW)
														.setData(marketUri);
												startActivity(marketIntent);
												finish();
											}
										})
								.setNegativeButton(
										"No Thanks",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												finish();
											}
										});
						AlertDialog alert = builder.create();
						// Backing out of the dialog, or closing it in any other way, also finishes
						// the splash screen so it does not stay open behind a closed dialog.
						alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
							public void onCancel(DialogInterface dialog) {
								finish();
							}
						});
						alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
							public void onDismiss(DialogInterface dialog) {
								finish();
							}
						});
						alert.show();
					} else {
						// finish only schedules the close, so the startActivity below still runs,
						// and the splash screen is left out of the back stack.
						finish();
						// trial still valid, go to main menu
						Intent mainIntent = new Intent(SplashActivity.this,
								Mainmenu.class);
						SplashActivity.this.startActivity(mainIntent);
					}
				}
			}, SPLASH_DISPLAY_LENGTH);
		} else {
			finish();
			Intent mainIntent = new Intent(SplashActivity.this, Mainmenu.class);
			SplashActivity.this.startActivity(mainIntent);
		}
	}

	// trial expiry time in milliseconds
	private long getExpireDate() {
		// Starts from the current time and overwrites the year, month, day, hour, minute and
		// second in the default time zone. The millisecond field keeps its current value, so two
		// calls can differ by up to 999 ms.
		Calendar cal = Calendar.getInstance();
		Date d = new Date();
		d.setTime(System.currentTimeMillis());
		cal.setTime(d);

		cal.set(cal.YEAR, 2013);
		cal.set(cal.MONTH, 4);
		cal.set(cal.DAY_OF_MONTH, 30);
		cal.set(cal.HOUR_OF_DAY, 1);
		cal.set(cal.MINUTE, 1);
		cal.set(cal.SECOND, 0);
		d = cal.getTime();
		System.out.println("==exp time==" + d.getTime());
		return d.getTime();
	}
}
