/*
 * Moves a content view vertically as a ValueAnimator runs, writing each animated Float straight
 * into the owner's content view translationY. A non-Float or null animated value is skipped, so
 * the view keeps its last position.
 */
package app.bridge.adapters;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;

public final class TranslationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks a branch at construction; both branches run the same steps, so either value gives the
     * same movement.
     */
    public final int mode;
    public final SlidingContentOwner owner;

    public TranslationAnimatorListener(SlidingContentOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        SlidingContentOwner owner = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(valueAnimator, "anim");
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Checking the type instead of casting lets animators that emit other value types
                // pass through without throwing.
                Float value = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (value != null) {
                    float translation = value.floatValue();
                    owner.contentView().setTranslationY(translation);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(valueAnimator, "anim");
                Object otherAnimatedValue = valueAnimator.getAnimatedValue();
                Float otherValue = otherAnimatedValue instanceof Float ? (Float) otherAnimatedValue : null;
                if (otherValue != null) {
                    float otherTranslation = otherValue.floatValue();
                    owner.contentView().setTranslationY(otherTranslation);
                }
                break;
        }
    }
}
