package unnamed;

import android.view.View;

public final class VisibilityHider implements ViewEffects.Effect {
    public static final VisibilityHider INSTANCE;

    /**
     * The immediate flag is ignored; GONE also frees the view's layout space.
     */
    @Override
    public final void hide(Object target, boolean immediate) {
        // 8 is View.GONE
        ((View) target).setVisibility(8);
    }

    static {
        VisibilityHider instance = new VisibilityHider();
        INSTANCE = instance;
    }

    private VisibilityHider() {}
}
