/*
 * The fields of a token reply.
 */
package oidc;

public class TokenResponseBuilder {
    public String accessToken;
    public int expiresIn;
    public String idToken;
    public String refreshToken;
    public String tokenType;
}
