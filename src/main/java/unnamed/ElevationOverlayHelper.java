/*
 * Tints surface-coloured backgrounds according to elevation, using theme values read once in the
 * constructor. applyOverlay changes a colour only when overlays are enabled and the colour,
 * ignoring alpha, equals the theme surface colour. In that case it layers the overlay colour by an
 * elevation-based fraction, adds a faint accent, and restores the original alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.tastio.cashier.R;

public final class ElevationOverlayHelper {

  /**
   * Evaluates to (int) 5.1, which is 5: a fixed alpha out of 255 for the accent layer.
   */
  public static final int MAX_ELEVATION_ALPHA_FACTOR =
      (int) (100 * 0.051);

  public final boolean overlayEnabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayHelper(Context context) {
    // Unresolved attributes fall back to false or colour 0. False disables the overlay, and an
    // accent of 0 skips the accent step.
    boolean overlayEnabled =
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    int elevationOverlayColor =
        MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    int elevationOverlayAccentColor =
        MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    int colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    float displayDensity = context.getResources().getDisplayMetrics().density;

    this.overlayEnabled = overlayEnabled;
    overlayColor = elevationOverlayColor;
    accentColor = elevationOverlayAccentColor;
    surfaceColor = colorSurface;
    density = displayDensity;
  }

  public final int applyOverlay(float elevation, int originalColor) {
    boolean isEligibleForOverlay =
        overlayEnabled && ColorUtils.setAlphaComponent(originalColor, 255) == surfaceColor;
    if (isEligibleForOverlay) {
      float currentDensity = density;
      float overlayAlphaProgress = 0.0f;
      // Example: density 2 and elevation 8 give log1p(4) ≈ 1.609; times 4.5 plus 2 is ≈ 9.24, so
      // progress ≈ 0.092. A density or elevation of zero or less leaves progress at 0, and
      // reaching the 1.0 cap needs an enormous elevation.
      if (!(currentDensity <= 0.0f) && !(elevation <= 0.0f)) {
        overlayAlphaProgress = Math.min(((float) Math.log1p(elevation / currentDensity) * 4.5f + 2.0f) / 100.0f, 1.0f);
      }
      // The alpha is set aside because blending works on the opaque colour; the result gets the
      // original alpha back.
      int originalColorAlpha = Color.alpha(originalColor);
      int opaqueSurfaceColor = ColorUtils.setAlphaComponent(originalColor, 255);
      int withSurfaceOverlayColor =
          MaterialColors.layer(opaqueSurfaceColor, overlayColor, overlayAlphaProgress);
      // At zero progress the accent is skipped and the layer adds nothing, so the returned colour
      // equals originalColor.
      if (overlayAlphaProgress > 0.0f && accentColor != 0) {
        int maxAlphaAccentColor =
            ColorUtils.setAlphaComponent(accentColor, MAX_ELEVATION_ALPHA_FACTOR);
        withSurfaceOverlayColor = ColorUtils.compositeColors(maxAlphaAccentColor, withSurfaceOverlayColor);
      }
      return ColorUtils.setAlphaComponent(withSurfaceOverlayColor, originalColorAlpha);
    }
    return originalColor;
  }
}
