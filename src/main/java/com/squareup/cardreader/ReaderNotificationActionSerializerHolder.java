/*
 * Returns the kotlinx serializer for SystemFeatureOutput.ReaderNotificationAction by forwarding
 * each serializer() call to that type's companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderNotificationActionSerializerHolder {
    @NotNull
    public final KSerializer<SystemFeatureOutput.ReaderNotificationAction> serializer() {
        return SystemFeatureOutput.ReaderNotificationAction.Companion.serializer();
    }
}
