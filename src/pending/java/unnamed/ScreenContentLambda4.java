/*
 * One Function2 class serves two composable calls, and the constructor used sets kind to 0 or 1.
 * Kind 0 packs a customer sheet view state, two actions and a logger. Kind 1 packs an icon size,
 * two strings and a painter. invoke casts the four generic fields back to the types that
 * constructor stored and forwards them, with the flag, the composer and the unboxed changed value.
 */
package unnamed;

import com.stripe.android.core.utils.UserFacingLogger;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.features.common.IconSize;
import com.stripe.android.financialconnections.features.common.ShapedIconKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final boolean flag;

   public ScreenContentLambda4(CustomerSheetViewState viewState, Function1 firstAction, Function1 secondAction, UserFacingLogger logger, boolean flag) {
      this.kind = 0;
      this.first = viewState;
      this.second = firstAction;
      this.third = secondAction;
      this.fourth = logger;
      this.flag = flag;
   }

   public ScreenContentLambda4(boolean flag, IconSize iconSize, String firstText, String secondText, androidx.compose.ui.graphics.painter.a painter) {
      this.kind = 1;
      this.flag = flag;
      this.first = iconSize;
      this.second = firstText;
      this.third = secondText;
      this.fourth = painter;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0:
         // changed arrives boxed and is unboxed with intValue, so a non-Integer argument throws
         // ClassCastException.
         return CustomerSheetScreenKt.i((CustomerSheetViewState)first, (Function1)second, (Function1)third, (UserFacingLogger)fourth, this.flag, (ComposerHandle)composer, ((Integer)changed).intValue());
      // Any kind other than 0 takes this branch; the constructors only ever set 0 or 1, so this is
      // the kind 1 call.
      default:
         return ShapedIconKt.e(this.flag, (IconSize)first, (String)second, (String)third, (androidx.compose.ui.graphics.painter.a)fourth, (ComposerHandle)composer, ((Integer)changed).intValue());
      }
   }
}
