/*
 * A NamedValue4 that holds a name and a long value and also carries an Android Intent.
 */
package unnamed;

import android.content.Intent;

public final class IntentEvent extends NamedValue4 {
    public final Intent intent;

    public IntentEvent(String name, long value, boolean flag, Intent intent) {
        super(name, value);
        this.intent = intent;
    }
}
