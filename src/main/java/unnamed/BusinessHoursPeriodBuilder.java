package unnamed;

import com.squareup.protos.connect.v2.resources.BusinessHoursPeriod;
import com.squareup.protos.wire.connect.v2.common.DayOfWeek;
import com.squareup.wire.Message;

/** Builder of BusinessHoursPeriod: the fields newBuilder() hands over, built back through the constructor. */
public final class BusinessHoursPeriodBuilder extends Message.Builder<BusinessHoursPeriod, BusinessHoursPeriodBuilder> {
    public DayOfWeek day_of_week;
    public String start_local_time;
    public String end_local_time;

    @Override
    public BusinessHoursPeriod build() {
        return new BusinessHoursPeriod(this.day_of_week, this.start_local_time, this.end_local_time, buildUnknownFields());
    }
}
