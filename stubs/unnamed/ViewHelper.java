// Stand-in for the helper ViewAttachStateListener calls; requests window insets for the view.
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {
    public static void onAttached(View v) {
        ViewCompat.requestApplyInsets(v);
    }
}
