/*
 * Holds one static value, built at class load from a UINT32 key type, a MESSAGE value type and
 * ValueMessage's default instance.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public abstract class MapEntryDefaults {
    public static final com.google.protobuf.d2 defaultEntry =
            new com.google.protobuf.d2(
                    WireFormat$FieldType.UINT32,
                    WireFormat$FieldType.MESSAGE,
                    ValueMessage.defaultInstance
            );
}
