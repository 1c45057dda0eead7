/*
 * Provides a serializer() accessor that returns the SecureSessionServerError serializer supplied
 * by that output type's Companion, with no logic of its own.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureSessionServerErrorCompanion {
    @NotNull
    public final KSerializer<SecureSessionFeatureOutput.SecureSessionServerError> serializer() {
        return SecureSessionFeatureOutput.SecureSessionServerError.Companion.serializer();
    }
}
