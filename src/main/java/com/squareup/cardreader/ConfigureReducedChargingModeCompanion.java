/*
 * Provides a serializer() accessor that returns the ConfigureReducedChargingMode serializer
 * supplied by that message's Companion, with no logic of its own.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigureReducedChargingModeCompanion {
    @NotNull
    public final KSerializer<PowerFeatureMessage.ConfigureReducedChargingMode> serializer() {
        return PowerFeatureMessage.ConfigureReducedChargingMode.Companion.serializer();
    }
}
