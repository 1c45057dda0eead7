package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat actions;
    public final int actionIndex;

    public AccessibleClickableSpan(int spanId, AccessibilityNodeInfoCompat actions, int actionIndex) {
        this.spanId = spanId;
        this.actions = actions;
        this.actionIndex = actionIndex;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.actions.performAction(this.actionIndex, bundle);
    }
}
