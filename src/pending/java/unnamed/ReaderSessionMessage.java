package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ReaderSessionMessage extends zzeh implements zzfn {
    private static final ReaderSessionMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ScanOptions status;
    private SignalValue settings;
    private ConnectMessage details;

    public static SetterBuilder newBuilder() {
        return (SetterBuilder) DEFAULT_INSTANCE.zzG();
    }

    static {
        ReaderSessionMessage defaultInstance = new ReaderSessionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(ReaderSessionMessage.class, defaultInstance);
    }

    public static void setSettings(ReaderSessionMessage instance, SignalValue value) {
        value.getClass();
        instance.settings = value;
        instance.bitField0 |= 1;
    }

    public static void setStatus(ReaderSessionMessage instance, ScanOptions value) {
        value.getClass();
        instance.status = value;
        instance.bitField0 |= 2;
    }

    @Override
    public final Object zzg(int v, Object o1, Object o2) {
        switch (v - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ReaderSessionMessage();
            case 4:
                return new SetterBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
