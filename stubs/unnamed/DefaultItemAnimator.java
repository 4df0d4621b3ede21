// Stand-in for this package's DefaultItemAnimator; only the members ItemAnimatorListener uses.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class DefaultItemAnimator {
    public final RecyclerView.ItemAnimator animator;
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    public DefaultItemAnimator(RecyclerView.ItemAnimator animator) {
        this.animator = animator;
    }

    public void dispatchAnimationFinished(RecyclerView.ViewHolder holder) {
        animator.dispatchAnimationFinished(holder);
    }

    /** Reports all animations finished once no change animation is left running. */
    public void dispatchFinishedWhenDone() {
        // Recyclerview checks all animations here, not only change ones.
        if (changeAnimations.isEmpty()) {
            animator.dispatchAnimationsFinished();
        }
    }

    public static class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder;
    }
}
