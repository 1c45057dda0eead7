package unnamed;

import com.stripe.android.link.ui.SecondaryButtonKt;
import com.stripe.android.ui.core.elements.SimpleDialogElementUIKt;
import com.stripe.android.uicore.elements.compat.CompatTextFieldKt;

import kotlin.jvm.functions.Function3;

public final class DispatchingFunction32 implements Function3 {

    public final byte kind;
    public final String text;
    public final boolean enabled;

    public DispatchingFunction32(String text, boolean enabled, byte kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
    }

    public DispatchingFunction32(boolean enabled, String text) {
        this.kind = 0;
        this.enabled = enabled;
        this.text = text;
    }

    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 0: {
                return CompatTextFieldKt.j(enabled, this.text, ((ButtonShape) p0), ((Composer) p1), ((Integer) p2));
            }
            case 1: {
                return SecondaryButtonKt.b(this.text, enabled, ((ComposeModifierState) p0), ((Composer) p1), ((Integer) p2));
            }
            default: {
                return SimpleDialogElementUIKt.k(this.text, enabled, ((ComposeModifierState) p0), ((Composer) p1), ((Integer) p2));
            }
        }
    }
}
