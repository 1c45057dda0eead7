/*
 * Creates an ActivityScope bound to a ScopeListener, from either an Activity or a ContextWrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;

public interface ActivityScopeFactory {
    ActivityScope createForActivity(Activity activity, ScopeListener scopeListener);

    ActivityScope createForContext(ContextWrapper contextWrapper, ScopeListener scopeListener);
}
