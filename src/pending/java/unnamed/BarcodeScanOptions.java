package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeScanOptions extends zzeh implements zzfn {
    private static final BarcodeScanOptions DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";

    static {
        BarcodeScanOptions barcodeScanOptions = new BarcodeScanOptions();
        DEFAULT_INSTANCE = barcodeScanOptions;
        zzeh.zzV(BarcodeScanOptions.class, barcodeScanOptions);
    }

    public static BarcodeScanOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getMode() {
        int i = this.zze;
        int i2 = 2;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    i2 = 0;
                } else {
                    i2 = 3;
                }
            }
        } else {
            i2 = 1;
        }
        return i2 == 0 ? 1 : i2;
    }

    public final String getLabel() {
        return this.zzf;
    }

    public final String getHint() {
        return this.zzh;
    }

    public final String getDescription() {
        return this.zzg;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ValueCheck.TYPE_FOUR, "", "", ""};
            return zzeh.zzS(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new BarcodeScanOptions();
        } else {
            if (i2 == 4) {
                return new MessageFactoryState(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
