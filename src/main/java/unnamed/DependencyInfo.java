/*
 * Describes one dependency by name, version and url and streams itself as a JSON object through a
 * JsonStreamWriter. The dependencies list starts empty and is public and reassignable, so callers
 * fill it after construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DependencyInfo implements StreamableItem {
    public final String name;

    public final String version;

    public final String url;

    public List dependencies;

    public DependencyInfo(String name, String version, String url) {
        this.name = name;
        this.version = version;
        this.url = url;
        this.dependencies = CollectionsKt.emptyList();
    }

    @Override
    public void toStream(JsonStreamWriter jsonStreamWriter) {
        jsonStreamWriter.beginObject();
        jsonStreamWriter.name("name");
        jsonStreamWriter.value(this.name);
        jsonStreamWriter.name("version");
        jsonStreamWriter.value(this.version);
        jsonStreamWriter.name("url");
        jsonStreamWriter.value(this.url);
        // When the list is empty the dependencies key is left out rather than written as an empty
        // array; when it is present, each element goes to value as given.
        if (!this.dependencies.isEmpty()) {
            jsonStreamWriter.name("dependencies");
            jsonStreamWriter.beginArray();
            Iterator it = this.dependencies.iterator();
            while (it.hasNext()) {
                jsonStreamWriter.value(it.next());
            }
            jsonStreamWriter.endArray();
        }
        jsonStreamWriter.endObject();
    }
}
