/*
 * Configures the given SwipeDismissBehavior. The alpha fade distances, clamped to 0 to 1, come out
 * as 0.1 and 0.6, and swiping is limited to start-to-end.
 */
package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissConfigurator
{
    public SwipeDismissConfigurator(SwipeDismissBehavior<?> behavior)
    {
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }
}
