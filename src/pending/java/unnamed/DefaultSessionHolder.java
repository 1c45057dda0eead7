/*
 * Builds one CameraSettings at construction from an empty set and list, options from
 * MutableOptions.create() converted with ImmutableOptions.from, the int -1 and a tag map.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DefaultSessionHolder {
    public final CameraSettings session;

    public DefaultSessionHolder() {
        HashSet set = new HashSet<>();
        MutableOptions options = MutableOptions.create();
        ArrayList list = new ArrayList<>();
        TagMap sourceTags = CameraCrop.create();
        Object defaultOption = CameraSettings.DEFAULT_OPTION;
        ArrayList copiedSet = new ArrayList<>(set);
        ImmutableOptions immutableOptions = ImmutableOptions.from(options);
        ArrayList copiedList = new ArrayList<>(list);
        TagMap emptyTags = TagMap.EMPTY;
        // Each entry of the source tag map is copied into a fresh ArrayMap, so the new TagMap does
        // not share the source map object.
        ArrayMap map = new ArrayMap<>();
        ArrayMap entries = sourceTags.entries;
        for (String key : (Set<String>) entries.keySet()) {
            map.put(key, entries.get(key));
        }
        TagMap tags = new TagMap(map);
        this.session = new CameraSettings(copiedSet, immutableOptions, -1, copiedList, tags);
    }
}
