package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the enum's serializer held in cachedSerializer, cast to KSerializer.
 */
public final class ReaderNotificationTypeCompanion {
    @NotNull
    public final KSerializer<SystemFeatureOutput.ReaderNotificationType> serializer() {
        return (KSerializer) SystemFeatureOutput.ReaderNotificationType.cachedSerializer.getValue();
    }
}
