package com.squareup.protos.feature.relay.common;

/** Wire numbers of Token.Type; any other number gives null, which the enum adapter treats as unknown. */
public final class TokenTypeLookup {
    private TokenTypeLookup() {
    }

    public static Token.Type fromValue(int value) {
        switch (value) {

            default:
                return null;
        }
    }
}
