/*
 * Immutable holder of a list, delimiter, weight, label and key, whose hash is built only from the
 * key, delimiter and label, so the static hash can compute the same value without an instance.
 */
package content;

import helpers.StringHelpers;

import java.util.ArrayList;

public final class CacheKey {
    public final ArrayList items;
    public final char delimiter;
    public final double weight;
    public final String label;
    public final String key;

    public CacheKey(ArrayList items, char delimiter, double weight, String label, String key) {
        this.items = items;
        this.delimiter = delimiter;
        this.weight = weight;
        this.label = label;
        this.key = key;
    }

    /**
     * Uses the same formula as hashCode, so hash(k, d, l) equals the hashCode of an instance with
     * those three fields whatever its items and weight; label must be non-null.
     */
    public static int hash(String key, char delimiter, String label) {
        int partial = StringHelpers.addStringHash(delimiter * 31, 31, key);
        return label.hashCode() + partial;
    }

    public final int hashCode() {
        String key = this.key;
        String label = this.label;
        return label.hashCode() + StringHelpers.addStringHash(this.delimiter * 31, 31, key);
    }
}
