package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class SetterBuilder extends zzeb implements zzfn {
    public final void setDetails(SignalBuilderBase signalBuilderBase) {
        zzm();
        ReaderSessionMessage.setSettings((ReaderSessionMessage) this.zza, (SignalValue) signalBuilderBase.zzj());
    }

    public final void setMetadata(PayloadBuilderBase payloadBuilderBase) {
        zzm();
        ReaderSessionMessage.setStatus((ReaderSessionMessage) this.zza, (ScanOptions) payloadBuilderBase.zzj());
    }

    public SetterBuilder(zzeh defaultInstance) {
        super(defaultInstance);
    }
}
