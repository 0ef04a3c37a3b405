/*
 * STS's reply to AssumeRole.
 */
package results;

import builders.AssumeRoleResponseBuilder;

public class AssumeRoleResponse {
    public final Object assumedRoleUser;
    public final Integer packedPolicySize;
    public final String sourceIdentity;
    public final Object credentials;

    /**
     * The builder's four values are read once here, so later changes to the builder's fields don't
     * reach this response, though the referenced objects are shared.
     */
    public AssumeRoleResponse(AssumeRoleResponseBuilder builder) {
        assumedRoleUser = builder.assumedRoleUser;
        packedPolicySize = builder.packedPolicySize;
        sourceIdentity = builder.sourceIdentity;
        credentials = builder.credentials;
    }
}
