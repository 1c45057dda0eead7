/*
 * Collects the five typed flag lists of a FlagGroups message. build() passes them to the
 * constructor in boolean, string, int, double, JSON order, together with the unknown fields the
 * base builder kept.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlag;
import com.squareup.protos.feature.relay.flags.v2.message.DoubleFlag;
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroups;
import com.squareup.protos.feature.relay.flags.v2.message.IntFlag;
import com.squareup.protos.feature.relay.flags.v2.message.JsonFlag;
import com.squareup.protos.feature.relay.flags.v2.message.StringFlag;
import com.squareup.wire.Message;

import java.util.Collections;
import java.util.List;

/**
 * Wire builder of FlagGroups, under the list names its newBuilder() sets; each list starts empty.
 */
public final class FlagGroupsBuilder extends Message.Builder<FlagGroups, FlagGroupsBuilder> {
    /**
     * Collections.emptyList() is immutable, so adding to it throws UnsupportedOperationException;
     * assign a new list instead. A build() with none set gives five empty lists.
     */
    public List<BooleanFlag> boolean_flags = Collections.emptyList();
    public List<StringFlag> string_flags = Collections.emptyList();
    public List<IntFlag> int_flags = Collections.emptyList();
    public List<DoubleFlag> double_flags = Collections.emptyList();
    public List<JsonFlag> json_flags = Collections.emptyList();

    @Override
    public final FlagGroups build() {
        return new FlagGroups(this.boolean_flags, this.string_flags, this.int_flags, this.double_flags, this.json_flags, buildUnknownFields());
    }
}
