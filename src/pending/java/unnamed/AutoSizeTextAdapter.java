/*
 * Wraps an AppCompatTextView as a ViewRef and forwards text size changes to it, with the size unit
 * unchanged.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoSizeTextAdapter extends ViewRef {

    public final AppCompatTextView textView;

    public AutoSizeTextAdapter(AppCompatTextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public final void setTextSize(int unit, float size) {
        textView.setTextSize(unit, size);
    }
}
