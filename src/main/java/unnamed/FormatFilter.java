package unnamed;

import com.stripe.android.ui.core.elements.BsbConfig;
import com.stripe.android.ui.core.elements.IbanConfig;
import com.stripe.android.uicore.elements.PhoneNumberFormatter;

public final class FormatFilter implements TextStyleHolder {
    public final byte kind;

    public FormatFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final TextLayoutHolder filter(AnnotatedText text) {
        // Kind 0 uses BsbConfig, 1 uses IbanConfig, and 2 uses PhoneNumberFormatter.UnknownRegion.
        // Any other kind returns the text unchanged with the default mapping.
        switch (this.kind) {
            case 0:
                return BsbConfig.a(text);
            case 1:
                return IbanConfig.b(text);
            case 2:
                return PhoneNumberFormatter.UnknownRegion.a(text);
            default:
                return new TextLayoutHolder(text, MappingDefaults.defaultValue);
        }
    }
}
