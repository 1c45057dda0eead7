/*
 * Table indexed by Proxy.Type ordinal for switching on proxy type: DIRECT maps to 1 and every
 * other type stays 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] table = new int[Proxy.Type.values().length];
        try {
            table[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = table;
    }
}
