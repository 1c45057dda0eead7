// Stand-in for papa's record of the intent that launched an activity at app start (papa is not served): the tree's
// one maker, core's LambdaDispatcher5, passes its activity's name, the uptime since the start, whether it was the
// first, and the intent; only the intent is read.
package unnamed;

import android.content.Intent;

public final class IntentSjEvent {
    public final Intent intent;

    public IntentSjEvent(String name, long uptimeMillis, boolean first, Intent intent) {
        this.intent = intent;
    }
}
