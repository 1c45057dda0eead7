/*
 * Composable content lambda that holds the settings of an outlined text field and draws that field
 * through WrappingKeyManager.KIND_EIGHT when it is called with an inner content function, a
 * Composer and change flags. invoke first settles whether the passed function changed, then either
 * renders or skips the group, using Compose's changed-bit flags. The decoration slot is a
 * DecorationContent built from the enabled, active, interaction source, colors and shape values.
 * AppUtils2.rememberCallbackHolder wraps that slot under a fixed key.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda3 implements Function3 {
  public final String label;
  public final boolean enabled;
  public final VisualTransformation textStyle;
  public final InteractionSource scopedHandle;
  public final boolean active;
  public final Function2 leadingIcon;
  public final Function2 trailingIcon;
  public final Function2 prefix;
  public final Function2 suffix;
  public final Shape alignment;
  public final TextFieldColors style;

  public ContentLambda3(String str, boolean z, VisualTransformation textStyleHolder, InteractionSource scopedHandle, boolean z2, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Shape alignmentStrategy, TextFieldColors componentStyle) {
    this.label = str;
    this.enabled = z;
    this.textStyle = textStyleHolder;
    this.scopedHandle = scopedHandle;
    this.active = z2;
    this.leadingIcon = function2;
    this.trailingIcon = function22;
    this.prefix = function23;
    this.suffix = function24;
    this.alignment = alignmentStrategy;
    this.style = componentStyle;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Function2 function2 = (Function2) obj;
    Composer composer = (Composer) obj2;
    int intValue = (Integer) obj3;
    boolean z = true;
    // Bits under mask 6 being zero means the caller sent no change info for the first argument, so
    // the composer is asked directly. A change records 4 and no change records 2.
    if ((intValue & 6) == 0) {
      if (((ComposerImpl) composer).changed(function2)) {
        z = false;
      }
      intValue |= z ? 2 : 4;
    }
    ComposerImpl composerImpl = (ComposerImpl) composer;
    // Rendering runs unless intValue & 19 equals 18, which means bit 16 is set, the argument is
    // marked unchanged (2) and bit 0 is clear. For example, flags 18 pass false and the group is
    // skipped.
    if (composerImpl.shouldExecute((19 & intValue) != 18, intValue & 1)) {
      // Shifting the flags left by 3 and masking with 112 moves the first argument's change bits
      // into the slot for function2, the second parameter of drawOutlinedTextField. For example,
      // flags 4 become 32.
      WrappingKeyManager.KIND_EIGHT.drawOutlinedTextField(this.label, function2, this.enabled, this.textStyle, this.scopedHandle, this.active, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.alignment, this.style, null, AppUtils2.INSTANCE.rememberCallbackHolder(-1118701585, new DecorationContent(this.enabled, this.active, this.scopedHandle, this.style, this.alignment), composerImpl), composerImpl, (intValue << 3) & 112);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
