/*
 * Once an animation ends, resets the held CircularRevealWidget's reveal radius so the view is left
 * uncovered.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class CircularRevealEndListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;

    @Override
    public void onAnimationEnd(Animator animation) {
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        // Float.MAX_VALUE is the widget's invalid-radius marker, which turns the circular clip off
        // instead of keeping the final animated radius.
        revealInfo.radius = Float.MAX_VALUE;
        revealView.setRevealInfo(revealInfo);
    }

    public CircularRevealEndListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        super();
        this.revealView = revealView;
    }
}
