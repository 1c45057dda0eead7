package unnamed;

import java.util.Set;
import java.util.UUID;

/**
 * Adds no behaviour and passes id, metadata and the member set to WorkRequest unchanged.
 */
public final class UuidSetEntry extends androidx.work.WorkRequest {
    public UuidSetEntry(UUID id, androidx.work.impl.model.WorkSpec metadata, Set allMembers) {
        super(id, metadata, allMembers);
    }
}
