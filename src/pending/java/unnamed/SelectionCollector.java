/*
 * Flow collector for boolean emissions. A true value while the field state reports focus calls c.h
 * with the layout state, the field state, the controller's m() result, the offset mapping and
 * controller.b. Any other emission calls c.f on the field state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionCollector implements FlowCollector {
   public final TextFieldState2 focusState;
   public final TextLayoutState textLayoutState;
   public final androidx.compose.foundation.text.selection.f selectionController;
   public final OffsetMapping2 offsetMapping;

   public SelectionCollector(TextFieldState2 focusState, TextLayoutState textLayoutState, androidx.compose.foundation.text.selection.f selectionController, OffsetMapping2 offsetMapping) {
      this.focusState = focusState;
      this.textLayoutState = textLayoutState;
      this.selectionController = selectionController;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Unboxing throws NullPointerException if a null is emitted.
      boolean booleanValue = (Boolean) value;
      TextFieldState2 state = this.focusState;
      // Both conditions are required: a true value without focus takes the else branch, the same
      // as false.
      if(booleanValue && state.hasFocus()) {
         androidx.compose.foundation.text.selection.f controller = this.selectionController;
         androidx.compose.foundation.text.c.h(this.textLayoutState, state, controller.m(), this.offsetMapping, controller.b);
      } else {
         androidx.compose.foundation.text.c.f(state);
      }

      // emit returns Unit directly and never suspends.
      return Unit.INSTANCE;
   }
}
