package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage extends zzeh implements zzfn {
    private static final BarcodeMessage DEFAULT_INSTANCE = new BarcodeMessage();
    private int bits;
    private byte memoizedIsInitialized = 2;
    private String value = "";
    private String rawValue = "";

    static {
        zzeh.zzV(BarcodeMessage.class, DEFAULT_INSTANCE);
    }

    public static BarcodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    @Override
    public final Object zzg(final int n, final Object o, final Object o2) {
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new BarcodeMessageBuilder(DEFAULT_INSTANCE);
                }
                return new BarcodeMessage();
            }
            final Object[] objects = {"", "", ""};
            return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
        }
        return this.memoizedIsInitialized;
    }
}
