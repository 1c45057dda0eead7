package unnamed;

import com.squareup.cardreaders.UsbCardreaderIdentifier;

import kotlinx.serialization.KSerializer;

/** UsbCardreaderIdentifier's companion: its serializer, built once on first use. */
public final class UsbCardreaderIdentifierCompanion {
   public final KSerializer<UsbCardreaderIdentifier> serializer() {
      return (KSerializer) UsbCardreaderIdentifier.usbIdentifier.getValue();
   }
}
