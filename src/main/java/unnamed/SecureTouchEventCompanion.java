/*
 * Returns the serializer for SecureTouchKeypadActive, taken from a lazy value on that class that
 * is created on first use.
 */
package unnamed;

import com.squareup.securetouch.SecureTouchKeypadActive;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureTouchEventCompanion {
    @NotNull
    public final KSerializer<SecureTouchKeypadActive> serializer() {
        return (KSerializer) SecureTouchKeypadActive.serializerLazy3.getValue();
    }
}
