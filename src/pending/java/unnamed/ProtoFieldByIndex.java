/*
 * Looks up one field by position in a message type's descriptor on every getField call, without
 * caching. An index outside the array throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class ProtoFieldByIndex extends ProtoField {
    public final int index;
    public final Item3 messageType;

    public ProtoFieldByIndex(Item3 messageType, int index) {
        this.messageType = messageType;
        this.index = index;
    }

    @Override // unnamed.ProtoField
    public final com.google.protobuf.w1 getField() {
        return (com.google.protobuf.w1) Collections.unmodifiableList(Arrays.asList(this.messageType.getDescriptorForType().h)).get(this.index);
    }
}
