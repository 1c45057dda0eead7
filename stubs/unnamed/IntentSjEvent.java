// Stand-in for papa's record of the intent that launched an activity at app start (papa is not served): its
// activity's name, the uptime since the start, whether it was the first, and the intent (the tree's one maker,
// core's LambdaDispatcher5, passes these four).
package unnamed;

import android.content.Intent;

public final class IntentSjEvent {
    public final String name;
    public final long uptimeMillis;
    public final boolean first;
    public final Intent intent;

    public IntentSjEvent(String name, long uptimeMillis, boolean first, Intent intent) {
        this.name = name;
        this.uptimeMillis = uptimeMillis;
        this.first = first;
        this.intent = intent;
    }
}
