/*
 * Rebuilds a text model from a parcel. Variant 26 reads one string, 27 reads one char sequence,
 * and 28 reads three strings and then a counted list of models. Every other value reads a
 * serialized locale and then a text data parcelable. The reads follow a fixed order, so the writer
 * of each model has to put its values in that same order. newArray picks the array type by the
 * same variant.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.squareup.textdata.FixedStringTextModel;
import com.squareup.textdata.FixedTextModel;
import com.squareup.textdata.JoinedTextModel;
import com.squareup.textdata.LocaleTextModel;
import com.squareup.textdata.TextData;

import java.util.ArrayList;
import java.util.Locale;

/** One creator for the fixed, joined and locale text models, picked by the variant each model gives (26 to 29). */
public final class SharedParcelCreator implements Parcelable.Creator {
    public final byte variant;

    public SharedParcelCreator(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            case 26:
                return new FixedStringTextModel(parcel.readString());
            case 27:
                return new FixedTextModel(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
            case 28: {
                String separator = parcel.readString();
                String prefix = parcel.readString();
                String postfix = parcel.readString();
                int size = parcel.readInt();
                ArrayList<TextModel> models = new ArrayList<>(size);
                // A count of 0 gives an empty list, and a count of 2 reads two models in turn. A
                // negative count already fails in the list constructor.
                for (int i = 0; i != size; i++) {
                    // Nested models are loaded with JoinedTextModel's class loader.
                    models.add(parcel.readParcelable(JoinedTextModel.class.getClassLoader()));
                }
                return new JoinedTextModel(separator, prefix, postfix, models);
            }
            default: {
                Locale locale = (Locale) parcel.readSerializable();
                TextData textData = parcel.readParcelable(LocaleTextModel.class.getClassLoader());
                return new LocaleTextModel(textData, locale);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.variant) {
            case 26:
                return new FixedStringTextModel[size];
            case 27:
                return new FixedTextModel[size];
            case 28:
                return new JoinedTextModel[size];
            default:
                return new LocaleTextModel[size];
        }
    }
}
