/*
 * Gives Java callers the kotlinx serializer for OnLocalSecureSessionRevoked. It is fetched from
 * that type's companion on each call, not stored here.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import com.squareup.cardreader.SecureSessionFeatureOutput.OnLocalSecureSessionRevoked;

public final class OnLocalSecureSessionRevokedCompanion {
    @NotNull
    public final KSerializer<OnLocalSecureSessionRevoked> serializer() {
        return OnLocalSecureSessionRevoked.Companion.serializer();
    }
}
