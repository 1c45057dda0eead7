/*
 * Flattens a BLE scan record's manufacturer-specific data into one byte array. Each manufacturer
 * id is written as two bytes, low byte first, followed by that id's payload. Ids are sorted first
 * by the key SortKeyNotSentinel yields and then by the id itself, so the output does not depend on
 * SparseArray storage order.
 */
package com.squareup.btscan;

import android.bluetooth.le.ScanRecord;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import okio.Buffer;

public abstract class ManufacturerDataUtil {
  /**
   * Given a {@link ScanRecord}, returns a byte array of the record's manufacturer data
   * flattened into a single array.
   */
  public static final byte[] flattenManufacturerData(ScanRecord record) {
    SparseArray<byte[]> data = record.getManufacturerSpecificData();
    // A record without manufacturer data is treated as empty and returns a zero-length array.
    if (data == null) {
      data = new SparseArray<>();
    }
    Buffer buffer = new Buffer();

    IntRange iterable = RangesKt.until(0, data.size());
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    IntIterator iterator = iterable.iterator();
    while (iterator.hasNext()) {
      int keyAt = data.keyAt(iterator.nextInt());
      arrayList.add(keyAt);
    }
    Iterable iterable2 =
        CollectionsKt.sortedWith(
            arrayList,
            ComparisonsKt.compareBy(SortKeyNotSentinel.INSTANCE, SortKeyIdentity.INSTANCE));

    Iterator it = ((Iterable<Number>) iterable2).iterator();
    while (it.hasNext()) {
      int keyValue = ((Number) it.next()).intValue();
      // Only the low 16 bits of the id are kept. For example, id 0x1234 is written as 0x34 and
      // then 0x12.
      buffer.writeByte(keyValue & 255);
      buffer.writeByte((keyValue >> 8) & 255);
      // The key came from this same array, so the lookup finds a payload.
      byte[] bArr = data.get(keyValue);
      buffer.write(bArr, 0, bArr.length);
    }
    return buffer.readByteArray();
  }
}
