/*
 * Gives access to the kotlinx serializer of SystemFeatureOutput.ReaderNotificationType by
 * delegating to that enum's Companion. The class keeps no fields.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the enum's cached serializer.
 */
public final class ReaderNotificationTypeCompanion {
    @NotNull
    public final KSerializer<SystemFeatureOutput.ReaderNotificationType> serializer() {
        return SystemFeatureOutput.ReaderNotificationType.Companion.serializer();
    }
}
