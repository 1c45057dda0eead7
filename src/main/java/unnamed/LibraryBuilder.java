/*
 * Wire builder for a Library message: name and version stay null unless set, and build keeps the
 * unknown fields collected during decoding.
 */
package unnamed;

import com.squareup.protos.unifiedeventing.messages.Library;
import com.squareup.wire.Message;

public final class LibraryBuilder extends Message.Builder<Library, LibraryBuilder> {
    public String name;
    public String version;

    @Override
    public final Library build() {
        return new Library(this.name, this.version, buildUnknownFields());
    }
}
