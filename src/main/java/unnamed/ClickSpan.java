package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickSpan extends ClickableSpan {
    public final LinkAnnotation link;
    
    public ClickSpan(final LinkAnnotation link) {
        this.link = link;
    }
    
    @Override
    public final void onClick(final View widget) {
        final LinkInteractionListener a = this.link.getLinkInteractionListener();
        // A link without a listener ignores clicks.
        if (a != null) {
            a.onClick(this.link);
        }
    }
}
