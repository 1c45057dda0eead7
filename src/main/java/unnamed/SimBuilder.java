package unnamed;

import com.squareup.protos.eventstream.v1.Sim;
import com.squareup.wire.Message;

/** Builder of Sim: the fields newBuilder() hands over, built back through the constructor. */
public final class SimBuilder extends Message.Builder<Sim, SimBuilder> {
  public String countryIso;
  public Integer mcc;
  public Integer mnc;
  public String operatorName;
  public String serialNumber;

  @Override
  public Sim build() {
    return new Sim(countryIso, mcc, mnc, operatorName, serialNumber, buildUnknownFields());
  }
}
