/*
 * Animates list item changes: the holders animating, how long a change takes, the change lists
 * waiting, and the changes done.
 */
package itemanimation;

import java.util.ArrayList;
import java.util.List;

public class ItemAnimator {
    public final ArrayList<Object> runningChanges = new ArrayList<>();
    public long changeDuration = 250L;
    public final ArrayList<Object> pendingChangeLists = new ArrayList<>();
    public final List<ChangeInfo> finished = new ArrayList<>();
}
