/*
 * Checks two things about ReactClickableSpan. A tap dispatches a topTextClick event with the
 * span's tag through the context's event dispatcher. updateDrawState copies the span's background
 * colour into the paint only after setHasBackground(true) has been called.
 */
package ixtaro;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.TextPaint;
import android.widget.TextView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReactClickableSpanTest {
    @Test
    public void tapDispatchesATextClickForTheSpansTagAndOnlyASetBackgroundIsDrawn() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // The view's context wraps the same ReactApplicationContext whose dispatched events are
        // checked below.
        TextView text = new TextView(new ThemedReactContext(context, RuntimeEnvironment.getApplication()));
        ReactClickableSpan span = new ReactClickableSpan(7);
        span.onClick(text);
        assertEquals(List.of("topTextClick 7"), context.eventDispatcher.dispatchedEvents);

        TextPaint paint = new TextPaint();
        paint.bgColor = Color.WHITE;
        // Setting the colour alone leaves the paint's white background untouched; only the flag
        // set below lets updateDrawState apply yellow.
        span.setBackgroundColor(Color.YELLOW);
        span.updateDrawState(paint);
        assertEquals(Color.WHITE, paint.bgColor);
        span.setHasBackground(true);
        span.updateDrawState(paint);
        assertEquals(Color.YELLOW, paint.bgColor);
    }
}
