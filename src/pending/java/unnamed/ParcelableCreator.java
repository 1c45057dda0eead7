/*
 * Parcelable creator shared by several types, where the type byte chooses what createFromParcel
 * and newArray build. Codes 0 through 6 map to ParcelableList, ParcelableState, ParcelableConfig,
 * ParcelableBundle, ParcelableResult, androidx.recyclerview.widget.z and ParcelableEvent, and any
 * other code maps to ParcelableFallback. The overload without a loader follows the same mapping
 * and passes a null loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
  public final byte type;

  @Override // android.os.Parcelable.ClassLoaderCreator
  public final Object createFromParcel(Parcel from, ClassLoader loader) {
    switch (this.type) {
      case 0:
        return createList(from, loader);
      case 1:
        return new ParcelableState(from, loader);
      case 2:
        return new ParcelableConfig(from, loader);
      case 3:
        return new ParcelableBundle(from, loader);
      case 4:
        return new ParcelableResult(from, loader);
      case 5:
        return new androidx.recyclerview.widget.z(from, loader);
      case 6:
        return new ParcelableEvent(from, loader);
      default:
        return new ParcelableFallback(from, loader);
    }
  }

  public ParcelableCreator(byte type) {
    this.type = type;
  }

  /**
   * Reads a count, then reads that many values with Parcel.readValue, using the given loader or
   * this class's loader when it is null. A count of 0 returns an empty ParcelableList without a
   * builder. For example, a count of 2 reads two values into a list built by ListFactories.LIST,
   * and a negative count builds an empty list.
   */
  public static ParcelableList createList(Parcel from, ClassLoader loader) {
    if (loader == null) {
      loader = ParcelableCreator.class.getClassLoader();
    }
    int readInt = from.readInt();
    if (readInt == 0) {
      return new ParcelableList();
    }
    ListBuilder2 newBuilder = ListFactories.LIST.newBuilder();
    for (int i = 0; i < readInt; i++) {
      newBuilder.add(from.readValue(loader));
    }
    return new ParcelableList(newBuilder.build());
  }

  @Override // android.os.Parcelable.ClassLoaderCreator, android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel from) {
    switch (this.type) {
      case 0:
        // A null loader lets createList fall back to this class's loader, while the other types
        // receive null unchanged.
        return createList(from, null);
      case 1:
        return new ParcelableState(from, null);
      case 2:
        return new ParcelableConfig(from, null);
      case 3:
        return new ParcelableBundle(from, null);
      case 4:
        return new ParcelableResult(from, null);
      case 5:
        return new androidx.recyclerview.widget.z(from, null);
      case 6:
        return new ParcelableEvent(from, null);
      default:
        return new ParcelableFallback(from, null);
    }
  }

  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int size) {
    switch (this.type) {
      case 0:
        return new ParcelableList[size];
      case 1:
        return new ParcelableState[size];
      case 2:
        return new ParcelableConfig[size];
      case 3:
        return new ParcelableBundle[size];
      case 4:
        return new ParcelableResult[size];
      case 5:
        return new androidx.recyclerview.widget.z[size];
      case 6:
        return new ParcelableEvent[size];
      default:
        return new ParcelableFallback[size];
    }
  }
}
