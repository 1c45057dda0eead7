/*
 * Mutable builder that collects a token's value and type, then combines them with any unknown
 * fields into a Token.
 */
package com.squareup.protos.feature.relay.common;

import com.squareup.wire.Message;

public final class TokenBuilder extends Message.Builder<Token, TokenBuilder> {
    public String value;
    public Token.Type type;

    @Override // com.squareup.wire.Message.Builder
    public final Token build() {
        return new Token(this.value, this.type, buildUnknownFields());
    }
}
