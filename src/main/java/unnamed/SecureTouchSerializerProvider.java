/*
 * Returns the serializer for the secure-touch application event from that type's lazy holder, so
 * it is created on first request and reused afterward.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureTouchSerializerProvider {
    @NotNull
    public final KSerializer<com.squareup.securetouch.SecureTouchApplicationEvent> serializer() {
        return (KSerializer) com.squareup.securetouch.SecureTouchApplicationEvent.serializerLazy.getValue();
    }
}
