/*
 * Forwards attach and detach events to the keyboard controller resolved from the held modifier
 * node. It does nothing when no node is held or no controller resolves. clearModifierNode releases
 * the node and checks, by reference, that the caller passes the one held.
 */
package unnamed;

public abstract class TextInputModifierHolder implements DeviceEventCallbacks {
    public InputModifierNode modifierNode;

    @Override
    public final void onDetach() {
        InputModifierNode textInputModifierNode = this.modifierNode;
        if (textInputModifierNode != null) {
            // The resolved controller is cast to DefaultKeyboardController, so any other
            // implementation throws ClassCastException.
            KeyboardController2 keyboardController = (KeyboardController2) AppUpdateData.resolve(textInputModifierNode, androidx.compose.ui.platform.l.p);
            if (keyboardController != null) {
                ((DefaultKeyboardController) keyboardController).onNodeDetached();
            }
        }
    }

    @Override
    public final void onAttach() {
        InputModifierNode textInputModifierNode = this.modifierNode;
        if (textInputModifierNode != null) {
            KeyboardController2 keyboardController = (KeyboardController2) AppUpdateData.resolve(textInputModifierNode, androidx.compose.ui.platform.l.p);
            if (keyboardController != null) {
                ((DefaultKeyboardController) keyboardController).onNodeAttached();
            }
        }
    }

    public final void clearModifierNode(InputModifierNode textInputModifierNode) {
        if (!(this.modifierNode == textInputModifierNode)) {
            // On a mismatch the failure is reported first; once that report returns, the field is
            // cleared regardless of what it held.
            RuntimeChecks.reportFailure("Expected textInputModifierNode to be " + textInputModifierNode + " but was " + this.modifierNode);
        }
        this.modifierNode = null;
    }
}
