/*
 * Returns the shared ImageItemSerializer singleton as the kotlinx serializer for ImageItem.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ImageItemSerializerProvider {
   @NotNull
   public final KSerializer<ImageItem> serializer() {
      return ImageItemSerializer.INSTANCE;
   }
}
