/*
 * A Function2 that replays one of two composable calls with the Composer passed to invoke. Variant
 * 0 calls ByteTagBase.Content with the stored lambda, modifier and callback. Variant 1 calls
 * ContentSectionComponents.ContentBlockWithDefault with the stored colors and defaults. In both
 * variants the changed bits come from values captured at construction, not from the second
 * argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaInvoker implements Function2 {
   public final byte variant;
   public final Object content;
   public final Modifier modifier;
   public final Function1 callback;
   public final byte flags;
   private final int changedFlags;

   public ComposableLambdaInvoker(Function3 content, Modifier modifier, Function1 callback, int changed) {
      this.variant = 0;
      this.content = content;
      this.modifier = modifier;
      this.callback = callback;
      // flags keeps only the low 8 bits of changed; variant 0 reads the full value from
      // changedFlags instead.
      this.flags = (byte)changed;
      this.changedFlags = changed;
   }

   public ComposableLambdaInvoker(Modifier modifier, ContextMenuColors colors, Function1 callback, int changed, int defaults) {
      this.variant = 1;
      this.modifier = modifier;
      this.content = colors;
      this.callback = callback;
      // flags holds the defaults mask here. Only its low 8 bits survive, read back as a signed
      // byte, so 200 returns as -56.
      this.flags = (byte)defaults;
      this.changedFlags = 0;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any variant other than 0 runs the colors branch below.
      switch (this.variant) {
         case 0:
            Function3 lambda = (Function3)this.content;
            Composer composer = (Composer)composerArg;
            changedArg = ((Number)changedArg).intValue();
            // Example: stored changed 4 becomes 4 | 1 = 5 before updateChangedFlags.
            int changed = this.changedFlags;
            // The full stored changed flags get bit 1 forced on before updateChangedFlags.
            ByteTagBase.Content(lambda, this.modifier, this.callback, composer, BitmaskUtil.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
      }

      ContextMenuColors colors = (ContextMenuColors)this.content;
      Composer composer = (Composer)composerArg;
      composerArg = ((Number)changedArg).intValue();
      int defaults = this.flags;
      // Variant 1 always passes updateChangedFlags(1), since it stores no changed bits of its own.
      ContentSectionComponents.ContentBlockWithDefault(this.modifier, colors, this.callback, composer, BitmaskUtil.updateChangedFlags(1), defaults);
      return Unit.INSTANCE;
   }
}
