/*
 * A Compose function object that stores the arguments of one of two composables and replays them
 * when invoked with a Composer and an Integer change mask. Mode 0, set by the first constructor,
 * targets the inline Link signup function; mode 1, set by the second, targets the payment method
 * row button function. Seven generic Object slots hold values of different types in each mode and
 * are cast back in invoke, so a slot may be read only under the mode that filled it. The flags,
 * text, action, shape and three masks use the same fields in both modes and pass straight through.
 */
package unnamed;

import com.stripe.android.link.ui.inline.LinkInlineSignupKt;
import com.stripe.android.link.ui.signup.SignUpState;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.SectionController;
import com.stripe.android.uicore.elements.TextFieldController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InlineSignupLambda implements Function2 {
   /**
    * 0 or 1 as set by the constructor; invoke routes every non-zero value to the row button
    * function.
    */
   public final byte mode;
   public final boolean firstFlag;
   public final boolean secondFlag;
   /**
    * Per mode, the slots hold: first, a SignUpState or a Function3 content; second, a LinkBrand or
    * a String; third, a SectionController or a String; fourth, a TextFieldController or a String;
    * fifth, a PhoneNumberController or the second Function0; sixth, a second TextFieldController
    * or the Embedded appearance; seventh, a FocusRequester or a second Function3.
    */
   public final Object firstArg;
   public final boolean thirdFlag;
   public final boolean fourthFlag;
   public final Object secondArg;
   public final boolean fifthFlag;
   public final String text;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;
   public final Object sixthArg;
   public final Object seventhArg;
   public final Function0 action;
   public final ButtonShape shape;
   public final int firstMask;
   public final int secondMask;
   public final int thirdMask;

   public InlineSignupLambda(
      boolean firstFlag,
      boolean secondFlag,
      SignUpState signUpState,
      boolean thirdFlag,
      boolean fourthFlag,
      LinkBrand linkBrand,
      boolean fifthFlag,
      String text,
      SectionController sectionController,
      TextFieldController textFieldController,
      PhoneNumberController phoneNumberController,
      TextFieldController secondTextFieldController,
      FocusRequester focusRequester,
      Function0 action,
      ButtonShape shape,
      int firstMask,
      int secondMask,
      int thirdMask
   ) {
      // Mode 0 stores the controllers and the focus requester in slots three to seven, in
      // parameter order.
      this.mode = (byte)0;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.firstArg = signUpState;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
      this.secondArg = linkBrand;
      this.fifthFlag = fifthFlag;
      this.text = text;
      this.thirdArg = sectionController;
      this.fourthArg = textFieldController;
      this.fifthArg = phoneNumberController;
      this.sixthArg = secondTextFieldController;
      this.seventhArg = focusRequester;
      this.action = action;
      this.shape = shape;
      this.firstMask = firstMask;
      this.secondMask = secondMask;
      this.thirdMask = thirdMask;
   }

   public InlineSignupLambda(
      boolean firstFlag,
      boolean secondFlag,
      boolean thirdFlag,
      boolean fourthFlag,
      Function3 firstContent,
      String text,
      String secondText,
      String thirdText,
      Function0 action,
      String fourthText,
      ButtonShape shape,
      PaymentSheet.Appearance.Embedded embedded,
      Function0 secondAction,
      boolean fifthFlag,
      Function3 secondContent,
      int firstMask,
      int secondMask,
      int thirdMask
   ) {
      // Mode 1 fills the slots out of parameter order: the Embedded appearance goes to sixthArg
      // and secondAction to fifthArg, and invoke's casts mirror that.
      this.mode = (byte)1;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
      this.firstArg = firstContent;
      this.text = text;
      this.secondArg = secondText;
      this.thirdArg = thirdText;
      this.action = action;
      this.fourthArg = fourthText;
      this.shape = shape;
      this.sixthArg = embedded;
      this.fifthArg = secondAction;
      this.fifthFlag = fifthFlag;
      this.seventhArg = secondContent;
      this.firstMask = firstMask;
      this.secondMask = secondMask;
      this.thirdMask = thirdMask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte currentMode = this.mode;
      Object seventh = this.seventhArg;
      Object fifth = this.fifthArg;
      Object sixth = this.sixthArg;
      Object fourth = this.fourthArg;
      Object third = this.thirdArg;
      Object second = this.secondArg;
      Object first = this.firstArg;
      // Every value except 0 takes the default branch.
      switch (currentMode) {
         case 0:
            // The casts follow the slot types that the mode 0 constructor stored; a null change
            // mask would throw NullPointerException on unboxing.
            return LinkInlineSignupKt.o(
               this.firstFlag,
               this.secondFlag,
               (SignUpState)first,
               this.thirdFlag,
               this.fourthFlag,
               (LinkBrand)second,
               this.fifthFlag,
               this.text,
               (SectionController)third,
               (TextFieldController)fourth,
               (PhoneNumberController)fifth,
               (TextFieldController)sixth,
               (FocusRequester)seventh,
               this.action,
               this.shape,
               this.firstMask,
               this.secondMask,
               this.thirdMask,
               (Composer)composer,
               ((Integer)changed).intValue()
            );
         default:
            // Passes the sixth slot before the fifth, so the Embedded appearance precedes the
            // second action, matching this target's parameter order.
            return PaymentMethodRowButtonKt.r(
               this.firstFlag,
               this.secondFlag,
               this.thirdFlag,
               this.fourthFlag,
               (Function3)first,
               this.text,
               (String)second,
               (String)third,
               this.action,
               (String)fourth,
               this.shape,
               (PaymentSheet.Appearance.Embedded)sixth,
               (Function0)fifth,
               this.fifthFlag,
               (Function3)seventh,
               this.firstMask,
               this.secondMask,
               this.thirdMask,
               (Composer)composer,
               ((Integer)changed).intValue()
            );
      }
   }
}
