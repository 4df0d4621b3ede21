/*
 * One-shot listener: on the first attach to a window it unregisters itself and then calls
 * ViewHelper.onAttached with the view. Detach is ignored.
 */
package unnamed;

import android.view.View;

public final class ViewAttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        ViewHelper.onAttached(v);
    }
    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
