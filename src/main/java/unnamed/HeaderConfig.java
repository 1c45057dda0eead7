/*
 * Abstract header settings for a screen: the constructor maps getVariant to a title layout mode,
 * large for parent, modal and multi-step, compact for modal-compact and child. Subclasses supply
 * visibility and may override the variant, back action and attach hook.
 */
package unnamed;

import com.squareup.ui.market.core.components.properties.Header;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public abstract class HeaderConfig {
    public final Header.TitleLayoutMode titleLayoutMode;

    public abstract boolean isVisible();

    public HeaderConfig() {
        // getVariant is a virtual call, so a subclass override picks the mode; the default PARENT
        // gives LARGE.
        switch (getVariant()) {
            case PARENT:
            case MODAL:
            case MULTI_STEP:
                this.titleLayoutMode = Header.TitleLayoutMode.LARGE;
                break;
            case MODAL_COMPACT:
            case CHILD:
                this.titleLayoutMode = Header.TitleLayoutMode.COMPACT;
                break;
            // An unlisted variant throws NoWhenBranchMatchedException, so no instance is
            // created.
            default:
                Unreachable.noWhenBranchMatched();
                throw null;
        }
        SetsKt.setOf(new Header.Variant[]{Header.Variant.MODAL, Header.Variant.MULTI_STEP}).contains(getVariant());
    }

    public Header.Variant getVariant() {
        return Header.Variant.PARENT;
    }

    public Function0 getBackAction() {
        return null;
    }

    public void onAttached() {
    }
}
