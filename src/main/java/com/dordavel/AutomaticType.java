/*
 * Shows a screen of random characters typed one at a time, then a status message, while a button
 * and a layout appear after a fixed delay. onCreate posts typingRunnable on handler. Each run adds
 * one character, reposts itself 50 ms later and inserts line breaks at set lengths until the text
 * reaches 320 characters, when it stops its own loop. onStop and onRestart pause and resume that
 * loop through the shared outputBuilder, whose length is the only progress marker. The show button
 * opens Sucessfull and asks adManager for an interstitial ad.
 */
package com.dordavel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

import unnamed.AdManager;

public class AutomaticType extends Activity {
   TextView outputText;
   TextView text1View;
   TextView text2View;
   TextView statusText;
   TextView headlineText;
   /**
    * Only the first 50 characters of this string can ever be picked, because the index comes from
    * random.nextInt(50).
    */
   private static final String cases = "abecdefghijklmnopqrstuvwxyz" + "0123456789" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxy";
   private static Random random = new Random();
   /**
    * Holds all text shown so far. Its length decides where breaks go and when typing ends, and it
    * is kept across onStop so onRestart can continue.
    */
   StringBuilder outputBuilder = new StringBuilder();
   Handler handler = new Handler();
   Button showButton;
   RelativeLayout revealLayout;
   int charIndex;
   AdManager adManager = new AdManager();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_decoding);
      revealLayout = (RelativeLayout) findViewById(R.id.rel1);
      showButton = (Button) findViewById(R.id.show);
      showButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            Intent intent = new Intent(getApplicationContext(),Sucessfull.class);
            startActivity(intent);
            // The ad is requested after the next activity has been started, with this activity as
            // the context.
            adManager.loadInterstitialAd(AutomaticType.this);
         }
      });
      // Reveal the button and layout after 15 seconds
      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            showButton.setVisibility(View.VISIBLE);
            revealLayout.setVisibility(View.VISIBLE);
         }
      }, 15000);
      headlineText =(TextView) findViewById(R.id.hl);
      outputText = (TextView) findViewById(R.id.txt);
      text1View =(TextView) findViewById(R.id.text1);
      text2View =(TextView) findViewById(R.id.text2);
      statusText=(TextView) findViewById(R.id.text3);
      // Must be assigned before the first post, because typingRunnable and onStop both use this
      // field.
      handler = new Handler();
      handler.postDelayed(typingRunnable, 50);
   }

   // Appends a random character every 50 ms, breaking lines at fixed lengths until 320 characters
   private Runnable typingRunnable = new Runnable()
   {
      @Override
      public void run() {
         charIndex = random.nextInt(50);
         outputBuilder.append(cases.charAt(charIndex));
         // The text is set before any break is appended, so a "..\n" added in this run appears on
         // the next tick.
         outputText.setText(outputBuilder.toString().trim());

         // The next run is posted before the checks below, so the 320 case has to remove this
         // already queued run to stop the loop.
         handler.postDelayed(this, 50);
         // Each check sees the length after one added character. A break adds three, so 10 becomes
         // 13, and single steps then reach the next threshold at 30.
         if(outputBuilder.length()==10) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==30) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==50) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==100) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==120) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==150) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==180) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==190) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==200) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==220) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==250) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==300) {
            outputBuilder.append("..\n");
         }
         if(outputBuilder.length()==320) {
            outputBuilder.append("..\n");
            statusText.setText("Sucessfully Hacked");
            // Clears every pending callback on this handler, including the run posted above, so
            // typing ends with a length of 323.
            handler.removeCallbacksAndMessages(null);
         }
      }
   };

   @Override
   protected void onStop()
   {
      super.onStop();
      handler.removeCallbacks(typingRunnable);
   }

   @Override
   protected void onRestart()
   {
      super.onRestart();
      // Resume the typing loop that onStop stopped, unless it had already reached 320 and ended.
      if(outputBuilder.length()<320) {
         handler.postDelayed(typingRunnable, 50);
      }
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      Intent intent = new Intent(getApplicationContext(),Start.class);
      // With CLEAR_TOP and SINGLE_TOP, an existing Start in the task is brought forward and the
      // activities above it are removed, instead of a new copy being made.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(intent);
   }
}
