package unnamed;

import java.util.Set;
import java.util.UUID;

/**
 * Adds no behaviour and passes id, metadata and the member set to UuidSetBase unchanged.
 */
public final class UuidSetEntry extends UuidSetBase {
    public UuidSetEntry(UUID id, Metadata2 metadata, Set allMembers) {
        super(id, metadata, allMembers);
    }
}
