package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class NumericSettingsBuilder extends zzeb implements zzfn {
    public final void setScale(float f) {
        zzm();
        ConfigMessage.setScale((ConfigMessage) zza, f);
    }

    public final void setOffset(float f) {
        zzm();
        ConfigMessage.setOffset((ConfigMessage) zza, f);
    }

    public final void setCount(int i) {
        zzm();
        ConfigMessage.setCount((ConfigMessage) zza, i);
    }

    public final void setIndex(int i) {
        zzm();
        ConfigMessage.setIndex((ConfigMessage) zza, i);
    }

    public NumericSettingsBuilder(zzeh zzeh) {
        super(zzeh);
    }
}
