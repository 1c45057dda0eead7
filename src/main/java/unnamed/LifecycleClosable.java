/*
 * Combines Closeable with a lifecycle observer, so that once registered as an observer, close also
 * runs when the lifecycle reaches ON_DESTROY; it is also marked as an optional Play services
 * module API.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface LifecycleClosable extends Closeable, LifecycleObserver, OptionalModuleApi {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

}
