/*
 * Loads a font resource as a Typeface and applies its variable-font axis settings. With no
 * settings the resource typeface is returned unchanged. Otherwise the settings are rendered into
 * the string format Paint.setFontVariationSettings accepts, applied to a per-thread Paint that
 * starts from the base typeface, and the Paint's resulting typeface is returned. On API 31 and up
 * the system font weight adjustment is folded into the weight axis.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.ResourceFont;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Class that encapsulates the logic for loading a {@link Typeface} for a given {@link ResourceFont}.
 */
public final class FontTypefaceLoader {
    /**
     * Holds the application context obtained from the passed context, not the passed context
     * itself.
     */
    public final Context appContext;

    /**
     * Every value of b takes the same path and stores the application context.
     */
    public FontTypefaceLoader(final Context context, final byte b) {
        switch (b) {
            case 1: {
                this.appContext = context.getApplicationContext();
                return;
            }
            default: {
                this.appContext = context.getApplicationContext();
                return;
            }
        }
    }

    /**
     * Returns null when font is null, since instanceof fails on null.
     */
    public Typeface loadTypeface(final ResourceFont font) {
        Typeface typeface = null;
        if (font instanceof ResourceFont) {
            final Context context = this.appContext;
            // ResourcesCompat resolves the resource id to the font it names.
            final Typeface baseTypeface = ResourcesCompat.getFont(context, font.getResId());
            baseTypeface.getClass();
            final FontVariation.Settings variationSettings = font.getVariationSettings();
            if (baseTypeface != null) {
                final List<FontVariation.Setting> settings = variationSettings.getSettings();
                if (settings.isEmpty()) {
                    typeface = baseTypeface;
                }
                else {
                    // The Paint comes from a ThreadLocal, so callers on different threads each get
                    // their own; it is reset below before each use.
                    final ThreadLocal paintHolder = PaintCache.threadLocalPaint;
                    Paint paint = (Paint) paintHolder.get();
                    if (paint == null) {
                        paint = new Paint();
                        paintHolder.set(paint);
                    }
                    // Clears variation settings left from an earlier call on this thread before
                    // the new base typeface is set.
                    paint.setFontVariationSettings(null);
                    paint.setTypeface(baseTypeface);
                    final Density density = AndroidDensity_androidKt.Density(context);
                    int fontWeightAdjustment;
                    // Integer.MAX_VALUE is the Configuration value for an undefined adjustment, so
                    // it counts as no adjustment, as do API levels below 31 where the field does
                    // not exist.
                    if (Build.VERSION.SDK_INT >= 31 && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
                        fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
                    }
                    else {
                        fontWeightAdjustment = 0;
                    }
                    String variationString;
                    if (fontWeightAdjustment == 0) {
                        // With no adjustment each setting becomes 'axis' value, joined by a comma
                        // and a space; for example wght 600 and wdth 75 give 'wght' 600.0, 'wdth'
                        // 75.0.
                        variationString = CollectionsKt.joinToString(settings, ", ", "", "", -1, "...",
                            (Function1<FontVariation.Setting, CharSequence>) setting -> "'" + setting.getAxisName() + "' " + setting.toVariationValue(density));
                    }
                    else {
                        // With a weight adjustment, every setting is kept and a 'wght' setting is
                        // shifted by the adjustment. Without one, the adjusted default weight 400
                        // is appended.
                        String joined = "";
                        boolean hasWeight = false;
                        for (final FontVariation.Setting setting : settings) {
                            float value = setting.toVariationValue(density);
                            if ("wght".equals(setting.getAxisName())) {
                                hasWeight = true;
                                // Example: wght 700 with an adjustment of 400 gives 1100, which is
                                // clamped to 1000; the weight is kept within 1 to 1000.
                                value = RangesKt.coerceIn(value + fontWeightAdjustment, 1.0f, 1000.0f);
                            }
                            joined = (joined.isEmpty() ? "" : joined + ",") + "'" + setting.getAxisName() + "' " + value;
                        }
                        // Example: an adjustment of -100 gives a default weight of 300.
                        final float weight = RangesKt.coerceIn(fontWeightAdjustment + 400.0f, 1.0f, 1000.0f);
                        String s = joined;
                        if (!settings.isEmpty()) {
                            s = joined + ",";
                        }
                        // Example: a single wdth 75 setting with adjustment 100 gives 'wdth'
                        // 75.0,'wght' 500.0; when a wght setting was present, the adjusted list is
                        // used as is.
                        variationString = hasWeight ? joined : new StringBuilder(s).append("'wght' ").append(weight).toString();
                    }
                    paint.setFontVariationSettings(variationString);
                    // The Paint's typeface now carries the variation, so it is read back instead
                    // of returning baseTypeface.
                    typeface = paint.getTypeface();
                }
            }
        }
        return typeface;
    }
}
