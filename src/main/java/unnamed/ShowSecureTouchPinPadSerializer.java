/*
 * Returns the kotlinx serializer for ShowSecureTouchPinPad by forwarding to the one its Companion
 * supplies, with no logic of its own.
 */
package unnamed;

import com.squareup.cardreader.ActualSecureTouchFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShowSecureTouchPinPadSerializer {
    @NotNull
    public final  KSerializer<ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad> serializer() {
        return ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad.Companion.serializer();
    }
}
