package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.stripe.android.ui.core.elements.BsbConfig;
import com.stripe.android.ui.core.elements.IbanConfig;
import com.stripe.android.uicore.elements.PhoneNumberFormatter;

public final class FormatFilter implements VisualTransformation {
    public final byte kind;

    public FormatFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        // Each filter call builds a fresh config or formatter and delegates to its visual
        // transformation, so nothing is kept between calls.
        switch (this.kind) {
            case 0:
                return new BsbConfig(java.util.Collections.emptyList()).getVisualTransformation().filter(text);
            case 1:
                return new IbanConfig().getVisualTransformation().filter(text);
            case 2:
                return new PhoneNumberFormatter.UnknownRegion("").getVisualTransformation().filter(text);
            default:
                // The identity offset mapping keeps cursor positions one to one with the unchanged
                // text.
                return new TransformedText(text, OffsetMapping.Companion.getIdentity());
        }
    }
}
