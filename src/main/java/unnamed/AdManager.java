/*
 * Keeps a screen's ad objects and the helpers the screens share. A screen calls createBannerView,
 * puts the returned container in its layout, then calls loadBanner or loadStartAds to fill it with
 * a RevMob banner. loadInterstitialAd stores a Google interstitial in interstitial and gives its
 * listener this manager, which reads that field back to show the ad. The fields are public so the
 * listeners and the tests can reach them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.revmob.RevMob;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * The screens' ads (banner, interstitials), the store link and the saved flags. The interstitials'
 * listeners are StartInterstitialListener and InterstitialListener.
 */
public class AdManager {
	/**
	 * Ad unit id passed to setAdUnitId; the tests compare against this field, not a literal.
	 */
	public String interstitialId = "YOUR_INTERSTITIAL_ID";
	public String interstitialStartId = "YOUR_INTERSTITIAL_START_ID";
	public InterstitialAd interstitial;
	public InterstitialAd interstitialStart;
	public RevMob revMob;
	public View revMobBanner;
	public LinearLayout bannerLayout;
	public StartAppAd startAppAd;

	public static void initialize(Context context) {
		MobileAds.initialize(context);
	}

	/** The banner's container, which each screen adds to its own layout. */
	public View createBannerView(Context context) {
		bannerLayout = new LinearLayout(context);
		return bannerLayout;
	}

	public void loadBanner(Context context) {
		// Both casts throw ClassCastException unless context is an Activity, and bannerLayout must
		// already exist from createBannerView or addView throws a NullPointerException.
		revMob = RevMob.start((Activity) context);
		revMobBanner = revMob.createBanner((Activity) context);
		bannerLayout.addView(revMobBanner);
	}

	/** Start is the first screen, so the ad SDK is started here before its banner loads. */
	public void loadStartAds(Context context) {
		initialize(context);
		loadBanner(context);
	}

	public void loadInterstitialAd(Activity activity) {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(interstitialId);
		interstitial.loadAd(new AdRequest.Builder().build());
		interstitial.setAdListener(new InterstitialListener(this, activity));
	}

	/**
	 * The link ends in the package name, so com.dordavel gives details?id=com.dordavel, as
	 * AboutTest checks.
	 */
	public static void openStoreLink(Context context) {
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
	}

	/**
	 * Writes to the "MyPref" file, which ExitTest also reads for its "onetime" key; commit writes
	 * synchronously.
	 */
	public static void saveInt(Context context, String key, int value) {
		context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}
}
