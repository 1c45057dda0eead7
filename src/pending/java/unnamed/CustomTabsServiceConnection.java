package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * ServiceConnection that passes a new session to the subclass once the service connects.
 * setApplicationContext must be called before the connection completes.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {

    /**
     * The application context; it has to be set before the service connects.
     */
    private Context mApplicationContext;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Without a context the subclass callback never runs; the early connection is only logged.
        if (mApplicationContext != null) {
            // The stub field and the local interface are looked up, but the session is built without them.
            int DEFAULT_FLAGS = CustomTabsServiceStub.DEFAULT_FLAGS;
            if (service != null) {
                String DESCRIPTOR = CustomTabsServiceInterface.DESCRIPTOR;
                IInterface candidate = service.queryLocalInterface(DESCRIPTOR);
                if (candidate != null) {
                    boolean isLocal = candidate instanceof CustomTabsServiceInterface;
                }
            }

            // The session is a new CustomTabsSessionStub built without the binder, so it is the
            // same whether or not the service is local.
            this.onCustomTabsServiceConnected(name, new CustomTabsSessionStub());
            return;
        }

        PreconditionHelpers.throwIllegalState(
                "Custom Tabs Service connected before an application"
                        + "context has been provided."
        );
    }

    /**
     * @param applicationContext The application context to keep for this connection.
     */
    public void setApplicationContext(Context applicationContext) {
        // The reference is stored as given; the connection callback only checks it for null.
        this.mApplicationContext = applicationContext;
    }

    /**
     * Called when the service is connected.
     *
     * @param name    a ComponentName containing service's class name.
     * @param session The client side session object for the given service.
     */
    public abstract void onCustomTabsServiceConnected(ComponentName name,
                                                      CustomTabsSession session);

}
