package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanOptions extends zzeh implements zzfn {
    private static final ScanOptions DEFAULT_INSTANCE;
    private int bitField0;
    private String label = "";
    private zzdf primaryRegion = zzdf.zzb;
    private String regionName = "";
    private zzdf secondaryRegion;
    private float minWidth;
    private float minHeight;
    private float centerThreshold;
    private float maxThreshold;
    private int mode;

    static {
        ScanOptions scanOptions = new ScanOptions();
        DEFAULT_INSTANCE = scanOptions;
        zzeh.zzV(ScanOptions.class, scanOptions);
    }

    public ScanOptions() {
        zzdf emptyRegion = zzdf.zzb;
        this.secondaryRegion = emptyRegion;
        this.minWidth = 0.25f;
        this.minHeight = 0.25f;
        this.centerThreshold = 0.5f;
        this.maxThreshold = 0.85f;
        this.mode = 1;
    }

    public static PayloadBuilderBase newBuilder() {
        return (PayloadBuilderBase) DEFAULT_INSTANCE.zzG();
    }

    public static void setPrimaryRegion(ScanOptions scanOptions, zzdf region) {
        region.getClass();
        scanOptions.bitField0 |= 2;
        scanOptions.primaryRegion = region;
    }

    public static void setSecondaryRegion(ScanOptions scanOptions, zzdf region) {
        region.getClass();
        scanOptions.bitField0 |= 8;
        scanOptions.secondaryRegion = region;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        int i4 = i - 1;
        if (i4 != 0) {
            if (i4 != 2) {
                if (i4 != 3) {
                    if (i4 != 4) {
                        return i4 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new PayloadBuilderBase(DEFAULT_INSTANCE);
                }
                return new ScanOptions();
            }
            return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
