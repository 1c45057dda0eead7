/*
 * Holds a lower and an upper androidx Insets, built either from two given insets or from a
 * platform WindowInsetsAnimation.Bounds.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;

public final class InsetsAnimationBounds {
    public final Insets lowerBound;
    public final Insets upperBound;

    /**
     * The first argument becomes the lower bound and the second the upper bound, and neither is
     * checked for null.
     */
    public InsetsAnimationBounds(Insets insets, Insets insets2) {
        this.lowerBound = insets;
        this.upperBound = insets2;
    }

    /**
     * Converts the platform bounds to androidx Insets through Insets.toCompatInsets.
     */
    public InsetsAnimationBounds(WindowInsetsAnimation.Bounds platformBounds) {
        this.lowerBound = Insets.toCompatInsets(platformBounds.getLowerBound());
        this.upperBound = Insets.toCompatInsets(platformBounds.getUpperBound());
    }

    @Override
    public final String toString() {
        // Prints as Bounds{lower=... upper=...}, using each Insets' own toString.
        return "Bounds{lower=" + this.lowerBound + " upper=" + this.upperBound + "}";
    }
}
