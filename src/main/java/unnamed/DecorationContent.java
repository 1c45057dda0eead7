package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Border slot of an outlined text field's decoration box: Material's border for the field's states. */
public final class DecorationContent implements Function2 {
  public final boolean enabled;
  public final boolean isError;
  public final InteractionSource interactionSource;
  public final TextFieldColors colors;
  public final Shape shape;

  public DecorationContent(boolean enabled, boolean isError, InteractionSource interactionSource, TextFieldColors colors, Shape shape) {
    this.enabled = enabled;
    this.isError = isError;
    this.interactionSource = interactionSource;
    this.colors = colors;
    this.shape = shape;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int changed = (Integer) obj2;
    // Low two bits equal to 2 with no forced run: the border is skipped and its previous output kept.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      TextFieldBorders.borderBox(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
