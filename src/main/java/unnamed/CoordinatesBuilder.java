package unnamed;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.wire.Message;

/** Builder of Coordinates: the fields newBuilder() hands over, built back through the constructor. */
public final class CoordinatesBuilder extends Message.Builder<Coordinates, CoordinatesBuilder> {
  public Double latitude;
  public Double longitude;

  @Override
  public Coordinates build() {
    return new Coordinates(latitude, longitude, buildUnknownFields());
  }
}
