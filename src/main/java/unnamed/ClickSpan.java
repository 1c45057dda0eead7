package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickSpan extends ClickableSpan {
    public final ContentScope link;
    
    public ClickSpan(final ContentScope link) {
        this.link = link;
    }
    
    @Override
    public final void onClick(final View widget) {
        // The renderer is read at click time; with none attached the click is ignored.
        final ContentRenderer a = this.link.getRenderer();
        if (a != null) {
            a.onLinkClicked(this.link);
        }
    }
}
