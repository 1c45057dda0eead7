/*
 * Holds the catalog Event's fields as public mutable fields and builds the message from them.
 * build passes them in the constructor's order, which differs from the order the fields are
 * declared here.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.EventLocationType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Event;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of Event: the fields newBuilder() hands over, built back through the constructor. */
public final class EventBuilder extends Message.Builder<Event, EventBuilder> {
  public Boolean all_day_event;
  public String address_id;
  public String end_at;
  public String event_location_name;
  public String event_location_time_zone;
  /**
   * Starts empty, so an unset field builds as an empty list, not null.
   */
  public List<EventLocationType> event_location_types = Internal.newMutableList();
  public String online_url;
  public String start_at;
  public String uid;

  @Override
  public Event build() {
    // Arguments follow the constructor's order (uid first, all_day_event last); matching by
    // declaration order would put strings into the wrong fields.
    return new Event(uid, start_at, end_at, event_location_time_zone, event_location_name, event_location_types, online_url, address_id, all_day_event, buildUnknownFields());
  }
}
