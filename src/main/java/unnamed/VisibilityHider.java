/*
 * A shared, stateless effect that hides its target by casting it to View and setting GONE,
 * whatever the immediate flag says.
 */
package unnamed;

import android.view.View;

public final class VisibilityHider implements ViewEffects.Effect {
    public static final VisibilityHider INSTANCE;

    @Override
    public final void hide(Object target, boolean immediate) {
        ((View) target).setVisibility(View.GONE);
    }

    static {
        VisibilityHider instance = new VisibilityHider();
        INSTANCE = instance;
    }

    private VisibilityHider() {}
}
