/*
 * Holds, as a static array, the classes listed as the values a saved state store accepts.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

/**
 * The value types a saved state store accepts: those a Bundle can hold.
 */
public final class SavedStateTypes {
    /**
     * Primitives are listed by their primitive classes (Integer.TYPE is int.class), not by their
     * boxed classes.
     */
    public static final Class[] supportedTypes = {
            Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class,
            Long.TYPE, long[].class, String.class, String[].class, Binder.class, Bundle.class,
            Byte.TYPE, byte[].class, Character.TYPE, char[].class, CharSequence.class,
            CharSequence[].class, java.util.ArrayList.class, Float.TYPE, float[].class,
            Parcelable.class, Parcelable[].class, Serializable.class, Short.TYPE, short[].class,
            SparseArray.class, Size.class, SizeF.class
    };

    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private SavedStateTypes() {
    }
}
