/*
 * The fields of an AssumeRoleWithWebIdentity result.
 */
package stsbuilders;

public class WebIdentityResultBuilder {
    public Object assumedRoleUser;
    public Integer packedPolicySize;
    public String subjectFromWebIdentityToken;
    public String provider;
    public String audience;
    public String sourceIdentity;
    public Object credentials;

    /** The arguments are the compiler's default-constructor marker and carry nothing. */
    public WebIdentityResultBuilder(int mask) {
    }
}
