/*
 * Wraps a single SchedulerHelper built from a map entry's key and value wire types and its default
 * entry, with fixed arguments 11 and false.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

public final class MapEntryFieldHolder {
    public final SchedulerHelper entryCodec;

    public MapEntryFieldHolder(WireFormat.FieldType keyType, WireFormat.FieldType valueType, MapEntryDefault entryDefault) {
        this.entryCodec = new SchedulerHelper((byte) 11, keyType, valueType, entryDefault, false);
    }
}
