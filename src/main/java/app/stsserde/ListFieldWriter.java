/*
 * Writes one list of an AssumeRole input: kind 0 its tags, 1 its policy ARNs.
 */
package app.stsserde;

import app.sts.AssumeRoleInput;
import java.util.List;

public class ListFieldWriter {
    public final AssumeRoleInput input;
    public final int kind;

    public ListFieldWriter(AssumeRoleInput input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    public List<String> values() {
        return kind == 0 ? input.tags : input.policyArns;
    }
}
