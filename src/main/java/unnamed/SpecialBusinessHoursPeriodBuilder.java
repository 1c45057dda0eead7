/*
 * Holds a special business-hours period's fields in public fields. build hands them, with the
 * unknown fields gathered so far, to the message constructor in its parameter order.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.SpecialBusinessHoursPeriod;
import com.squareup.protos.connect.v2.resources.TimePeriod;
import com.squareup.protos.wire.connect.v2.common.DayOfWeek;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of SpecialBusinessHoursPeriod: the fields newBuilder() hands over, built back through the constructor. */
public final class SpecialBusinessHoursPeriodBuilder extends Message.Builder<SpecialBusinessHoursPeriod, SpecialBusinessHoursPeriodBuilder> {
    public String startDate;
    public String endDate;
    /**
     * Both lists start empty and mutable, so a caller can add elements in place without assigning
     * a new list.
     */
    public List<TimePeriod> timePeriods = Internal.newMutableList();
    public List<DayOfWeek> daysOfWeek = Internal.newMutableList();
    public String reason;
    public Boolean isClosed;

    @Override
    public SpecialBusinessHoursPeriod build() {
        // Fields that were never set reach the constructor as null.
        return new SpecialBusinessHoursPeriod(this.startDate, this.endDate, this.timePeriods, this.daysOfWeek, this.reason, this.isClosed, buildUnknownFields());
    }
}
