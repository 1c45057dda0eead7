/*
 * Returns the kotlinx serializer for SecureTouchAccessibilityKeypadActive by delegating to that
 * class's companion.
 */
package unnamed;

import com.squareup.securetouch.SecureTouchAccessibilityKeypadActive;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureTouchSerializerHolder {
   @NotNull
   public final KSerializer<SecureTouchAccessibilityKeypadActive> serializer() {
      return SecureTouchAccessibilityKeypadActive.Companion.serializer();
   }
}
