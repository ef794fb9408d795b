package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the cross-promotion list: its server can't be had here, so the list it gives is
 * empty.
 */
public class NetworkListLoader {
	/** code names the list the server is asked for ("F2D" on Start, "ENJ" on Exit). */
	public void init(Context context, String code) {
	}

	public LinearLayout createView(Context context) {
		return new LinearLayout(context);
	}
}
