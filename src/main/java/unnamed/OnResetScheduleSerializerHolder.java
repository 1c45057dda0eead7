/*
 * Returns the kotlinx serializer that the companion of PowerFeatureOutput.OnResetSchedule
 * provides, delegating to it on every call.
 */
package unnamed;

import com.squareup.cardreader.PowerFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnResetScheduleSerializerHolder {
    @NotNull
    public final KSerializer<PowerFeatureOutput.OnResetSchedule> serializer() {
        return PowerFeatureOutput.OnResetSchedule.Companion.serializer();
    }
}
