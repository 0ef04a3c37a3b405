/*
 * A token reply: the access token, its lifetime in seconds, the id and refresh tokens and the token type.
 */
package errors;

import oidc.TokenResponseBuilder;

public class CreateTokenResponse {
    public final String accessToken;
    public final int expiresIn;
    public final String idToken;
    public final String refreshToken;
    public final String tokenType;

    public CreateTokenResponse(TokenResponseBuilder builder) {
        accessToken = builder.accessToken;
        expiresIn = builder.expiresIn;
        idToken = builder.idToken;
        refreshToken = builder.refreshToken;
        tokenType = builder.tokenType;
    }
}
