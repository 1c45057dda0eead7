/*
 * Base host bound to a FragmentActivity. It stores the activity both as activity and as context,
 * creates a Handler and a fresh ListenerRegistry, and passes 0 to HostContainer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class ActivityHost extends HostContainer {
    public final Context context;
    public final Activity activity;
    public final ListenerRegistry listeners;
    public final Handler handler;

    public ActivityHost(FragmentActivity activity_) {
        super(0);
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one.
        Handler handler_ = new Handler();
        activity = activity_;
        context = activity_;
        handler = handler_;
        listeners = new ListenerRegistry();
    }
}
