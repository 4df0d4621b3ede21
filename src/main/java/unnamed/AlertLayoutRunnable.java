/*
 * Deferred task that, when run, passes the controller's scroll view and the two held views to
 * AlertController.manageScrollIndicators, so that call can be queued as a Runnable.
 */
package unnamed;

import android.view.View;

public class AlertLayoutRunnable implements Runnable {
    public final AlertController controller;
    public final View view;
    public final View secondView;

    public AlertLayoutRunnable(AlertController controller, View view, View view1) {
        this.controller = controller;
        this.view = view;
        this.secondView = view1;
    }

    @Override
    public void run() {
        AlertController.manageScrollIndicators(controller.scrollView, view, secondView);
    }
}
