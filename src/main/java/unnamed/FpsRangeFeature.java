/*
 * Camera feature-group entry for a frames-per-second range, reporting the FPS_RANGE feature type.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public final class FpsRangeFeature extends GroupableFeature {
    /**
     * A shared fixed range of 30 to 30, held apart from each instance's minFps and maxFps.
     */
    public static final Range<Integer> FPS_RANGE = new Range<>(30, 30);

    /**
     * Stored as bytes, which hold values up to 127; toString widens them to int.
     */
    public final byte minFps;
    public final byte maxFps;
    public final FeatureTypeInternal featureType;

    /**
     * Every instance gets minFps and maxFps of 60 and the FPS_RANGE feature type.
     */
    public FpsRangeFeature() {
        this.minFps = 60;
        this.maxFps = 60;
        this.featureType = FeatureTypeInternal.FPS_RANGE;
    }

    @Override
    public final FeatureTypeInternal getFeatureTypeInternal() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        return "FpsRangeFeature(minFps=" + ((int) this.minFps) + ", maxFps=" + ((int) this.maxFps) + ')';
    }
}
