/*
 * Wraps a SafeParcelWrapper and precomputes an axis-aligned bounding box from its corner points.
 * Kind 0 reads the points from zzyb.zzo(), and every other kind reads them from the zze field of
 * zzu. The box comes from one min/max pass over the points, and corners is then taken from the
 * same kind-selected source.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

public final class BarcodeBounds {
    public final Point[] corners;
    /**
     * Null when the point array is null. An empty array gives left and top Integer.MAX_VALUE and
     * right and bottom Integer.MIN_VALUE, because the loop never runs.
     */
    public final Rect boundingBox;
    /**
     * Non-null, because the constructor rejects a null wrapper before it reads kind.
     */
    public final SafeParcelWrapper source;

    public BarcodeBounds(SafeParcelWrapper safeParcelWrapper) {
        this.source = Preconditions.checkNotNull(safeParcelWrapper);
        Rect rect = null;
        switch (safeParcelWrapper.kind) {
            case 0:
                Point[] zzo = ((zzyb) safeParcelWrapper.parcelable).zzo();
                if (zzo != null) {
                    int i = Integer.MAX_VALUE;
                    int i2 = Integer.MAX_VALUE;
                    int i3 = Integer.MIN_VALUE;
                    int i4 = Integer.MIN_VALUE;
                    // Points (10,20), (30,5) and (15,40) give Rect(10, 5, 30, 40): left and top
                    // are the smallest x and y, and right and bottom are the largest.
                    for (int i5 = 0; i5 < zzo.length; i5++) {
                        Point point = zzo[i5];
                        i = Math.min(i, point.x);
                        i3 = Math.max(i3, point.x);
                        i2 = Math.min(i2, point.y);
                        i4 = Math.max(i4, point.y);
                    }
                    rect = new Rect(i, i2, i3, i4);
                    break;
                }
                break;
            default:
                if (((zzu) safeParcelWrapper.parcelable).zze != null) {
                    int i6 = Integer.MAX_VALUE;
                    int i7 = Integer.MAX_VALUE;
                    int i8 = Integer.MIN_VALUE;
                    int i9 = Integer.MIN_VALUE;
                    int i10 = 0;
                    while (true) {
                        Point[] pointArr = ((zzu) safeParcelWrapper.parcelable).zze;
                        if (i10 < pointArr.length) {
                            Point point2 = pointArr[i10];
                            i6 = Math.min(i6, point2.x);
                            i8 = Math.max(i8, point2.x);
                            i7 = Math.min(i7, point2.y);
                            i9 = Math.max(i9, point2.y);
                            i10++;
                        } else {
                            rect = new Rect(i6, i7, i8, i9);
                            break;
                        }
                    }
                }
                break;
        }
        this.boundingBox = rect;
        // corners is fetched by a second read from the same kind-selected source as the box, not
        // from the loop above.
        switch (this.source.kind) {
            case 0:
                this.corners = ((zzyb) this.source.parcelable).zzo();
                return;
            default:
                this.corners = ((zzu) this.source.parcelable).zze;
                return;
        }
    }
}
