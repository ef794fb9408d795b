/*
 * An about screen that styles its texts and buttons with an asset font and, when a connection is
 * available, adds a banner view and loads an interstitial ad. Its privacy button opens the store
 * link, its next button starts ThirdActivity, and its like button writes the app icon to a JPEG
 * file and opens a share chooser with it. The activity implements click and animation listener
 * interfaces, but it only attaches anonymous listeners to its buttons, and its own interface
 * methods do nothing.
 */
package com.dordavel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdManager;
import unnamed.NetworkChecker;

/**
 * The implemented interfaces require the empty onClick and animation callbacks at the end of the
 * class.
 */
public class about extends Activity implements View.OnClickListener, Animation.AnimationListener {
	TextView headingText, subheadingText, bodyText;

	Button nextButton, likeButton, privacyButton;
	WebView policyWebView;
	AdManager adManager=new AdManager();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.initialize(this);
	     setContentView(R.layout.aboutpreg);
		
		// Offline, the admobAD layout stays empty and no interstitial is requested.
		if (NetworkChecker.getInstance(about.this).isOnline()) {
			LinearLayout layout =  (LinearLayout)findViewById(R.id.admobAD);
			layout.addView(adManager.createBannerView(this));
			adManager.loadInterstitialAd(this);
		}

		policyWebView = (WebView) findViewById(R.id.policy_webView);
		privacyButton = (Button) findViewById(R.id.privacy);
		nextButton = (Button) findViewById(R.id.next);
 
		bodyText = (TextView) findViewById(R.id.text);
		likeButton = (Button) findViewById(R.id.like);

		headingText = (TextView) findViewById(R.id.hed);
		subheadingText = (TextView) findViewById(R.id.hed1);

	/*******SETTING CUSTOM FONTS******/

		Typeface customFont = Typeface
				.createFromAsset(getAssets(), "font.ttf");
		subheadingText.setTypeface(customFont);

		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		headingText.setTypeface(customFont);

		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		privacyButton.setTypeface(customFont);

		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		nextButton.setTypeface(customFont);

		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		privacyButton.setTypeface(customFont);

		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		likeButton.setTypeface(customFont);

/******** BUTTON CLICK LISTENERS ********/		
		privacyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AdManager.openStoreLink(about.this);
			}
		});
		
		
		// No intent flags are set, so each click puts a new ThirdActivity on top of this one.
		nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				startActivity(new Intent(getApplicationContext(),ThirdActivity.class));
		
			}
		});
		likeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The icon is compressed to JPEG at full quality in memory, written to a file in
				// external storage, and attached as a file URI before the text extras are added.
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
					// Write errors are only logged; the share then goes out without the file.
					e.printStackTrace();
				}

				// Title, subject and text are added even when the file write failed, so the
				// chooser always opens.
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
		
	}

	/**
	 * Required by Animation.AnimationListener; this and the next two callbacks do nothing.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	@Override
	public void onBackPressed() {
		
		// Only the default behaviour applies here, so back returns to the previous activity,
		// unlike the other screens, which restart Start.
		super.onBackPressed();
	}

	/**
	 * Required by View.OnClickListener; each button uses its own anonymous listener instead, so
	 * this is never used for them.
	 */
	@Override
	public void onClick(View arg0) {
		
	}
	}
