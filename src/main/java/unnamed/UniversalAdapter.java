/*
 * One class implements many unrelated interfaces and carries a type byte set at construction. Only
 * parseValue and toString branch on that byte; every other method acts the same whatever the type.
 * Most methods return fixed answers: strings stored in SharedPreferences and DER, an identity
 * transform, unknown camera states, no-op cancel and event hooks, space-between arrangement, a
 * never-equal mutation policy, and a scale factor that scales only when needed. loadLibrary loads
 * a native library and tells registered observers when the load starts and ends. TYPE_2 to TYPE_8
 * are shared instances for those type values.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.TagBundle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.facebook.soloader.observer.Observer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase;

import okhttp3.tls.internal.der.DerReader;
import okhttp3.tls.internal.der.DerWriter;

public final class UniversalAdapter implements ValueParser, Cancelable2, CaptureResultSource, PreferenceAccessor, HttpMessageCodec, Arrangement.Horizontal, SizeProvider, CornerSizeSpec, MemberCollector, SnapshotMutationPolicy, IdentityTransform, EventListener3,
        // ComponentProviderFactory hands UniversalAdapter(12) and (22) to the card reader factory as these.
        BleBackendNativeInterface, LogNativeInterface {
    public static UniversalAdapter lastInstance = null;
    /**
     * Drives parseValue, where 2 parses a colour and any other value a scaled number, and
     * toString, where 5, 11 and 15 have fixed names.
     */
    public final byte type;
    /**
     * Empty annotations taken once from the Kotlin reflection companion and shared by every
     * caller.
     */
    public static final Annotations NOOP_LOCK = Annotations.Companion.getEMPTY();
    public static final UniversalAdapter TYPE_2 = new UniversalAdapter((byte) 2);
    public static final UniversalAdapter TYPE_3 = new UniversalAdapter((byte) 3);
    public static final UniversalAdapter TYPE_4 = new UniversalAdapter((byte) 4);
    public static final UniversalAdapter TYPE_5 = new UniversalAdapter((byte) 5);
    public static final UniversalAdapter TYPE_6 = new UniversalAdapter((byte) 6);
    public static final UniversalAdapter TYPE_7 = new UniversalAdapter((byte) 7);
    public static final UniversalAdapter TYPE_8 = new UniversalAdapter((byte) 8);
    public static final EmptyListMarker EMPTY_LIST = new EmptyListMarker();

    public UniversalAdapter(byte type) {
        this.type = type;
    }

    /**
     * The login response is not read. This constructor always sets type 21.
     */
    public UniversalAdapter(LoginResponse loginResponse) {
        super();
        this.type = (byte) 21;
    }

    @Override
    public void putValue(String key, Object value, SharedPreferences.Editor editor) {
        // Stores the value as a string. A non-String value throws ClassCastException.
        editor.putString(key, (String) value);
    }

    @Override
    public Object getValue(String key, SharedPreferences preferences, Object def) {
        // def is what getString returns for a missing key, so it must be a String or null.
        return preferences.getString(key, (String) def);
    }

    @Override
    public void write2(DerWriter output, Object returnValue) {
        String string = (String) returnValue;
        output.getClass();
        string.getClass();
        // The getClass calls throw NullPointerException on a null writer or string before any
        // UTF-8 content is written.
        output.writeUtf8(string);
    }

    @Override
    public Object transform(Object outcome) {
        // The outcome passes through unchanged.
        return outcome;
    }

    @Override
    public CameraCaptureMetaData.FlashState getFlashState() {
        // The camera capture getters report UNKNOWN states, an empty tag bundle, timestamp -1 and
        // a null capture result, so no real capture data stands behind them.
        return CameraCaptureMetaData.FlashState.UNKNOWN;
    }

    @Override
    public TagBundle getCameraCrop() {
        return TagBundle.emptyBundle();
    }

    @Override
    public void cancel() {
    }

    /**
     * The space-between arrangement puts no fixed gap between items.
     */
    public float getSpacing() {
        return 0f;
    }

    /**
     * Each packed long holds the width as float bits in the high 32 bits and the height in the low
     * 32 bits. The result packs the same scale into both halves. For a 100x50 source in a 200x200
     * destination both sides fit, so the scale is 1. For 400x100 the width does not fit, so
     * FutureChain.fitScale decides the scale.
     */
    public long computeScaleFactor(long size, long destinationSize) {
        float intBitsToFloat = Float.intBitsToFloat((int) (size >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (destinationSize >> 32));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (destinationSize & 0xffffffffL));
        // Scale 1 when the source already fits; otherwise use the computed fit scale.
        if (intBitsToFloat <= intBitsToFloat3 && intBitsToFloat2 <= intBitsToFloat4) {
            long j = ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
            return j;
        }
        float scale = FutureChain.fitScale(size, destinationSize);
        long l2 = ((long) Float.floatToRawIntBits(scale) << 32) | (Float.floatToRawIntBits(scale) & 4294967295L);
        return l2;
    }

    public void dispose() {
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementUtil.placeSpaceBetween(totalSize, sizes, outPositions, false);
        } else {
            ArrangementUtil.placeSpaceBetween(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public long getTimestamp() {
        return -1L;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return null;
    }

    @Override
    public Object parseValue(JsonReader read, float arg1) throws IOException {
        // Type 2 reads three numbers, or four when a fourth is present, with or without an
        // enclosing array, and a missing fourth number means alpha 1.0. For [1, 0.5, 0] every part
        // is at most 1, so all four are scaled: 0.5 × 255 = 127.5, truncated to 127, which gives
        // argb(255, 255, 127, 0).
        switch (this.type) {
            case 2 -> {
                boolean z = read.peek() == JsonReader.Token.BEGIN_ARRAY;
                if (z) {
                    read.beginArray();
                }
                double d = read.nextDouble();
                double d2 = read.nextDouble();
                double d3 = read.nextDouble();
                double d4 = read.peek() == JsonReader.Token.NUMBER ? read.nextDouble() : 1.0;
                if (z) {
                    read.endArray();
                }
                // Components given in the 0..1 range are scaled to 0..255.
                if (d <= 1.0 && d2 <= 1.0 && d3 <= 1.0) {
                    d *= 255.0;
                    d2 *= 255.0;
                    d3 *= 255.0;
                    // Alpha is scaled only together with the colour parts, and only if it is
                    // itself at most 1.
                    if (d4 <= 1.0d) {
                        d4 *= 255.0d;
                    }
                }
                return Color.argb((int)d4, (int)d, (int)d2, (int)d3);
            }
            default -> {
                // Any other type reads one float, multiplies it by arg1 and rounds to a whole
                // number. For example, 1.5 with arg1 2 gives 3.
                return Math.round(JsonValueReader.readFloat(read) * arg1);
            }
        }
    }

    @Override
    public CameraCaptureMetaData.AfState getAfState() {
        return CameraCaptureMetaData.AfState.UNKNOWN;
    }

    @Override
    public void layout(Density p0, int p1, int[] p2, int[] p3) {
        // This variant has no direction argument and always uses the false flag, the same as the
        // Ltr branch of arrange.
        ArrangementUtil.placeSpaceBetween(p1, p2, p3, false);
    }

    @Override
    public CameraCaptureMetaData.AwbState getAwbState() {
        return CameraCaptureMetaData.AwbState.UNKNOWN;
    }

    @Override
    public void collectMembers(ClassDescriptorBase classDescriptor, ArrayList arrayList) {
    }

    @Override
    public float toPx(long size, DensityConverter density) {
        return 0f;
    }

    @Override
    public void onEvent(ListenerEvent event) {
    }

    public void visitMember(CallableMemberDescriptor callableMember) {
    }

    @Override
    public boolean equivalent(Object oldValue, Object newValue) {
        // No two values are ever equivalent, so every snapshot write counts as a change, which
        // matches the NeverEqualPolicy name in toString.
        return false;
    }

    @Override
    public CameraCaptureMetaData.AeState getAeState() {
        return CameraCaptureMetaData.AeState.UNKNOWN;
    }

    /**
     * Tells every registered observer that a load is starting, calls System.load on the given
     * path, then reports the outcome in finally. On success failure stays null. On error the
     * throwable is passed to onSoFileLoaderLoadEnd and then rethrown.
     */
    public void loadLibrary(int count, String relPlace) {
        AtomicReference atomicReference = NativeLoadHooks.listeners;
        Observer[] listeners = (Observer[]) atomicReference.get();
        Throwable failure = null;
        try {
            if (listeners != null) {
                // No file loader object stands behind this load, so none is named.
                for (Observer listener : listeners) {
                    listener.onSoFileLoaderLoadStart(null, "load", count);
                }
            }
            System.load(relPlace);
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            // The listener array is read again here, so the end event goes to whoever is
            // registered after the load, which may differ from those told of the start.
            Observer[] listenersAfter = (Observer[]) atomicReference.get();
            if (listenersAfter != null) {
                for (Observer listenerAfter : listenersAfter) {
                    listenerAfter.onSoFileLoaderLoadEnd(failure);
                }
            }
        }
    }

    @Override
    public String toString() {
        // Only types 5, 11 and 15 have names. Any other type uses Object's default text.
        switch (this.type) {
            case 5:
                return "NeverEqualPolicy";
            case 11:
                return "Arrangement#SpaceBetween";
            case 15:
                return "ZeroCornerSize";
            default:
                return super.toString();
        }
    }

    @Override
    public Object read(DerReader input) {
        input.getClass();
        // Reads DER content as a UTF-8 string, the counterpart of write2. A null reader throws
        // NullPointerException.
        return input.readUtf8String();
    }
}
