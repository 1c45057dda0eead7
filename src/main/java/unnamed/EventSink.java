/*
 * Receives ranges, pairs, names and maps, and exposes the collected entries as a map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public interface EventSink {

    void putAll(Map map);

    void onRange(int i, int i2);

    void onPair(int i, int i2);

    Map getEntries();

    void onName(String str);

    void putMap(HashMap map);
}
