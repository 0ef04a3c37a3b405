/*
 * Ends a change's animation of its old (kind 0) or new (kind 1) view: resets the view and drops
 * the holder from the running ones.
 */
package itemanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ChangeAnimationListener extends AnimatorListenerAdapter {
    public final ItemAnimator animator;
    public final ChangeInfo change;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;
    public final int kind;

    public ChangeAnimationListener(ItemAnimator animator, ChangeInfo change, ViewPropertyAnimator viewAnimator, View view, int kind) {
        this.animator = animator;
        this.change = change;
        this.viewAnimator = viewAnimator;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewAnimator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        animator.runningChanges.remove(kind == 0 ? change.oldHolder : change.newHolder);
        animator.finished.add(change);
    }
}
