/*
 * Builds a MultipassGroup from two lists and two single messages. The context flags and the token
 * types to extract start as empty mutable lists, while the mobile device and the browser start
 * null. build() passes all four, plus the builder's unknown fields, to the message constructor in
 * that order.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.SquareBrowser;
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice;
import com.squareup.protos.feature.relay.flags.v2.message.MultipassContextFlags;
import com.squareup.protos.feature.relay.flags.v2.message.MultipassGroup;
import com.squareup.protos.feature.relay.flags.v2.message.SquareTokenType;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of MultipassGroup: the fields newBuilder() hands over, built back through the constructor. */
public final class MultipassGroupBuilder extends Message.Builder<MultipassGroup, MultipassGroupBuilder> {
    /**
     * Starts empty so elements can be added directly; tokens_to_extract below works the same way.
     */
    public List<MultipassContextFlags> multipass_context_flags = Internal.newMutableList();
    public SquareMobileDevice square_mobile_device;
    public SquareBrowser square_browser;
    public List<SquareTokenType> tokens_to_extract = Internal.newMutableList();

    @Override
    public MultipassGroup build() {
        return new MultipassGroup(this.multipass_context_flags, this.square_mobile_device, this.square_browser, this.tokens_to_extract, buildUnknownFields());
    }
}
