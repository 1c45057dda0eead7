/*
 * Callbacks a PIN pad fires for digits, clear, cancel, skip, accessibility, submit and lost window
 * focus.
 */
package unnamed;

public interface PinPadCallbacks {
   void onSubmit();

   void pinAccessibilityClicked();

   void pinCancelClicked();

   void pinClearClicked();

   void pinDigitEntered(Digit digit);

   void pinSkipClicked();

   void windowFocusLost();
}
