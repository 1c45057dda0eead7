package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptions extends zzeh implements zzfn {
    private static final BarcodeOptions DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private String zzg;
    private int zzf;
    private String zze;
    private boolean zzh;

    public BarcodeOptions() {
        this.zze = "";
        this.zzg = "";
    }

    static {
        BarcodeOptions barcodeOptions = new BarcodeOptions();
        DEFAULT_INSTANCE = barcodeOptions;
        zzeh.zzV(BarcodeOptions.class, barcodeOptions);
    }

    public static BarcodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getModeNumber() {
        int i = this.zzf;
        int i2;
        if (i == 0) {
            i2 = 1;
        } else if (i == 1) {
            i2 = 2;
        } else if (i == 2) {
            i2 = 3;
        } else if (i == 3) {
            i2 = 4;
        } else if (i == 4) {
            i2 = 5;
        } else {
            i2 = 0;
        }
        switch (i2) {
            case 0:
                return 1;
            default:
                return i2;
        }
    }

    public final String getLabel() {
        return this.zzg;
    }

    public final String getName() {
        return this.zze;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 2:
                Object[] objArr = {"", "", "", ValueCheck.TYPE_ONE, "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BarcodeOptions();
            case 4:
                return new MessageFactoryState(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private byte memoizedInitialized = 2;
}
