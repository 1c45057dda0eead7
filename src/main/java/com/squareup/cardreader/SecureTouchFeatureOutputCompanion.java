/*
 * Hands out the kotlinx serializer of SecureTouchFeatureOutput.OnSecureTouchFinished by delegating
 * to its Companion, and keeps no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureTouchFeatureOutputCompanion {
    @NotNull
    public final KSerializer<SecureTouchFeatureOutput.OnSecureTouchFinished> serializer() {
        return SecureTouchFeatureOutput.OnSecureTouchFinished.Companion.serializer();
    }
}
