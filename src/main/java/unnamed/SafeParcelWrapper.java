/*
 * Reads two int values from a wrapped parcelable whose concrete type is chosen by kind. Any
 * nonzero kind reads the fields zza and zzd of zzu, while zero calls zza() and zzb() on zzyb.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

public final class SafeParcelWrapper {
    public final AbstractSafeParcelable parcelable;
    public final byte kind;

    public final int getPrimaryValue() {
        // A kind that does not match the parcelable's real class fails with a ClassCastException.
        return this.kind != 0 ? ((zzu) this.parcelable).zza : ((zzyb) this.parcelable).zza();
    }

    public final int getSecondaryValue() {
        return this.kind != 0 ? ((zzu) this.parcelable).zzd : ((zzyb) this.parcelable).zzb();
    }

    public SafeParcelWrapper(AbstractSafeParcelable parcelable, byte kind) {
        this.kind = kind;
        this.parcelable = parcelable;
    }
}
