package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ConnectMessage extends zzeh implements zzfn {
    private static final ConnectMessage DEFAULT_INSTANCE = new ConnectMessage();
    private zzeo zzd;
    private zzeo zze;

    static {
        zzeh.zzV(ConnectMessage.class, DEFAULT_INSTANCE);
    }

    public ConnectMessage() {
        this.zzd = zzeh.zzP();
        this.zze = zzeh.zzP();
    }

    @Override
    public final Object zzg(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] zzz = new Object[] {"", ConnectEntry.class, "", ConnectEntry.class};
                return zzeh.zzS(ConnectMessage.DEFAULT_INSTANCE, "", zzz);
            }
            case 3: {
                return new ConnectMessage();
            }
            case 4: {
                return new MessageFactoryState(ConnectMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConnectMessage.DEFAULT_INSTANCE;
            }
        }
    }
}
