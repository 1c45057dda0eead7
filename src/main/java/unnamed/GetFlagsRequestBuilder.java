package unnamed;

import com.squareup.protos.feature.relay.common.Token;
import com.squareup.protos.feature.relay.common.UserAttributes;
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest;
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject;
import com.squareup.wire.Message;

import java.util.List;

public final class GetFlagsRequestBuilder extends Message.Builder<GetFlagsRequest, GetFlagsRequestBuilder> {
    public List flagKeys;
    public String clientKey;
    public LaunchDarklyProject project;
    public Token token;
    public UserAttributes userAttributes;

    @Override
    public final GetFlagsRequest build() {
        return new GetFlagsRequest(this.flagKeys, this.clientKey, this.project, this.token, this.userAttributes, buildUnknownFields());
    }
}
