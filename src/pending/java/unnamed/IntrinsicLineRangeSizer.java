/*
 * Compose modifier factory that turns a line range into height bounds: it resolves the text style
 * for the layout direction, resolves its typeface, measures one sample line and two, and takes
 * per-line height from their difference. Each result is cached in a remembered slot and recomputed
 * only when one of its inputs reports a change. The first and last line numbers then become
 * minimum and maximum heights in dp; the range 1 to Integer.MAX_VALUE returns the bare Modifier
 * companion.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

public final class IntrinsicLineRangeSizer implements Function3 {
    public final int startLine;
    public final int endLine;
    public final TextStyleSpec text;

    public IntrinsicLineRangeSizer(int i, int i2, TextStyleSpec textStyle) {
        this.startLine = i;
        this.endLine = i2;
        this.text = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerCore composer = (ComposerCore) obj2;
        // Both return paths call endGroup so the group opened here is closed.
        composer.startGroup(408240218);
        int startLine = this.startLine;
        int endLine = this.endLine;
        CoreUtils.checkLineRange(startLine, endLine);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Default range means no bound at all, so no locals or remembered slots are read on this
        // path.
        if (startLine == 1 && endLine == Integer.MAX_VALUE) {
            composer.endGroup(false);
            return companion;
        }
        ScreenDensity density = (ScreenDensity) composer.consume(androidx.compose.ui.platform.l.h);
        FontResolver fontResolver = (FontResolver) composer.consume(androidx.compose.ui.platform.l.k);
        LayoutDirection direction = (LayoutDirection) composer.consume(androidx.compose.ui.platform.l.n);
        TextStyleSpec text = this.text;
        // Non-short-circuit | makes every changed call run and record its input, keeping slot
        // positions the same on each recomposition.
        boolean styleChanged = composer.changed(text) | composer.changed(direction.ordinal());
        Object resolvedStyle = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // EMPTY marks a slot never written, so the first composition always computes the value.
        if (styleChanged || resolvedStyle == empty) {
            resolvedStyle = TextStyles.resolveDefaults(text, direction);
            composer.updateRememberedValue(resolvedStyle);
        }
        TextStyleSpec style = (TextStyleSpec) resolvedStyle;
        boolean fontChanged = composer.changed(fontResolver) | composer.changed(style);
        Object typeface = composer.rememberedValue();
        if (fontChanged || typeface == empty) {
            SpanStyleSpec spanStyle = style.spanStyle;
            FontFamilyRef fontFamily = spanStyle.fontFamily;
            FontWeightSpec weight = spanStyle.fontWeight;
            // Missing span attributes fall back to NORMAL weight, style value 0 and synthesis
            // value 65535.
            FontWeightSpec fontWeight = weight == null ? FontWeightSpec.NORMAL : weight;
            FontStyleSpec fontStyle = spanStyle.fontStyle;
            int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
            FontSynthesisSpec fontSynthesis = spanStyle.fontSynthesis;
            int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
            typeface = ((FontResolverImpl) fontResolver).resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
            composer.updateRememberedValue(typeface);
        }
        ValueState typefaceState = (ValueState) typeface;
        Object value = typefaceState.getValue();
        boolean inputsChanged = composer.changed(density) | composer.changed(fontResolver) | composer.changed(text) | composer.changed(direction.ordinal());
        boolean firstLineChanged = composer.changed(value) | inputsChanged;
        Object firstLine = composer.rememberedValue();
        if (firstLineChanged || firstLine == empty) {
            // computeSize returns a long; only its low 32 bits are kept and used below as the
            // one-line height.
            firstLine = (int) (TextSizing.computeSize(style, density, fontResolver, TextSizing.SAMPLE_TEXT, 1) & 0xffffffffL);
            composer.updateRememberedValue(firstLine);
        }
        int firstLineHeight = ((Number) firstLine).intValue();
        Object value1 = typefaceState.getValue();
        boolean densityChanged = composer.changed(density) | composer.changed(fontResolver);
        boolean twoLinesChanged = composer.changed(text) | densityChanged | composer.changed(direction.ordinal()) | composer.changed(value1);
        Object twoLines = composer.rememberedValue();
        if (twoLinesChanged || twoLines == empty) {
            String sample = TextSizing.SAMPLE_TEXT;
            twoLines = (int) (TextSizing.computeSize(style, density, fontResolver, sample + "\n" + sample, 2) & 0xffffffffL);
            composer.updateRememberedValue(twoLines);
        }
        int lineHeight = ((Number) twoLines).intValue() - firstLineHeight;
        Integer maxHeight = null;
        Integer minHeight;
        if (startLine == 1) {
            minHeight = null;
        } else {
            // Example: startLine 3 with firstLineHeight 20 and lineHeight 16 gives 2*16+20 = 52
            // px.
            minHeight = (startLine - 1) * lineHeight + firstLineHeight;
        }
        if (endLine != Integer.MAX_VALUE) {
            // Same formula for the top bound: endLine 5 gives 4*16+20 = 84 px.
            maxHeight = (endLine - 1) * lineHeight + firstLineHeight;
        }
        // A null bound is passed as Float.NaN; otherwise the pixel height is converted with the
        // composition's density.
        Modifier newLimit = FontCore.Box(companion, minHeight != null ? density.toDp(minHeight.intValue()) : Float.NaN,
                maxHeight != null ? density.toDp(maxHeight.intValue()) : Float.NaN);
        composer.endGroup(false);
        return newLimit;
    }
}
