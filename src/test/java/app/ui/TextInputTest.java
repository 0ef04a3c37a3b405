/*
 * Puts a TextInputLayout around an EditText inside a Robolectric activity. It then checks what the
 * EditText's accessibility node reports for text, hint, error and length limit as the field
 * changes, and how the editor's minimum height follows its line count.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextInputTest {
    /**
     * The fields are initialised for each test instance, so every test starts with a new activity,
     * layout and editor.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TextInputLayout layout = new TextInputLayout(activity);
    private final EditText editText = new EditText(activity);

    public TextInputTest() {
        layout.setOrientation(TextInputLayout.VERTICAL);
        layout.setEditText(editText);
        activity.setContentView(layout);
        // Idling the main looper runs the posted layout work, so the views are settled before any
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AccessibilityNodeInfo node() {
        // Each call creates a new node, so the node reflects the field's state at that moment.
        return editText.createAccessibilityNodeInfo();
    }

    @Test
    public void accessibilityNodeShowsTextOrHintPlaceholderErrorAndCounter() {
        layout.setHint("Name");
        layout.setPlaceholderText("Jane");
        AccessibilityNodeInfo empty = node();
        assertEquals("Name", empty.getText().toString());
        assertTrue(empty.isShowingHintText());
        // With no counter set, the node reports -1, meaning there is no maximum length.
        assertEquals(-1, empty.getMaxTextLength());

        editText.setText("Bob");
        AccessibilityNodeInfo typed = node();
        assertEquals("Bob", typed.getText().toString());
        assertEquals("Name", typed.getHintText().toString());
        assertFalse(typed.isShowingHintText());
        assertNull(typed.getError());

        // Emptied while focused: the hint stays collapsed, so the placeholder is read with it.
        editText.requestFocus();
        editText.setText("");
        assertEquals("Name, Jane", node().getText().toString());

        layout.setCounterMaxLength(3);
        editText.setText("Bobby");
        // Five characters against a limit of three make the counter's overflow message the node's
        // error.
        assertEquals("Character limit exceeded 5 of 3", node().getError().toString());
        editText.setText("Bob");
        assertEquals(3, node().getMaxTextLength());
        // An explicit error replaces the counter message.
        layout.setError("Taken");
        assertEquals("Taken", node().getError().toString());
    }

    @Test
    public void fewerLinesResetTheEditorsMinimumHeight() {
        // The minimum height falls to 0 while the text has three lines and returns to the value
        // assigned here once the text is back to one line.
        layout.N1 = 120;
        editText.setText("one\ntwo\nthree");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, editText.getMinimumHeight());
        editText.setText("one");
        assertEquals(120, editText.getMinimumHeight());
    }
}
