/*
 * Builds a synthetic back stack of intents and starts them together. addFromActivity walks the
 * parent-activity metadata through NavUtils and inserts the parents root first after any intents
 * already present. startAll then launches the whole list, treating index 0 as the new task's root
 * and the last entry as the visible top. Iterating the builder yields the live list.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {
    /**
     * Ordered from root to top. startAll depends on this order, and the list can be modified
     * through the iterator.
     */
    public final ArrayList intents = new ArrayList<>();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Adds the parent activity chain of the given component, root first, after the intents already present.
     */
    public final void addFromActivity(ComponentName componentName) {
        Context context = this.context;
        ArrayList intentList = this.intents;
        // The insert index is fixed before the loop, so each higher parent pushes the earlier ones
        // right. For example, with [X] and the chain C to B to A: B goes in at 1, giving [X, B],
        // then A at 1, giving [X, A, B]. The given component itself is not added.
        int insertIndex = intentList.size();
        try {
            for (Intent intent = NavUtils.getParentActivityIntent(context, componentName);
                 intent != null;
                 intent = NavUtils.getParentActivityIntent(context, intent.getComponent())) {
                intentList.add(insertIndex, intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // The error is logged before the exception is handed to Preconditions2.propagate.
            Preconditions2.propagate(e);
        }
    }

    /**
     * Starts all collected intents as a new task; if that fails, starts only the topmost intent.
     */
    public final void startAll() {
        ArrayList intentList = this.intents;
        // An empty list only logs a warning and starts nothing.
        if (!intentList.isEmpty()) {
            Intent[] intentsArray = (Intent[]) intentList.toArray(new Intent[0]);
            // Copies the first intent before adding the flags, so the intent stored in the list
            // stays unchanged.
            intentsArray[0] = new Intent(intentsArray[0]).addFlags(268484608);
            Context context = this.context;
            // If the batch start reports false, the fallback below launches only a copy of the top
            // intent, flagged with 268435456.
            if (!ContextCompat.startActivities(context, intentsArray, null)) {
                Intent intent = new Intent(intentsArray[intentsArray.length - 1]);
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
        } else {
            Log.w("TaskStackBuilder", "No intents added to TaskStackBuilder; cannot startActivities");
        }
    }

    @Override
    public final Iterator iterator() {
        // Returns the live list's iterator, so removing through it changes what startAll launches.
        return this.intents.iterator();
    }
}
