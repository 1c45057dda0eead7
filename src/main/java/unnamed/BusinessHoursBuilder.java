package unnamed;

import com.squareup.protos.connect.v2.resources.BusinessHours;
import com.squareup.protos.connect.v2.resources.BusinessHoursPeriod;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of BusinessHours: the fields newBuilder() hands over, built back through the constructor. */
public final class BusinessHoursBuilder extends Message.Builder<BusinessHours, BusinessHoursBuilder> {
    public List<BusinessHoursPeriod> periods = Internal.newMutableList();

    @Override
    public BusinessHours build() {
        return new BusinessHours(this.periods, buildUnknownFields());
    }
}
