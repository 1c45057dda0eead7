package unnamed;

import com.squareup.cardreader.BleBackendOutput$WriteToCharacteristic;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WriteToCharacteristicCompanion {

  @NotNull
  public final KSerializer<BleBackendOutput$WriteToCharacteristic> serializer() {
    return WriteToCharacteristicSerializer.INSTANCE;
  }
}
