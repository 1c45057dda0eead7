/*
 * Header configuration for the PARENT variant that shows the given string as its text and reports
 * itself visible.
 */
package unnamed;

import com.squareup.ui.market.core.components.properties.Header;
import com.squareup.ui.market.text.TextValue;

public final class ParentHeaderState extends HeaderConfig {
    public final boolean enabled;
    public final TextValue text;

    public ParentHeaderState(String str) {
        super();
        Header.Variant variant = Header.Variant.PARENT;
        LargeVariantBase defaults;
        // With the variant fixed at PARENT, this always picks the large defaults; the other
        // branches cover the remaining variants.
        switch (variant) {
            case PARENT:
            case MODAL:
            case MULTI_STEP:
                defaults = LargeVariantDefaults.instance;
                break;
            case MODAL_COMPACT:
            case CHILD:
                defaults = CompactVariantDefaults.INSTANCE;
                break;
            default:
                Unreachable.noWhenBranchMatched();
                throw null;
        }
        defaults.getMaxSize();
        this.text = new TextValue(str);
        // enabled is always true here, so isVisible always returns true.
        this.enabled = true;
    }

    @Override
    public final boolean isVisible() {
        return this.enabled;
    }
}
