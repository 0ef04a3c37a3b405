/*
 * The result of assuming a role with a web identity token.
 */
package sts;

import stsbuilders.WebIdentityResultBuilder;

/**
 * Holds the result of assuming a role with a web identity token, with each of its seven fields
 * copied from a builder when the object is made and never changed after.
 */
public class AssumeRoleWithWebIdentityResponse {
    public final Object assumedRoleUser;
    /**
     * Boxed, so it stays null when the builder never set it.
     */
    public final Integer packedPolicySize;
    public final String subjectFromWebIdentityToken;
    public final String provider;
    public final String audience;
    public final String sourceIdentity;
    public final Object credentials;

    /**
     * Reads the builder's fields once, so later changes to the builder's own fields don't show
     * here.
     */
    public AssumeRoleWithWebIdentityResponse(WebIdentityResultBuilder builder) {
        assumedRoleUser = builder.assumedRoleUser;
        packedPolicySize = builder.packedPolicySize;
        subjectFromWebIdentityToken = builder.subjectFromWebIdentityToken;
        provider = builder.provider;
        audience = builder.audience;
        sourceIdentity = builder.sourceIdentity;
        credentials = builder.credentials;
    }
}
