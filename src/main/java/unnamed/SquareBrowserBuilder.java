package unnamed;

import com.squareup.protos.feature.relay.common.UserAttributes;
import com.squareup.protos.feature.relay.flags.message.SquareBrowser;
import com.squareup.wire.Message;

/**
 * Wire builder of SquareBrowser, under the field names its newBuilder() sets; either may stay null.
 */
public final class SquareBrowserBuilder extends Message.Builder<SquareBrowser, SquareBrowserBuilder> {
    public String anonymous_visitor_token;
    public UserAttributes additional_browser_attributes;

    @Override
    public final SquareBrowser build() {
        return new SquareBrowser(this.anonymous_visitor_token, this.additional_browser_attributes, buildUnknownFields());
    }
}
