package unnamed;

import com.squareup.protos.eventstream.v1.Experiment;
import com.squareup.wire.Message;

/** Builder of Experiment: the fields newBuilder() hands over, built back through the constructor. */
public final class ExperimentBuilder extends Message.Builder<Experiment, ExperimentBuilder> {
  public String name;
  public String bucket;
  public Integer version;

  @Override
  public Experiment build() {
    return new Experiment(name, bucket, version, buildUnknownFields());
  }
}
