/*
 * Wraps one raw HashMap, created empty for each instance and exposed directly.
 */
package unnamed;

import java.util.HashMap;

public final class SettingsMap
{
    public final HashMap map;

    public SettingsMap()
    {
        map = new HashMap();
    }
}
