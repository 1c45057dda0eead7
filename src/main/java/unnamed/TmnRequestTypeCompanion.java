/*
 * Exposes the kotlinx serializer for TmnRequestType by delegating to that type's own companion
 * object.
 */
package unnamed;

import com.squareup.cardreader.TmnRequestType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TmnRequestTypeCompanion {

  @NotNull
  public final KSerializer<TmnRequestType> serializer() {
    return TmnRequestType.Companion.serializer();
  }
}
