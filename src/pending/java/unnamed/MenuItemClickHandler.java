/*
 * Handles a menu item click in one of two ways, picked by kind. Kind 0 runs a context menu item's
 * onClick on its owner's target. Any other kind launches the intent of a TextClassification
 * through a PendingIntent. Both paths return true, and any Throwable is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    /**
     * The meaning of context and classification depends on kind: ContextMenuItem and
     * ContextMenuOwner for 0, Context and TextClassification otherwise.
     */
    public final Object context;
    public final Object classification;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (kind) {
                case 0:
                    ContextMenuItem item = (ContextMenuItem) context;
                    ContextMenuOwner action = (ContextMenuOwner) classification;
                    item.onClick.invoke(action.target);
                    return true;

                default:
                    Context context = (Context) this.context;
                    TextClassification classification = (TextClassification) this.classification;

                    // The label's hash becomes the PendingIntent request code, so equal labels
                    // share a code; a missing label uses 0.
                    String label = classification.getText();
                    int key;
                    if (label != null) {
                        key = label.hashCode();
                    } else {
                        key = 0;
                    }

                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, key, classification.getIntent(), 201326592);
                    // From API 34 the send carries options built by ActivityOptionsApi34, and a
                    // CanceledException there is only logged. Below 34, a CanceledException
                    // escapes to the outer catch and is rethrown.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            Bundle bundle = ActivityOptionsApi34.configure(ActivityOptions.makeBasic()).toBundle();
                            pendingIntent.send(bundle);
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return true;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw, so the method needs no trailing return.
            throw sneakyThrow(thrown);
        }
    }

    public MenuItemClickHandler(Object context, Object classification, byte d) {
        this.kind = d;
        this.context = context;
        this.classification = classification;
    }

    // Rethrows checked exceptions that the listener signature cannot declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
