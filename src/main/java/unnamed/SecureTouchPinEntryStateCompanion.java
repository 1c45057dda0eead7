package unnamed;

import com.squareup.securetouch.SecureTouchPinEntryState;

import kotlinx.serialization.KSerializer;

/** SecureTouchPinEntryState's companion: its serializer, built once on first use. */
public final class SecureTouchPinEntryStateCompanion {
   public final KSerializer<SecureTouchPinEntryState> serializer() {
      return (KSerializer) SecureTouchPinEntryState.serializerLazy.getValue();
   }
}
