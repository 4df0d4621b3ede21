package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissConfigurator
{
    /**
     * Writes into the given behavior in place and keeps no reference to it.
     */
    public SwipeDismissConfigurator(SwipeDismissBehavior<?> behavior)
    {
        behavior.g = SwipeDismissBehavior.C(0.0f, 0.1f, 1.0f);
        behavior.h = SwipeDismissBehavior.C(0.0f, 0.6f, 1.0f);
        behavior.e = 0;
    }
}
