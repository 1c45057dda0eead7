/*
 * Declares one callback that receives a ComponentActivity to attach to.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityAttacher {
    public abstract void attach(ComponentActivity componentActivity);
}
