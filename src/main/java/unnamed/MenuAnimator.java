package unnamed;

import android.view.View;

/**
 * Shows or hides the slide-in menu, sliding it in from the left.
 */
public class MenuAnimator {
    private final View view;
    /**
     * Zero until setVisibility is called, and zero equals View.VISIBLE.
     */
    private int visibility;

    public MenuAnimator(View view) {
        this.view = view;
    }

    public MenuAnimator setVisibility(int visibility) {
        this.visibility = visibility;
        return this;
    }

    public void start() {
        view.setVisibility(visibility);
        // Only showing is animated. Hiding takes effect at once.
        if (visibility == View.VISIBLE) {
            // Starts one full width left of its place. Before the first layout the width is 0, and
            // the menu appears without sliding.
            view.setTranslationX(-view.getWidth());
            view.animate().translationX(0f).start();
        }
    }
}
