/*
 * Shows preview images one at a time and moves between them with horizontal swipes. onTouchEvent
 * records the X position when the finger goes down and compares it when the finger goes up. It
 * steps position through imageIDs, sets the matching drawable as imageView's background and steps
 * imageSwitcher the same way. A toast reports when there is no image further in that direction,
 * and back opens Exit.
 */
package com.dordavel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import unnamed.AdManager;

public class Prev extends Activity {
   ImageSwitcher imageSwitcher;
   ImageView imageView;
   private static int imageIDs[] = {R.drawable.preview_screen_1,R.drawable.preview_screen_2};
   /**
    * Index of the last image, which is 1 with two images, so position stays between 0 and this
    * value.
    */
   private int totalimg = imageIDs.length - 1;
   private int position = 0;
   float touchDownX;
   AdManager adManager = new AdManager();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.preview);
      imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);
      imageView = (ImageView) findViewById(R.id.imageView1);
      imageView.setBackgroundResource((imageIDs[position]));
   }

   // Swipe left for the next image, right for the previous one
   @Override
   public boolean onTouchEvent(MotionEvent touchEvent) {
      switch (touchEvent.getAction()) {
         case MotionEvent.ACTION_DOWN:
            touchDownX = touchEvent.getX();
            break;
         case MotionEvent.ACTION_UP: {
            float currentX = touchEvent.getX();
            // Down at 300 and up at 100 is a leftward swipe and shows the next image. Equal X
            // values, as in a plain tap, take the else branch and go back.
            if (touchDownX > currentX) {
               if (position < totalimg) {
                  imageSwitcher.showNext();
                  position++;
                  imageView.setBackgroundResource((imageIDs[position]));
               } else {
                  Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
               }
            } else {
               if (position > 0) {
                  imageSwitcher.showPrevious();
                  position--;
                  imageView.setBackgroundResource((imageIDs[position]));
               } else {
                  Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
               }
            }
            break;
         }
      }
      // Returns false for every event, so the activity does not report the touch as consumed.
      return false;
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // super.onBackPressed finishes this activity before Exit is started.
      Intent intent = new Intent(getApplicationContext(),Exit.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(intent);
   }
}
