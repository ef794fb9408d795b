/*
 * Shows the exit screen with stay, preview and exit choices, plus a network-loaded list when the
 * device is online. onCreate reads the "onetime" preference and, when it is 1, moves it to 2 and
 * opens Start, then builds the rest of the screen anyway. Connectivity decides which of the
 * wth_net and no_net views is visible and whether a NetworkListLoader view is added to recleview.
 * Each action has a pair of buttons with identical listeners: the no buttons return to Start, the
 * preview buttons open Prev and the exit buttons finish this activity.
 */
package com.dordavel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.AdManager;
import unnamed.NetworkChecker;
import unnamed.NetworkListLoader;

public class Exit extends Activity {
    Button noButton;
    Button no1Button;
    Button exit1Button;
    Button exitButton;
    Button preview1Button;
    Button previewButton;
    LinearLayout recycleLayout;
    LinearLayout netListView;
    AdManager adManager = new AdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exitl);
        noButton = (Button) findViewById(R.id.no);
        no1Button = (Button) findViewById(R.id.no1);
        exit1Button=(Button) findViewById(R.id.exit1);
        exitButton = (Button) findViewById(R.id.exit);
        previewButton = (Button) findViewById(R.id.preview);
        preview1Button= (Button) findViewById(R.id.preview1);
        // The same font asset is loaded once per button, six loads in all.
        noButton.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        no1Button.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        exitButton.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        exit1Button.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        previewButton.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        preview1Button.setTypeface(Typeface.createFromAsset(getAssets(),"font.ttf"));
        SharedPreferences preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Defaults to 0 when the key has never been saved, so a first visit skips the redirect
        // below.
        int n = preferences.getInt("onetime", 0);
        // Only once: advance the flag and go back to the start screen
        if(n==1)
        {
            AdManager.saveInt(this,"onetime",2);
            Intent intent = new Intent(getApplicationContext(), Start.class);
            // No finish or return follows, so Exit stays below Start in the back stack and setup
            // goes on.
            startActivity(intent);
        }
        if(NetworkChecker.getInstance(this).isConnected()){
            findViewById(R.id.wth_net).setVisibility(View.VISIBLE);
            findViewById(R.id.no_net).setVisibility(View.INVISIBLE);
            NetworkListLoader networkListLoader = new NetworkListLoader();
            // The loader is initialised with this activity and a fixed key before createView is
            // asked for its view.
            networkListLoader.init(this,"ENJ");
            recycleLayout = (LinearLayout)findViewById(R.id.recleview);
            netListView =networkListLoader. createView(this);
            // The view is added to recleview only when connected; offline, that container is
            // hidden instead.
            recycleLayout.addView(netListView);
        }
        else {
                findViewById(R.id.recleview).setVisibility(View.GONE);
                findViewById(R.id.wth_net).setVisibility(View.INVISIBLE);
                findViewById(R.id.no_net).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Start.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing Start in the task and removes the
                // activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        findViewById(R.id.no1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),Start.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),Prev.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.preview1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),Prev.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes this activity; what shows next depends on the back stack.
                finish();
            }
        });
        findViewById(R.id.exit1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Does not call super, so pressing back leaves this screen open and only the buttons lead
     * away.
     */
    @Override
    public void onBackPressed() {
    }
}
