/*
 * Mutable holder that collects updates and established sessions in two lists, alongside a count of
 * expected updates, and prints all three in toString. It also exposes a shared default
 * ConfigValues built from code 9.
 */
package unnamed;

import java.util.ArrayList;

public final class DialogCollator {
    public static final ConfigValues DEFAULT_ID = new ConfigValues((byte) 9);
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    public int expectedUpdates;

    public final ArrayList updates = new ArrayList();
    public final ArrayList establishedSessions = new ArrayList();

    public DialogCollator() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DialogCollator(updates=");
        builder.append(this.updates);
        builder.append(", establishedSessions=");
        builder.append(this.establishedSessions);
        builder.append(", expectedUpdates=");
        builder.append(this.expectedUpdates);
        builder.append(')');
        return builder.toString();
    }
}
