package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.d2;
import com.google.protobuf.e2;
import com.google.protobuf.k;

import java.util.Map;
import java.util.Set;

/**
 * Map field schema backed by {@link MapFieldLite}-style map fields.
 */
class ProtobufMapFieldSchema implements MapFieldSchema {

  public ProtobufMapFieldSchema() {}

  @Override
  public final Map forMapData(Object mapField) {
    return ((e2) mapField).h();
  }

  @Override
  public final TaggedHolder forMapMetadata(Object mapField) {
    return ((MapEntryHolder) mapField).metadata;
  }

  @Override
  public final Map forMutableMapData(Object mapField) {
    return ((e2) mapField).i();
  }

  @Override
  public final int getSerializedSize(int fieldNumber, Object mapField, Object mapDefaultEntry) {
    if (mapField == null) {
      return 0;
    }

    Map map = ((e2) mapField).h();
    MapEntryHolder defaultEntryMetadata = (MapEntryHolder) mapDefaultEntry;
    if (map.isEmpty()) {
      return 0;
    }
    int size = 0;
    for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) map.entrySet()) {
      int tagSize = k.l(fieldNumber);
      int entrySize = d2.a(defaultEntryMetadata.metadata, entry.getKey(), entry.getValue());
      size = SizeUtil.accumulate(entrySize, entrySize, tagSize, size);
    }
    return size;
  }

  @Override
  public final boolean isImmutable(Object mapField) {
    e2 mapEntryLite = (e2) mapField;
    return !mapEntryLite.a;
  }

  @Override
  public final Object mergeFrom(Object mapField, Object other) {
    e2 mapFieldLite = (e2) mapField;
    e2 mapFieldLiteOther = (e2) other;
    if (!mapFieldLite.a) {
      mapFieldLite.e();
    }
    mapFieldLite.i().putAll(MapFieldLite.copy(mapFieldLiteOther.h()));
    return mapFieldLite;
  }

  @Override
  public final Object newMapField(Object mapDefaultEntry) {
    return e2.j((MapEntryHolder) mapDefaultEntry);
  }

  @Override
  public final Object toImmutable(Object mapField) {
    ((e2) mapField).a = false;
    return mapField;
  }
}
