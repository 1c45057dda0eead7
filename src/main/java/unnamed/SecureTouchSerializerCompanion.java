/*
 * Returns the KSerializer for SecureTouchRegularKeypadActive, delegating to that class's Companion
 * rather than constructing a serializer here.
 */
package unnamed;

import com.squareup.securetouch.SecureTouchRegularKeypadActive;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureTouchSerializerCompanion {
    @NotNull
    public final KSerializer<SecureTouchRegularKeypadActive> serializer() {
        return SecureTouchRegularKeypadActive.Companion.serializer();
    }
}
