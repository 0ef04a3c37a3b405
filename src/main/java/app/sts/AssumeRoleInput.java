/*
 * An STS AssumeRole request's input.
 */
package app.sts;

import java.util.List;

public class AssumeRoleInput {
    public Number durationSeconds;
    public String externalId;
    /**
     * ListFieldWriter hands out this list for any kind other than 0, and tags for kind 0.
     */
    public List<String> policyArns;
    public String roleArn;
    public String roleSessionName;
    public List<String> tags;
}
