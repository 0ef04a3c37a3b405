/*
 * The parts of an AssumeRole reply, as they are read.
 */
package builders;

public class AssumeRoleResponseBuilder {
    public Object assumedRoleUser;
    public Integer packedPolicySize;
    public String sourceIdentity;
    public Object credentials;
}
