package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResultList extends zzeh implements zzfn {

    private static final BarcodeResultList DEFAULT_INSTANCE;
    private zzeo zzd;

    static {
        BarcodeResultList resultList = new BarcodeResultList();
        DEFAULT_INSTANCE = resultList;
        zzeh.zzV(BarcodeResultList.class, resultList);
    }

    public BarcodeResultList() {
        this.zzd = zzeh.zzP();
    }

    public static BarcodeResultListBuilder newBuilder() {
        return (BarcodeResultListBuilder) BarcodeResultList.DEFAULT_INSTANCE.zzG();
    }

    public static void addMessage(BarcodeResultList list, ConfigMessage message) {
        message.getClass();
        zzeo messages = list.zzd;
        // Copy the list first when the current one is immutable
        if (!messages.zzc()) {
            list.zzd = zzeh.zzQ(messages);
        }
        list.zzd.add(message);
    }

    @Override
    public final Object zzg(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return zzeh.zzS(BarcodeResultList.DEFAULT_INSTANCE, "", new Object[]{"", ConfigMessage.class});
            }
            case 3: {
                return new BarcodeResultList();
            }
            case 4: {
                return new BarcodeResultListBuilder(BarcodeResultList.DEFAULT_INSTANCE);
            }
            case 5: {
                return BarcodeResultList.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
