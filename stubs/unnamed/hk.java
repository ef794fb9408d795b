package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's interstitial ad: there is no ad server here. A load always gives a
 * blank ad, reported to the listener later on the main looper as the SDK reports it, and showing
 * it opens a plain dialog that says "Ad".
 */
public class hk {
	private final Context context;
	private a listener;

	/** The ad SDK's start-up; the stand-in has nothing to start. */
	public static void a(Context context) {
	}

	public hk(Context context) {
		this.context = context;
	}

	/** Sets the ad unit id; the stand-in serves every unit alike. */
	public void a(String adUnitId) {
	}

	/** Loads an ad for the request. */
	public void a(hf request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a();
				}
			}
		});
	}

	public void a(a listener) {
		this.listener = listener;
	}

	/** Shows the ad. */
	public void c() {
		TextView ad = new TextView(context);
		ad.setText("Ad");
		Dialog dialog = new Dialog(context);
		dialog.setContentView(ad);
		dialog.show();
	}

	/** The ad listener: a() is called once the ad has loaded. */
	public abstract static class a {
		public abstract void a();
	}
}
