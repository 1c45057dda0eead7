/*
 * Builder for ItemListMessage; setItem calls zzm before replacing the item at index i in the
 * message held in zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class MessageBuilder2 extends zzeb implements zzfn {
    public MessageBuilder2(zzeh defaultInstance) {
        super(defaultInstance);
    }

    public final void setItem(int i, ItemMessage value) {
        zzm();
        ItemListMessage.setItem((ItemListMessage) zza, i, value);
    }
}
