/*
 * Stand-in for androidx.core's AccessibilityDelegateCompat under a shrunk name: a is the
 * platform's default delegate; bridge is the delegate to set on a view, which hands node info (d)
 * and events (e) to this one. By default both do what the platform does.
 */
package androidx.core.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import nodeinfo.NodeInfo;

public class b_2 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            d(new NodeInfo(info), host);
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            e(host, event);
        }
    };

    public void d(NodeInfo nodeInfo, View view) {
        a.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
    }

    public void e(View view, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(view, event);
    }
}
