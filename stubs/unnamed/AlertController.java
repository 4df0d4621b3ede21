// Stand-in for appcompat's package-private AlertController; only the members AlertLayoutRunnable uses.
package unnamed;

import android.view.View;

public class AlertController {
    /** The scrolling content view whose position decides which indicators show. */
    public View scrollView;

    /** Shows each indicator only while the view can still scroll in its direction. */
    public static void manageScrollIndicators(View v, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(v.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(v.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
