/*
 * Handles a tap on a text field. First it requests focus, or shows the keyboard if the field is
 * already focused. Then, if the field is focused and selection is enabled, it moves the cursor to
 * the tapped offset, or passes the tap to the selection manager while the handle state is
 * Selection.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandleDragCallback implements Function1 {
   public final TextInputState state;
   public final FocusHandle onHide;
   public final boolean allowCollapse;
   public final boolean selectionEnabled;
   public final androidx.compose.foundation.text.selection.f selectionManager;
   public final OffsetTranslator offsetMapping;

   public HandleDragCallback(TextInputState state, FocusHandle onHide, boolean allowCollapse,
           boolean enableSelection, androidx.compose.foundation.text.selection.f selectionManager, OffsetTranslator offsetMapping) {
      this.state = state;
      this.onHide = onHide;
      this.allowCollapse = allowCollapse;
      this.selectionEnabled = enableSelection;
      this.selectionManager = selectionManager;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final Object invoke(Object o) {
      TapPosition offset = (TapPosition) o;
      TextInputState state = this.state;

      if(!state.isFocused()) {
         FocusHandle defaultHandle = FocusHandle.DEFAULT;
         this.onHide.requestFocus();
      } else if(!allowCollapse) {
         KeyboardControl keyboardController = state.keyboardController;
         if (keyboardController != null) {
            ((KeyboardControlImpl) keyboardController).show();
         }
      }

      // Focus is read again rather than reusing the first check, because requestFocus above may
      // have changed it.
      if(state.isFocused() && this.selectionEnabled) {
         if(state.getHandleState() != HandleState.Selection) {
            LayoutResultProxy position = state.getDragPosition();

            if(position != null) {
               long offsetValue = offset.packed;
               EditBuffer editBuffer = state.editBuffer;
               ValueChangeHandler onValueChange = state.onValueChange;
               int layoutOffset = position.getOffsetForPosition(offsetValue, true);
               // The layout offset is in transformed text, so offsetMapping converts it back to an
               // index in the original text before the cursor is placed.
               int newOffset = offsetMapping.transformedToOriginal(layoutOffset);
               // The new selection is collapsed: a tap that maps to index 7 gives TextRanges.of(7,
               // 7).
               onValueChange.invoke(EditValue.copyWith(editBuffer.value, null, TextRanges.of(newOffset, newOffset), null, 5));
               // The cursor handle is shown only when there is text to place it in.
               if(state.textDelegate.text.content.length() > 0) {
                  HandleState cursor = HandleState.Cursor;
                  state.handleStateHolder.setValue(cursor);
               }
            }
         } else {
            this.selectionManager.d(offset);
         }
      }
      return Unit.INSTANCE;
   }
}
