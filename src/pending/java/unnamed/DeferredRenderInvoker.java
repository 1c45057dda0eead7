/*
 * Captures every argument of an AppUpdateData.render call so it can run later as a two-argument
 * function that receives a composer. Each invocation repeats the render with the same captured
 * arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredRenderInvoker implements Function2 {
   public final StyledText config;
   public final Modifier modifier;
   public final int changedFlags;
   public final short defaultFlags;
   public final boolean enabled;
   public final Function1 onEvent;
   public final StyleSpec sheetState;
   public final int index;
   public final int count;
   public final boolean showing;
   public final Map extras;
   public final NodeExtras insets;

   public DeferredRenderInvoker(StyledText config, Modifier modifier, StyleSpec sheetState, Function1 onEvent, int index, boolean enabled, int count, int showing, Map extras, NodeExtras insets, int changedFlags, int defaultFlags) {
      this.config = config;
      this.modifier = modifier;
      this.sheetState = sheetState;
      this.onEvent = onEvent;
      this.index = index;
      this.enabled = enabled;
      this.count = count;
      // Arrives as an int and is stored as a boolean; invoke turns it back into 1 or 0, so any
      // nonzero input becomes 1.
      this.showing = showing != 0;
      this.extras = extras;
      this.insets = insets;
      this.changedFlags = changedFlags;
      // Stored as a short, so only the low 16 bits of the given int are kept.
      this.defaultFlags = (short)defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposerContext context = (ComposerContext)composer;
      // Bit 1 is forced on before updateChangedFlags; for example, changedFlags 6 becomes 7 first.
      int updatedFlags = BitmaskUtil.updateChangedFlags(this.changedFlags | 1);
      AppUpdateData.render(this.config, this.modifier, this.sheetState, this.onEvent, this.index, this.enabled, this.count, this.showing ? 1 : 0, this.extras, this.insets, context, updatedFlags, this.defaultFlags);
      // The render result is not used; the function always returns Unit.
      return Unit.INSTANCE;
   }
}
