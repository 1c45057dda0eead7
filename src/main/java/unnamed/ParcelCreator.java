/*
 * A single Parcelable.Creator serving six parcelable types, selected by the variant byte: 0
 * PhraseTextModel, 1 ResourceCharSequence, 2 ResourceString, 3 TextModelWrapper, 4
 * StringTextModel, and any other value ParcelableItem. createFromParcel and newArray switch on the
 * same variant, so each instance produces objects and arrays of one type. Each case's read order
 * must mirror the order in which those values were written to the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.textdata.PhraseTextModel;
import com.squareup.textdata.ResourceCharSequence;
import com.squareup.textdata.ResourceString;
import com.squareup.textdata.StringTextModel;
import com.squareup.textdata.TextData;
import com.squareup.textdata.TextModelWrapper;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte variant;

    public ParcelCreator(byte variant) {
        this.variant = variant;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            case 0:
                {
                    // getClass throws NullPointerException for a null parcel before any read.
                    parcel.getClass();
                    TextData textModel = (TextData) parcel.readParcelable(PhraseTextModel.class.getClassLoader());
                    // The phrase layout is a parcelable text model, then a count followed by that
                    // many pairs of string key and parcelable value, then a second count and a
                    // second run of pairs in the same shape.
                    int readInt = parcel.readInt();
                    // LinkedHashMap keeps entries in read order. A count of 0 yields an empty map,
                    // and a negative count throws IllegalArgumentException from the constructor.
                    AbstractMap map = new LinkedHashMap<>(readInt);
                    // j is declared here but only used as the counter for the second map's loop.
                    int j = 0;
                    for (int i = 0; i != readInt; i++) {
                        // A repeated key replaces the earlier value while keeping its original
                        // position in the map.
                        map.put(parcel.readString(), parcel.readParcelable(PhraseTextModel.class.getClassLoader()));
                    }
                    int readInt2 = parcel.readInt();
                    AbstractMap map2 = new LinkedHashMap<>(readInt2);
                    for (; j != readInt2; j++) {
                        map2.put(parcel.readString(), parcel.readParcelable(PhraseTextModel.class.getClassLoader()));
                    }
                    return new PhraseTextModel(textModel, map, map2);
                }
            case 1:
                {
                    parcel.getClass();
                    // Both resource variants read a single int and wrap it.
                    return new ResourceCharSequence(parcel.readInt());
                }
            case 2:
                {
                    parcel.getClass();
                    return new ResourceString(parcel.readInt());
                }
            case 3:
                {
                    parcel.getClass();
                    return new TextModelWrapper((TextModel) parcel.readParcelable(TextModelWrapper.class.getClassLoader()));
                }
            case 4:
                {
                    parcel.getClass();
                    return new StringTextModel((TextData) parcel.readParcelable(StringTextModel.class.getClassLoader()));
                }
            default:
                {
                    parcel.getClass();
                    // The default layout reads three strings in sequence and passes them to the
                    // constructor in that order.
                    return new ParcelableItem(parcel.readString(), parcel.readString(), parcel.readString());
                }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.variant) {
            case 0:
                return new PhraseTextModel[i];
            case 1:
                return new ResourceCharSequence[i];
            case 2:
                return new ResourceString[i];
            case 3:
                return new TextModelWrapper[i];
            case 4:
                return new StringTextModel[i];
            default:
                return new ParcelableItem[i];
        }
    }
}
