/*
 * Listens to the fade of the old view in a change animation. When it ends, the listener detaches
 * itself, puts the view's alpha and translation back to their resting values, reports the old
 * holder as finished, drops it from the running change animations and lets the item animator check
 * whether all work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator itemAnimator;
    public final DefaultItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimator oldViewAnim;
    public final View view;

    public ItemAnimatorListener(DefaultItemAnimator backport,
        DefaultItemAnimator.ChangeInfo holderInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.itemAnimator = backport;
        this.changeInfo = holderInfo;
        this.oldViewAnim = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        RecyclerView.ViewHolder holder = this.changeInfo.oldHolder;
        if (this.itemAnimator == null) {
            throw null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The ViewPropertyAnimator belongs to the view and is used again later, so the listener is
        // cleared to stop it firing on the view's next animation.
        this.oldViewAnim.setListener(null);
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.itemAnimator.dispatchAnimationFinished(this.changeInfo.oldHolder);
        // The holder leaves changeAnimations before dispatchFinishedWhenDone is called, so that
        // call already sees this change as gone.
        this.itemAnimator.changeAnimations.remove(this.changeInfo.oldHolder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }
}
