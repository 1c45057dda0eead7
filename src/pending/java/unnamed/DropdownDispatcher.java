/*
 * Kotlin one-argument function over a DropdownFieldController whose kind byte selects the target:
 * kinds 0 and 1 pass an Integer to the controller's static e and a, and any other kind passes an
 * AnnotatedString to DropdownFieldUIKt.c, returning its result.
 */
package unnamed;

import com.stripe.android.uicore.elements.DropdownFieldController;
import com.stripe.android.uicore.elements.DropdownFieldUIKt;

import kotlin.jvm.functions.Function1;

public final class DropdownDispatcher implements Function1 {

    public final byte kind;
    public final DropdownFieldController controller;

    public DropdownDispatcher(DropdownFieldController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DropdownFieldController.e(controller, (Integer) obj);
            case 1:
                return DropdownFieldController.a(controller, (Integer) obj);
            default:
                return DropdownFieldUIKt.c(controller, (AnnotatedString) obj);
        }
    }
}
