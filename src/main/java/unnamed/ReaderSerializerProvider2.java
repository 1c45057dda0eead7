/*
 * Returns the kotlinx serializer for InternalCardreaderIdentifier, read from that class's lazily
 * initialized holder.
 */
package unnamed;

import com.squareup.cardreaders.InternalCardreaderIdentifier;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderSerializerProvider2 {
   @NotNull
   public final KSerializer<InternalCardreaderIdentifier> serializer() {
      return (KSerializer)InternalCardreaderIdentifier.lazyIdentifier.getValue();
   }
}
