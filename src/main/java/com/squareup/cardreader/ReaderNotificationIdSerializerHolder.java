/*
 * Returns whatever serializer the ReaderNotificationId companion object supplies, through a plain
 * instance method with a non-null result.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderNotificationIdSerializerHolder {
    @NotNull
    public final KSerializer<SystemFeatureOutput.ReaderNotificationId> serializer() {
        return SystemFeatureOutput.ReaderNotificationId.Companion.serializer();
    }
}
