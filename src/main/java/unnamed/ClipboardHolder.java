/*
 * Looks up the system clipboard service once, at construction, and keeps it for later clipboard
 * access.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder implements ClipboardAccess {
    public final ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        Object systemService = context.getSystemService("clipboard");
        // Fails with a NullPointerException before the cast if the context returns no clipboard
        // service.
        systemService.getClass();
        this.clipboardManager = (ClipboardManager) systemService;
    }
}
