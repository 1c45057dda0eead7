/*
 * Wire message builder that collects hours entries in a list and builds a SpecialBusinessHours
 * from them plus any unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.SpecialBusinessHours;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class SpecialBusinessHoursBuilder extends Message.Builder<SpecialBusinessHours, SpecialBusinessHoursBuilder> {
  public List hours;

  public SpecialBusinessHoursBuilder() {
    // Starts non-null, so callers can add entries without creating the list first.
    hours = Internal.newMutableList();
  }

  @Override
  public final SpecialBusinessHours build() {
    return new SpecialBusinessHours(hours, buildUnknownFields());
  }
}
