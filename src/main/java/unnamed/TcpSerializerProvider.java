package unnamed;

import com.squareup.cardreaders.TcpCardreaderIdentifier;

import kotlinx.serialization.KSerializer;

/** TcpCardreaderIdentifier's companion: its serializer, built once on first use. */
public final class TcpSerializerProvider {
   public final KSerializer<TcpCardreaderIdentifier> serializer() {
      return (KSerializer) TcpCardreaderIdentifier.lazyIdentifier.getValue();
   }
}
