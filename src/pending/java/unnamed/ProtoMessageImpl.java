package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoMessageImpl extends zzeh implements zzfn {
    private static final ProtoMessageImpl DEFAULT_INSTANCE;
    private zzeo items;

    static {
        ProtoMessageImpl protoMessageImpl = new ProtoMessageImpl();
        DEFAULT_INSTANCE = protoMessageImpl;
        zzeh.zzV(ProtoMessageImpl.class, protoMessageImpl);
    }

    public ProtoMessageImpl() {
        zzeo emptyItems = zzeh.zzP();
        this.items = emptyItems;
    }

    @Override
    public final Object zzg(int i, Object input, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", MessageTypeRef.class};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageImpl();
            case 4:
                return new MessageFactoryState(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
