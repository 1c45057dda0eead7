/*
 * Returns the SecureTouchFeatureEvent serializer, read from the class's serializerLazy holder and
 * cast to KSerializer.
 */
package unnamed;

import com.squareup.securetouch.SecureTouchFeatureEvent;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureTouchFeatureEventCompanion {
    @NotNull
    public final KSerializer<SecureTouchFeatureEvent> serializer() {
        return (KSerializer) SecureTouchFeatureEvent.serializerLazy.getValue();
    }
}
