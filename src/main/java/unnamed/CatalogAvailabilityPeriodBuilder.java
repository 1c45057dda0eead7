/*
 * Holds the five fields of a CatalogAvailabilityPeriod as public mutable fields and passes them
 * positionally to its constructor in build(), along with the unknown fields the Message.Builder
 * base has gathered.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.DayOfWeek;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAvailabilityPeriod;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogAvailabilityPeriod: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogAvailabilityPeriodBuilder extends Message.Builder<CatalogAvailabilityPeriod, CatalogAvailabilityPeriodBuilder> {
    public String start_local_time;
    public String end_local_time;
    public DayOfWeek day_of_week;
    public Boolean unavailable;
    /**
     * Starts as an empty mutable list, so build() gets an empty list when nothing was added or
     * assigned, while the other fields stay null until set.
     */
    public List<AvailabilityPeriodLocationOverrides> location_overrides = Internal.newMutableList();

    @Override
    public CatalogAvailabilityPeriod build() {
        return new CatalogAvailabilityPeriod(this.start_local_time, this.end_local_time, this.day_of_week, this.unavailable, this.location_overrides, buildUnknownFields());
    }
}
