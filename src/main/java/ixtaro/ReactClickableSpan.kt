/*
 * A text span that sends a TextClickEvent for its React view tag when tapped, and can paint its
 * own background color.
 */
package ixtaro

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerHelper
import events.TextClickEvent

/**
 * A ClickableSpan that dispatches a click event for its view tag when the span is pressed.
 */
class ReactClickableSpan(override val viewTag: Int) : ClickableSpan(), ViewTagHolder {
  var backgroundColor: Int = 0
  var hasBackground: Boolean = false
  override fun onClick(view: View) {
    val context = view.context as ReactContext
    // If no dispatcher is found for the tag, the click is dropped silently.
    val eventDispatcher =
      UIManagerHelper.getEventDispatcherForReactTag(context, viewTag) ?: return
    eventDispatcher.dispatchEvent(TextClickEvent(UIManagerHelper.getSurfaceId(context), viewTag))
  }

  /**
   * Not calling super skips ClickableSpan's default link color and underline, so only the optional
   * background is drawn.
   */
  override fun updateDrawState(ds: TextPaint) {
    if (hasBackground) {
      ds.bgColor = backgroundColor
    }
  }
}
