/*
 * Gathers the create and update authorization types in public fields. It builds an
 * AuthorizationParameters message from them plus the unknown fields collected by the inherited
 * builder methods.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class AuthorizationParametersBuilder extends Message.Builder<AuthorizationParameters, AuthorizationParametersBuilder> {
    public AuthorizationParameters.CreateAuthorizationType createAuthorizationType;
    public AuthorizationParameters.UpdateAuthorizationType updateAuthorizationType;

    @Override
    public final AuthorizationParameters build() {
        return new AuthorizationParameters(createAuthorizationType, updateAuthorizationType, buildUnknownFields());
    }
}
