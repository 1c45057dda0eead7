/*
 * Closeness is scored by Sizes_sortedByClosestToKt.penalty against targetSize, and compareValues
 * puts the smaller penalty first, so sorting with this comparator moves the lowest-penalty
 * candidates to the front. For qualities the score is the best penalty among all of a quality's
 * typical sizes, and a quality that cannot be scored gets Double.MAX_VALUE. Both arguments are
 * scored independently on each call; nothing is cached between comparisons.
 */
package unnamed;

import android.util.Log;

import androidx.camera.video.Quality;

import com.jalderix.nitro.camera.extensions.Sizes_sortedByClosestToKt;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders values by closeness to targetSize. Kind 0 compares ConstantQuality values by the nearest of their
 * sizes; any other kind compares Size objects directly.
 */
public final class ResolutionComparator implements Comparator {
    /**
     * Chooses the comparison mode for the comparator's whole lifetime; both arguments are cast to
     * the type that mode expects.
     */
    public final byte kind;
    /**
     * Reference size that every candidate's penalty is measured against.
     */
    public final android.util.Size targetSize;


    public ResolutionComparator(android.util.Size targetSize, byte kind) {
        this.kind = kind;
        this.targetSize = targetSize;
    }

    @Override  // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // Qualities are ordered by the smallest distance of any of their sizes to the target size
                Quality.ConstantQuality quality = (Quality.ConstantQuality) first;
                // Stays Double.MAX_VALUE when the quality has no typical sizes, so such a quality
                // sorts after every quality with a smaller best penalty and ties with other
                // unscorable ones.
                double d = Double.MAX_VALUE;
                // A null first argument passes the cast but fails this test, logs the warning and
                // keeps Double.MAX_VALUE; any other non-ConstantQuality object has already thrown
                // ClassCastException at the cast.
                if (quality instanceof Quality.ConstantQuality) {
                    Iterator iterator = quality.getTypicalSizes().iterator();
                    if (iterator.hasNext()) {
                        // The minimum is seeded with the first size's penalty and folded with
                        // Math.min; penalties 4.0, 1.5 and 3.0 give 1.5.
                        double dMin = Sizes_sortedByClosestToKt.penalty((android.util.Size) iterator.next(), this.targetSize);
                        while (iterator.hasNext()) {
                            dMin = Math.min(dMin, Sizes_sortedByClosestToKt.penalty((android.util.Size) iterator.next(), this.targetSize));
                        }
                        d = dMin;
                    }
                } else {
                    Log.w("QualitySelector", "Quality " + quality + " is not a ConstantQuality - cannot determine its Resolution...");
                }
                // The second argument is scored exactly like the first, with the same null and
                // empty-list outcomes.
                Quality.ConstantQuality quality2 = (Quality.ConstantQuality) second;
                double d3 = Double.MAX_VALUE;
                if (quality2 instanceof Quality.ConstantQuality) {
                    Iterator iterator = quality2.getTypicalSizes().iterator();
                    if (iterator.hasNext()) {
                        double dMin2 = Sizes_sortedByClosestToKt.penalty((android.util.Size) iterator.next(), this.targetSize);
                        while (iterator.hasNext()) {
                            dMin2 = Math.min(dMin2, Sizes_sortedByClosestToKt.penalty((android.util.Size) iterator.next(), this.targetSize));
                        }
                        d3 = dMin2;
                    }
                } else {
                    Log.w("QualitySelector", "Quality " + quality2 + " is not a ConstantQuality - cannot determine its Resolution...");
                }
                // Returns a negative value when the first quality's best penalty is lower, zero on
                // equal scores.
                return ComparisonsKt.compareValues(d, d3);
            }
            default:
                // Both arguments are cast to Size and their single penalties compared, with no
                // fallback for values that are not sizes.
                return ComparisonsKt.compareValues(
                        Sizes_sortedByClosestToKt.penalty((android.util.Size) first, this.targetSize),
                        Sizes_sortedByClosestToKt.penalty((android.util.Size) second, this.targetSize));
        }
    }
}
