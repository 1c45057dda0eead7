/*
 * Captures every argument of one drawOutlinedTextField call so the call can be replayed: invoke
 * takes the current Composer as its first argument, derives changed flags from the stored value,
 * and forwards all stored fields plus that Composer to provider. All fields are final, so every
 * invoke repeats the same call.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowContentLambda implements Function2 {
  public final WrappingKeyManager provider;
  public final String text;
  public final Function2 leadingContent;
  public final boolean singleLine;
  /**
   * Values reach drawOutlinedTextField by position, and several field names do not match their
   * types: options holds a VisualTransformation, colors an InteractionSource, textStyle a Shape,
   * modifierState TextFieldColors and shape PaddingValues; keep the order when editing.
   */
  public final VisualTransformation options;
  public final InteractionSource colors;
  public final boolean enabled;
  public final Function2 trailingContent;
  public final Function2 placeholder;
  public final Function2 prefix;
  public final Function2 suffix;
  public final Shape textStyle;
  public final TextFieldColors modifierState;
  public final PaddingValues shape;
  /**
   * A ComposableLambda passed along as an argument, separate from the Composer supplied at invoke
   * time.
   */
  public final androidx.compose.runtime.internal.ComposableLambda composer;
  /**
   * Stored bitmask; invoke never changes it, so each call starts from this same value.
   */
  public final int changedFlags;

  public RowContentLambda(
      WrappingKeyManager provider,
      String text,
      Function2 leadingContent,
      boolean singleLine,
      VisualTransformation options,
      InteractionSource colors,
      boolean enabled,
      Function2 trailingContent,
      Function2 placeholder,
      Function2 prefix,
      Function2 suffix,
      Shape textStyle,
      TextFieldColors modifierState,
      PaddingValues shape,
      androidx.compose.runtime.internal.ComposableLambda composer,
      int changedFlags) {
    this.provider = provider;
    this.text = text;
    this.leadingContent = leadingContent;
    this.singleLine = singleLine;
    this.options = options;
    this.colors = colors;
    this.enabled = enabled;
    this.trailingContent = trailingContent;
    this.placeholder = placeholder;
    this.prefix = prefix;
    this.suffix = suffix;
    this.textStyle = textStyle;
    this.modifierState = modifierState;
    this.shape = shape;
    this.composer = composer;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object body, Object os) {
    Composer composer = (Composer) body;
    // The lowest bit is forced on before the flags pass through RecomposeScopeImplKt.updateChangedFlags.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

    this.provider.drawOutlinedTextField(
        this.text,
        this.leadingContent,
        this.singleLine,
        this.options,
        this.colors,
        this.enabled,
        this.trailingContent,
        this.placeholder,
        this.prefix,
        this.suffix,
        this.textStyle,
        this.modifierState,
        this.shape,
        this.composer,
        composer,
        changedFlags);

    // Unit is returned because the Kotlin Function2 contract expects a result.
    return Unit.INSTANCE;
  }
}
