/*
 * Checks TranslationAnimatorListener: it moves the owner's content view along Y by the animated
 * value when that value is a Float, and leaves the view in place otherwise.
 */
package app.bridge.adapters;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationAdaptersTest {
    @Test
    public void translationFollowsTheAnimatedValueAndSkipsOthers() {
        View content = new View(RuntimeEnvironment.getApplication());
        // The owner holds the view whose translation the listener sets.
        SlidingContentOwner owner = new SlidingContentOwner(RuntimeEnvironment.getApplication(), content);
        ValueAnimator slide = ValueAnimator.ofFloat(0f, 240f);
        slide.addUpdateListener(new TranslationAnimatorListener(owner, 0));
        // Half of 0 to 240 gives 120.
        slide.setCurrentFraction(0.5f);
        assertEquals(120f, content.getTranslationY(), 0f);
        slide.setCurrentFraction(1f);
        assertEquals(240f, content.getTranslationY(), 0f);

        // Int values aren't Floats: the view keeps its place.
        ValueAnimator ints = ValueAnimator.ofInt(0, 10);
        ints.addUpdateListener(new TranslationAnimatorListener(owner, 1));
        ints.setCurrentFraction(0.5f);
        // The view is still at 240, the last Float set by the first animator.
        assertEquals(240f, content.getTranslationY(), 0f);
    }
}
