/*
 * Returns the kotlinx.serialization serializer for SecureTouchPinRequestData, taken from that
 * class's companion object.
 */
package unnamed;

import com.squareup.securetouch.SecureTouchPinRequestData;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureTouchSerializerHolder2 {
    @NotNull
    public final KSerializer<SecureTouchPinRequestData> serializer() {
        return SecureTouchPinRequestData.Companion.serializer();
    }
}
