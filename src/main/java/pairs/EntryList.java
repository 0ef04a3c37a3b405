/*
 * A copied list of entries plus a version number, where equality, hash and string form depend on
 * the entries alone.
 */
package pairs;

import java.util.ArrayList;

public final class EntryList {
    public final ArrayList entries;
    public final int version;

    public EntryList(int i , ArrayList list) {
        // Copies the list, so later changes to the caller's list do not show here.
        this.entries = new ArrayList(list);
        this.version = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof EntryList)) {
            return false;
        }
        // version is ignored, so lists with equal entries but versions 1 and 2 are equal.
        return this.entries.equals(((EntryList) o).entries);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "{ " + this.entries + " }";
    }
}
