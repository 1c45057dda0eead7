/*
 * A Compose function object that captures everything one of two Link screen composables needs and
 * replays it when invoked with a Composer and an Integer change mask. The mode byte, fixed by
 * whichever constructor ran, picks the target: mode 0 calls the full screen content function and
 * mode 1 calls the Link screen content function. Two shared Object slots hold arguments whose
 * types differ by mode, and invoke casts them back, so each slot must be read only under the mode
 * that wrote it. All fields are final and set once, so one instance can be invoked repeatedly with
 * the same captured values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.ScreenState;
import com.stripe.android.link.ui.FullScreenContentKt;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class LinkScreenLambda implements Function2 {
   /**
    * Set to 0 by the Modifier constructor and to 1 by the ScreenState constructor; invoke treats
    * any non-zero value as mode 1.
    */
   public final byte mode;
   /**
    * Holds the Modifier in mode 0 and the ScreenState in mode 1.
    */
   public final Object firstArg;
   /**
    * Holds the LinkScreen in mode 0 and the trailing Function0 in mode 1, and is cast back to the
    * matching type in invoke.
    */
   public final Object lastArg;
   public final StripeBottomSheetState sheetState;
   public final LinkAppBarState appBarState;
   public final EventReporter eventReporter;
   public final SharedFlow eventFlow;
   public final Function1 firstHandler;
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final Function2 content;
   public final Function0 thirdAction;
   public final Function1 secondHandler;
   public final Function0 fourthAction;
   public final Function1 thirdHandler;
   public final Function1 fourthHandler;
   public final Function0 fifthAction;
   /**
    * Both masks pass unchanged to either target as the int arguments that follow the callbacks and
    * come before the Composer.
    */
   public final int firstMask;
   public final int secondMask;

   /**
    * Mode 0 constructor: the Modifier goes into firstArg and the LinkScreen into lastArg, and the
    * other arguments go to same-named fields, though in a different parameter order from the mode
    * 1 constructor.
    */
   public LinkScreenLambda(Modifier shape, StripeBottomSheetState sheetState, LinkScreen screen, LinkAppBarState appBarState, EventReporter eventReporter, Function0 firstAction, Function1 firstHandler, Function0 secondAction, Function1 secondHandler, SharedFlow eventFlow, Function1 thirdHandler, Function2 content, Function0 thirdAction, Function1 fourthHandler, Function0 fourthAction, Function0 fifthAction, int firstMask, int secondMask) {
      this.mode = 0;
      this.firstArg = shape;
      this.sheetState = sheetState;
      this.lastArg = screen;
      this.appBarState = appBarState;
      this.eventReporter = eventReporter;
      this.firstAction = firstAction;
      this.firstHandler = firstHandler;
      this.secondAction = secondAction;
      this.secondHandler = secondHandler;
      this.eventFlow = eventFlow;
      this.thirdHandler = thirdHandler;
      this.content = content;
      this.thirdAction = thirdAction;
      this.fourthHandler = fourthHandler;
      this.fourthAction = fourthAction;
      this.fifthAction = fifthAction;
      this.firstMask = firstMask;
      this.secondMask = secondMask;
   }

   /**
    * Mode 1 constructor: the ScreenState goes into firstArg and lastAction into lastArg. The
    * parameter order matches LinkScreenContentKt.a, so invoke forwards the fields in the same
    * sequence.
    */
   public LinkScreenLambda(StripeBottomSheetState sheetState, ScreenState state, LinkAppBarState appBarState, EventReporter eventReporter, SharedFlow eventFlow, Function1 firstHandler, Function0 firstAction, Function0 secondAction, Function2 content, Function0 thirdAction, Function1 secondHandler, Function0 fourthAction, Function1 thirdHandler, Function1 fourthHandler, Function0 fifthAction, Function0 lastAction, int firstMask, int secondMask) {
      this.mode = 1;
      this.sheetState = sheetState;
      this.firstArg = state;
      this.appBarState = appBarState;
      this.eventReporter = eventReporter;
      this.eventFlow = eventFlow;
      this.firstHandler = firstHandler;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.content = content;
      this.thirdAction = thirdAction;
      this.secondHandler = secondHandler;
      this.fourthAction = fourthAction;
      this.thirdHandler = thirdHandler;
      this.fourthHandler = fourthHandler;
      this.fifthAction = fifthAction;
      this.lastArg = lastAction;
      this.firstMask = firstMask;
      this.secondMask = secondMask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte currentMode = this.mode;
      Object last = this.lastArg;
      Object first = this.firstArg;
      // Every mode other than 0 takes the default branch, so the casts there assume the mode 1
      // constructor filled the shared slots.
      switch (currentMode) {
         case 0:
            // firstArg must hold a Modifier and lastArg a LinkScreen, or the casts throw
            // ClassCastException; a null change mask would throw NullPointerException on unboxing.
            return FullScreenContentKt.a(
               (Modifier)first, this.sheetState, (LinkScreen)last, this.appBarState, this.eventReporter, this.firstAction, this.firstHandler, this.secondAction, this.secondHandler, this.eventFlow, this.thirdHandler, this.content, this.thirdAction, this.fourthHandler, this.fourthAction, this.fifthAction, this.firstMask, this.secondMask, (Composer)composer, ((Integer)changed).intValue()
            );
         default:
            // Casts firstArg to ScreenState and lastArg to Function0, the types the mode 1
            // constructor stored there.
            return LinkScreenContentKt.a(
               this.sheetState,
               (ScreenState)first,
               this.appBarState,
               this.eventReporter,
               this.eventFlow,
               this.firstHandler,
               this.firstAction,
               this.secondAction,
               this.content,
               this.thirdAction,
               this.secondHandler,
               this.fourthAction,
               this.thirdHandler,
               this.fourthHandler,
               this.fifthAction,
               (Function0)last,
               this.firstMask,
               this.secondMask,
               (Composer)composer,
               ((Integer)changed).intValue()
            );
      }
   }
}
