/*
 * Runs the start screen: banner ads and a network-loaded list when online, buttons to continue or
 * to read the privacy policy, and a web view for that policy. onCreate checks connectivity three
 * times, to decide on the ads, on which of wth_internet and wtht_internet shows, on whether a
 * NetworkListLoader view fills recycleview, and on whether the privacy button is enabled. Both
 * start buttons open about, and start1 also loads an interstitial through adManager with a
 * StartInterstitialListener. Both privacy buttons show policyWebView and load the policy page.
 * Back first hides that page if it is visible; otherwise it finishes this activity and opens Exit.
 */
package com.dordavel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.AdManager;
import unnamed.NetworkChecker;
import unnamed.NetworkListLoader;
import unnamed.StartInterstitialListener;

public class Start extends Activity {
    Button privacy1Button;
    Button startButton;
    Button start1Button;
    Button privacyButton;
    WebView policyWebView;
    LinearLayout netListView;
    LinearLayout recycleLayout;
    AdManager adManager = new AdManager();
    TextView headingText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        if(NetworkChecker.getInstance(this).isConnected()) {
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.ads);
            adContainer.addView(adManager.createBannerView(this));
            // Reached only when online, after the banner view has been added to its container.
            adManager.loadStartAds(this);
        }
        if(NetworkChecker.getInstance(this).isConnected()){
            findViewById(R.id.wth_internet).setVisibility(View.VISIBLE);
            findViewById(R.id.wtht_internet).setVisibility(View.INVISIBLE);
            NetworkListLoader networkListLoader = new NetworkListLoader();
            // The loader is initialised with this activity and a fixed key before createView is
            // called.
            networkListLoader.init(this,"F2D");
            recycleLayout = (LinearLayout)findViewById(R.id.recycleview);
            netListView =networkListLoader. createView(this);
            recycleLayout.addView(netListView);
            }
        else
        {
            findViewById(R.id.recycleview).setVisibility(View.GONE);
            findViewById(R.id.wth_internet).setVisibility(View.INVISIBLE);
            findViewById(R.id.wtht_internet).setVisibility(View.VISIBLE);
        }
        startButton = (Button) findViewById(R.id.start);
        privacyButton = (Button) findViewById(R.id.privacy);
        start1Button = (Button) findViewById(R.id.start1);
        privacy1Button = (Button) findViewById(R.id.privacy1);
        policyWebView = (WebView) findViewById(R.id.policy_webView );
        if(NetworkChecker.getInstance(this).isConnected()){
            // When online, the button is only set clickable and is not disabled.
            privacyButton.setClickable(true);
        }
        else
        {
            // Disabled, not only unclickable: the click listener set below makes it clickable again.
            privacyButton.setEnabled(false);

        }
        startButton.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        start1Button.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        privacyButton.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        privacy1Button.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        headingText = (TextView) findViewById(R.id.hed);
        headingText.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), about.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.start1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), about.class);
                startActivity(intent);
                // A new interstitial is created on each tap, replacing any earlier one held by
                // adManager, and loading starts after about has been launched.
                adManager.interstitialStart = new InterstitialAd(Start.this);
                adManager.interstitialStart.setAdUnitId(adManager.interstitialStartId);
                adManager.interstitialStart.loadAd(new AdRequest.Builder().build());
                // The listener is attached after loadAd has been called, with adManager and this
                // activity passed in.
                adManager.interstitialStart.setAdListener(new StartInterstitialListener(adManager, Start.this));
            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                policyWebView.setVisibility(View.VISIBLE);
                policyWebView.loadUrl("https://policy.example/privacy");

            }
        });
        // privacy1 is never disabled, so it loads the page whether or not the device is online.
        findViewById(R.id.privacy1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                policyWebView.setVisibility(View.VISIBLE);
                policyWebView.loadUrl("https://policy.example/privacy");
            }
        });
    }
    @Override
    public void onBackPressed() {

        // Close the policy page first if it is showing
        if(policyWebView.getVisibility()==View.VISIBLE)
        {
            // Only hides the view and keeps the activity open, so a second back press is needed to
            // leave.
            policyWebView.setVisibility(View.INVISIBLE);
        }
        else {
            super.onBackPressed();
            // Reached only when the policy view is not visible; super finishes this activity
            // before Exit starts.
            Intent intent = new Intent(getApplicationContext(), Exit.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);


        }
    }


}
