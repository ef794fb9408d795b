/*
 * Shows a heading and a next button in the asset font, adds a banner ad when a connection is
 * available, and prepares a StartApp interstitial through the AdManager's startAppAd field. The
 * next button opens MainActivity and shows the loaded ad, then loads another one for the next
 * click. Back finishes this screen and returns to Start.
 */
package com.dordavel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import unnamed.AdManager;
import unnamed.NetworkChecker;

public class ThirdActivity extends Activity  {
	
	Button nextButton;
	TextView  headingText;
	AdManager adManager=new AdManager();
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.initialize(this);
		setContentView(R.layout.activity_third);
		headingText = (TextView)findViewById(R.id.hed);
		Typeface customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		headingText.setTypeface(customFont);
		nextButton = (Button)findViewById(R.id.next);
		customFont = Typeface.createFromAsset(getAssets(), "font.ttf");
		nextButton.setTypeface(customFont);
		
		// The banner is created and loaded only when online; offline, the admobAD layout stays
		// empty while the StartApp setup below still runs.
		if (NetworkChecker.getInstance(ThirdActivity.this).isOnline()) {
			LinearLayout layout =  (LinearLayout)findViewById(R.id.admobAD);
			layout.addView(adManager.createBannerView(this));
			adManager.loadBanner(this);
		}
		// The ad object is stored on the AdManager instance so the click listener can reuse it for
		// showAd and loadAd.
		adManager.startAppAd = new StartAppAd(ThirdActivity.this);
		StartAppSDK.init(ThirdActivity.this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		adManager.startAppAd.loadAd();
		


	nextButton.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
		
		// Each click shows the ad loaded in onCreate or by the previous click. loadAd after showAd
		// fetches the next ad.
		startActivity(new Intent(getApplicationContext(),MainActivity.class));
		adManager.startAppAd.showAd();
		adManager.startAppAd.loadAd();
			
	
		} });
	}
	@Override
	public void onBackPressed() {
		// super finishes this activity; Start is then reused through CLEAR_TOP and SINGLE_TOP
		// rather than opened as a second copy.
		super.onBackPressed();		
		startActivity(new Intent(getApplicationContext(), Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
				Intent.FLAG_ACTIVITY_SINGLE_TOP));
	

	}



}
