/*
 * A span that paints text with a gradient. Each draw first applies the configured alpha to the
 * paint, then sets the shader held in a lazy value, so the same shader object is reused across
 * draws. The size state starts as unknown.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final InputStream2 colorState;
    public final GradientSpec spec;
    public final LazyValue shader;

    public GradientTextStyle(GradientSpec gradientSpec, float f) {
        this.spec = gradientSpec;
        this.alpha = f;
        // both packed halves are NaN: the size is not known yet
        this.colorState = BridgeUtils.MutableStateFlow(new PackedSize(9205357640488583168L));
        // The lazy value is given this span, and its value is only read in updateDrawState.
        this.shader = KmpLazies.lazy(new TaggedInvoker((byte) 1, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint paint) {
        // Alpha is applied before the shader is set, on the same paint.
        PaymentActionResult.applyAlpha(paint, this.alpha);
        paint.setShader((Shader) this.shader.getValue());
    }
}
