package unnamed;

/**
 * A back callback registered through BackDispatcherHolder, in both forms the holder can hand it to: the navigation
 * event handler and the back-pressed callback (written from BackDispatcherHolder and SwitchDisposable, which read
 * these two fields; the tree also names it `UpdateSerializer` and `androidx.activity.compose.a`).
 */
public class BackEventCallback {
    public final Object navigationCallback;
    public final Object backPressedCallback;

    public BackEventCallback(Object navigationCallback, Object backPressedCallback) {
        this.navigationCallback = navigationCallback;
        this.backPressedCallback = backPressedCallback;
    }
}
