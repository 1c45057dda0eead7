/*
 * Input filter bound to a TextView. In edit mode, as in a layout preview, it returns the source
 * text, so the typed input is kept unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextViewInputFilter implements InputFilter {
    public final TextView textView;

    public TextViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!this.textView.isInEditMode()) {
            TmnPaymentStatus.get();
            throw null;
        }
        return source;
    }
}
