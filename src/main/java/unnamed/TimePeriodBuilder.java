package unnamed;

import com.squareup.protos.connect.v2.resources.TimePeriod;
import com.squareup.wire.Message;

/** Builder of TimePeriod: the fields newBuilder() hands over, built back through the constructor. */
public final class TimePeriodBuilder extends Message.Builder<TimePeriod, TimePeriodBuilder> {
  public String start_local_time;
  public String end_local_time;

  @Override
  public TimePeriod build() {
    return new TimePeriod(start_local_time, end_local_time, buildUnknownFields());
  }
}
