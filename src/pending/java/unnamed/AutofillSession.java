/*
 * Creates virtual autofill ids under a host view from a content-capture session. Below API 29 it
 * returns null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class AutofillSession implements AutofillIdProvider {

    public final Object session;
    public final View view;

    public AutofillSession(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId createAutofillId(long virtualId) {
        // The view's own autofill id is the parent of each virtual id. virtualId tells the
        // children apart.
        return Build.VERSION.SDK_INT < 29 ? null : AutofillUtil.createVirtualId(((ContentCaptureSession)this.session), this.view.getAutofillId(), virtualId);
    }
}
