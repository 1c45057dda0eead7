/*
 * Exposes the kotlinx serializer for WriteToCharacteristic by delegating to that class's own
 * Companion.
 */
package unnamed;

import com.squareup.cardreader.WriteToCharacteristic;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WriteToCharacteristicCompanion {

  @NotNull
  public final KSerializer<WriteToCharacteristic> serializer() {
    return WriteToCharacteristic.Companion.serializer();
  }
}
