/*
 * Composable lambda that turns the captured enabled, selected, focus, style and padding inputs
 * into a modifier. Each invocation reads the animated content padding inside a replaceable group
 * and returns a modifier built from that padding.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ParameterizedContent implements Function3 {
    public final boolean enabled;
    public final boolean selected;
    public final FocusStateScope focusState;
    public final ComponentStyle style;
    public final float leadingPadding;
    public final float trailingPadding;

    public ParameterizedContent(
            boolean enabled,
            boolean selected,
            FocusStateScope focusState,
            ComponentStyle style,
            float leadingPadding,
            float trailingPadding
    ) {
        this.enabled = enabled;
        this.selected = selected;
        this.focusState = focusState;
        this.style = style;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
    }

    @Override
    public Object invoke(Object mod, Object composer, Object $changed) {
        Modifier modifier = (Modifier) mod;
        ((Integer) $changed).intValue();
        ComposerImpl $composer = (ComposerImpl) composer;
        // The group opened here is closed by endGroup before returning, so composition sees a
        // balanced group on every call.
        $composer.startReplaceableGroup(1398930845);
        // The animation's current value is read during composition, so later padding changes
        // recompose this block with the new value.
        ContentPadding value = (ContentPadding) ContentPaddingAnimations.animateContentPadding(enabled, selected, focusState, style, leadingPadding, trailingPadding, $composer, 0).getValue();
        float forcedPadding = value.padding;
        modifier = KeyEventUtils.withBlock(ModifierDefaults.EMPTY, new ContentPaddingBlock(forcedPadding, value, (byte) 2));
        $composer.endGroup(false);
        return modifier;
    }
}
