/*
 * React Native callback that ignores its arguments when invoked and forwards a stored permission
 * result to the host's pending PermissionRequester.
 */
package unnamed;

import com.facebook.react.bridge.Callback;

public final class PermissionResultCallback implements Callback {
    public final LoggerSource host;
    public final int requestCode;
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionResultCallback(LoggerSource host, int requestCode, String[] permissions, int[] grantResults) {
        this.host = host;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public final void invoke(Object[] args) {
        LoggerSource host = this.host;
        PermissionRequester listener = (PermissionRequester) host.pendingListener;
        // The listener is cleared only when it reports the result as handled, so a listener that
        // returns false stays pending for later results.
        if (listener != null && listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            host.pendingListener = null;
        }
    }
}
