/*
 * Stand-in for Kotlin's regex match under a shrunk name: l gives the text of a group.
 */
package Tg;

import java.util.regex.MatchResult;

public class g_2 {
    public final MatchResult match;

    public g_2(MatchResult match) {
        this.match = match;
    }

    public Object l(Integer group) {
        return match.group(group);
    }
}
