/*
 * Keeps protobuf field values in a FieldMap, with a one-way switch to immutability, plus a static
 * encoder for one field value. writeField first calls x with the field number and the wire type,
 * then one value call chosen by the field type; a GROUP is instead bracketed by two x calls around
 * the message's own write. makeImmutable freezes nested message values through SchemaRegistry,
 * then replaces the FieldMap's two inner maps with unmodifiable ones. equals and hashCode both
 * defer to the FieldMap, so they stay consistent.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.WireFormat$FieldType;
import androidx.datastore.preferences.protobuf.l;
import androidx.datastore.preferences.protobuf.n;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class FieldSet {

    public static final int ZERO = 0;

    static {
        new FieldSet(0);
    }

    /**
     * Once true, makeImmutable returns immediately, so freezing happens at most once.
     */
    public boolean immutable;
    public final FieldMap fields;

    public FieldSet() {
        this.fields = FieldMap.create();
    }

    /**
     * Builds an empty set that is already frozen. The second makeImmutable call returns at the
     * flag check.
     */
    public FieldSet(int zero) {
        this.fields = FieldMap.create();

        this.makeImmutable();
        this.makeImmutable();
    }

    /**
     * obj must be the boxed type the field type expects (Long for INT64, Integer for SINT32 and so
     * on), or the cast throws ClassCastException.
     */
    public static void writeField(l outputStream, WireFormat$FieldType fieldType, int i, Object obj) {
        if (fieldType == WireFormat$FieldType.GROUP) {
            LiteMessage message = (LiteMessage) obj;
            // Wire types 3 and 4 are protobuf's group start and group end markers, around the
            // group's contents.
            outputStream.x(i, 3);
            ((n) message).k(outputStream);
            outputStream.x(i, 4);
            return;
        }
        int wireType = fieldType.getWireType();
        outputStream.x(i, wireType);
        switch (fieldType) {
            case DOUBLE:
                // Raw bits keep NaN payloads exactly as they are; FLOAT does the same with 32
                // bits.
                outputStream.q(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case FLOAT:
                outputStream.o(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case INT64:
                // INT64 and UINT64 share one call, because both carry the long's bits unchanged.
                outputStream.B(((Long) obj).longValue());
                return;
            case UINT64:
                outputStream.B(((Long) obj).longValue());
                return;
            case INT32:
                outputStream.s(((Integer) obj).intValue());
                return;
            case FIXED64:
                outputStream.q(((Long) obj).longValue());
                return;
            case FIXED32:
                outputStream.o(((Integer) obj).intValue());
                return;
            case BOOL:
                // true is written as the byte 1 and false as 0.
                outputStream.i((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            case UINT32:
                outputStream.z(((Integer) obj).intValue());
                return;
            case SFIXED32:
                outputStream.o(((Integer) obj).intValue());
                return;
            case SFIXED64:
                outputStream.q(((Long) obj).longValue());
                return;
            case SINT32:
                int intValue = ((Integer) obj).intValue();
                // ZigZag mapping, so small negatives stay small: -1 gives (-1) ^ (-2) = 1, 1 gives
                // 0 ^ 2 = 2 and -2 gives (-1) ^ (-4) = 3.
                outputStream.z((intValue >> 31) ^ (intValue << 1));
                return;
            case SINT64:
                long longValue = ((Long) obj).longValue();
                // Same ZigZag mapping over 64 bits, using a shift of 63.
                outputStream.B((longValue >> 63) ^ (longValue << 1));
                return;
            case ENUM:
                outputStream.s(((Integer) obj).intValue());
                return;
            case MESSAGE:
                outputStream.u((LiteMessage) obj);
                return;
            case STRING:
                // A string field can already be held as a ByteString, which is then written as
                // bytes without re-encoding.
                if (obj instanceof ByteString) {
                    outputStream.m((ByteString) obj);
                    return;
                } else {
                    outputStream.w((String) obj);
                    return;
                }
            case GROUP:
                ((n) obj).k(outputStream);
                return;
            case BYTES:
                if (obj instanceof ByteString) {
                    outputStream.m((ByteString) obj);
                    return;
                }
                // A plain byte array is passed together with its full length.
                byte[] bytes = (byte[]) obj;
                outputStream.k(bytes.length, bytes);
                return;
            default:
                return;
        }
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        FieldMap fieldMap = this.fields;
        int size = fieldMap.entries.size();
        // Walks only the entries list of the FieldMap. Every value of type n is first made
        // immutable through its schema from SchemaRegistry.
        for (int i = 0; i < size; ++i) {
            Map.Entry entry = fieldMap.entryAt(i);
            if (entry.getValue() instanceof n) {
                n value = (n) entry.getValue();
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.schemaFor(value.getClass()).makeImmutable(value);
                value.g();
            }
        }
        if (!fieldMap.isImmutable) {
            if (fieldMap.entries.size() > 0) {
                fieldMap.entryAt(0).getKey().getClass();
                Preconditions2.fail();
                return;
            }
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                Preconditions2.fail();
                return;
            }
        }
        if (!fieldMap.isImmutable) {
            // Empty maps become the shared Collections.EMPTY_MAP and others get an unmodifiable
            // wrapper. The isImmutable flag stops a second round of wrapping.
            fieldMap.map = fieldMap.map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldMap.map);
            fieldMap.overflowMap = fieldMap.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldMap.overflowMap);
            fieldMap.isImmutable = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // With no entries and no overflow entries, the clone is this new, mutable, empty set.
        FieldSet fieldSet = new FieldSet();
        FieldMap fieldMap = this.fields;
        if (fieldMap.entries.size() <= 0) {
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (!iterator.hasNext()) {
                return fieldSet;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw new NullPointerException();
            }
            Preconditions2.fail();
            return null;
        }
        Map.Entry entry = fieldMap.entryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw new NullPointerException();
        }
        Preconditions2.fail();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits, other types are unequal, and otherwise equality rests entirely
        // on the FieldMap.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
