/*
 * A results screen that may show a full-screen rate prompt, adds a banner ad when online, styles
 * its buttons with an asset font, and wires the buttons to share, navigation and password dialogs.
 * The "RATEME" preference, defaulting to true, decides whether the prompt shows; the two prompt
 * listeners write it and close the shared dialog field. The show button opens a dialog holding a
 * random string from generatePassword and becomes invisible once that dialog is closed.
 */
package com.dordavel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

import unnamed.AdManager;
import unnamed.NetworkChecker;

public class Sucessfull extends Activity {
	private Context context = this;
	/**
	 * Package-visible because DismissRateListener and RateListener write through it; it is
	 * assigned in onCreate before the prompt can be shown.
	 */
	SharedPreferences preferences;
	/**
	 * Base used by generatePassword to print the number, so its digits run from 0 to 9 and then a
	 * to s.
	 */
	private static final int RADIX = 29;
	/**
	 * Bit count passed to BigInteger in generatePassword, which bounds the value at 2^29 - 1.
	 */
	private static final int MAXIMUM_BIT_LENGTH = 29;
	Button privacyButton, nextButton, likeButton, homeButton, showButton;
	TextView headingText;
	/**
	 * Set only by showRateDialog; the prompt listeners dismiss it, so it stays null whenever the
	 * prompt was skipped.
	 */
	Dialog dialog;
	boolean rateMe = true;
	AdManager adManager=new AdManager();

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.initialize(this);
		setContentView(R.layout.activity_sucessfull);
		

		// The preference is read before any views are looked up, so the prompt opens above the
		// content on the first creation.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		rateMe = preferences.getBoolean("RATEME", true);
		if (rateMe) {

			showRateDialog();
		}

		// The banner view is added and loaded only when the checker reports a connection;
		// otherwise the admobAD layout stays empty.
		if (NetworkChecker.getInstance(Sucessfull.this).isOnline()) {
			LinearLayout layout =  (LinearLayout)findViewById(R.id.admobAD);
			layout.addView(adManager.createBannerView(this));
			adManager.loadBanner(this);
		}
		privacyButton = (Button) findViewById(R.id.privacy);
		nextButton = (Button) findViewById(R.id.next);
		likeButton = (Button) findViewById(R.id.like);
		homeButton = (Button) findViewById(R.id.home);
		headingText = (TextView) findViewById(R.id.hed);
		showButton=(Button) findViewById(R.id.show);
		// Reset on every creation, because the close button of the password dialog makes it
		// invisible.
		showButton.setVisibility(View.VISIBLE);
		
		/******* SETTING FONTS ACCORDING FONT-FAMILY *******/

		Typeface customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		nextButton.setTypeface(customFont);

		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		showButton.setTypeface(customFont);
		
		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		headingText.setTypeface(customFont);

		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		homeButton.setTypeface(customFont);

		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		privacyButton.setTypeface(customFont);

		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		likeButton.setTypeface(customFont);

		// *****************BUTTON CLICK
		// LISTENERS*****************/
		privacyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AdManager.openStoreLink(Sucessfull.this);
			}
		});

		likeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Builds the share by decoding the app icon, compressing it to JPEG at quality 100
				// in memory, writing those bytes to a file on external storage and attaching a
				// file URI before the title, subject and text extras.
				Bitmap bm = BitmapFactory.decodeResource(getResources(),
						R.drawable.icon);

				final Intent share = new Intent(android.content.Intent.ACTION_SEND);

				share.setType("image/jpeg");
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
				java.io.File f = new java.io.File(Environment
						.getExternalStorageDirectory()
						+ java.io.File.separator + "temporary_file.jpg");
				try {
					f.createNewFile();
					FileOutputStream fo = new FileOutputStream(f);
					try {
						fo.write(bytes.toByteArray());
					} finally {
						fo.close();
					}
					share.putExtra(Intent.EXTRA_STREAM,
							Uri.parse("file:///sdcard/temporary_file.jpg"));
				} catch (IOException e) {
					// A failed write is only logged; the share then goes out without the file.
					e.printStackTrace();
				}

				share.putExtra(Intent.EXTRA_TITLE, "WIFI Password Hacker");
				share.putExtra(Intent.EXTRA_SUBJECT, "WIFI Password Hacker");
				share.putExtra(
						Intent.EXTRA_TEXT,
						"WIFI Password Hacker"
								+ "\n"
								+ "https://play.google.com/store/apps/details?id=com.dordavel");
				startActivity(Intent.createChooser(share, "Send your image"));

			}
		});

		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// CLEAR_TOP with SINGLE_TOP finishes every activity above an existing Start in the
				// task and gives that instance the intent, instead of stacking a second one.
				Intent main = new Intent(getApplicationContext(), Start.class)
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
								Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(main);

			}
		});

		showButton.setOnClickListener(new View.OnClickListener() {
          
			@Override
			public void onClick(View arg0) {
				
				// A new dialog is built on every click, each with a new random string.
				final Dialog dial=new Dialog(context);
				dial.setContentView(R.layout.alertdialogue);
				dial.setTitle("Password");
				TextView text=(TextView)dial.findViewById(R.id.dialog_text);
				text.setText(generatePassword());
				Button close=(Button)dial.findViewById(R.id.close);
				close.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						dial.dismiss();
						// Hiding the button after the first close leaves one reveal per creation
						// of this activity.
						showButton.setVisibility(View.INVISIBLE);
						
					}
				});
				
				dial.show();

			}
		});
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent main = new Intent(getApplicationContext(), Exit.class)
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
								Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(main);

			}
		});

	}
	
	
	/**
	 * Draws a uniformly random value from 0 to 2^29 - 1 = 536870911 and prints it in base 29;
	 * since 29^6 = 594823321 is larger, the result has at most six digits and can be shorter, down
	 * to "0".
	 */
	public static String generatePassword() {
		SecureRandom random = new SecureRandom();
		return new BigInteger(MAXIMUM_BIT_LENGTH, random).toString(RADIX);
		
	}
	private void showRateDialog() {

		// The full-screen theme with a transparent window background lets the dil layout supply
		// all visible content; setCancelable(false) means only the no and yes buttons, whose
		// listeners call dismiss, can close it.
		dialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.dil);
		dialog.findViewById(R.id.no)
				.setOnClickListener(new DismissRateListener(this));
		dialog.findViewById(R.id.yes).setOnClickListener(new RateListener(this));
		dialog.setCancelable(false);
		dialog.show();

	}
	
	@Override
	public void onBackPressed() {

		// super finishes this activity, then Start is brought forward with the same flags the home
		// button uses.
		super.onBackPressed();
		startActivity(new Intent(getApplicationContext(), Start.class)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
						Intent.FLAG_ACTIVITY_SINGLE_TOP));

	}

}
