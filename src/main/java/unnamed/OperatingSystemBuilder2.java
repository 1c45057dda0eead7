package unnamed;

import com.squareup.protos.eventstream.v1.OperatingSystem;
import com.squareup.wire.Message;

/** Builder of OperatingSystem: the fields newBuilder() hands over, built back through the constructor. */
public final class OperatingSystemBuilder2 extends Message.Builder<OperatingSystem, OperatingSystemBuilder2> {
  public String type;
  public String version;

  @Override
  public OperatingSystem build() {
    return new OperatingSystem(type, version, buildUnknownFields());
  }
}
