/*
 * Provides a serializer() accessor that returns the SecureSessionUxHint serializer supplied by
 * that output type's Companion, with no logic of its own.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureSessionUxHintCompanion {
    @NotNull
    public final KSerializer<SecureSessionFeatureOutput.SecureSessionUxHint> serializer() {
        return SecureSessionFeatureOutput.SecureSessionUxHint.Companion.serializer();
    }
}
