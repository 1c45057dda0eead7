/*
 * Holds the eleven fields of a GetFlagRequest in public mutable fields. Callers assign them
 * directly, and build() passes them in constructor order to the message.
 */
package unnamed;

import com.squareup.protos.feature.relay.common.DataType;
import com.squareup.protos.feature.relay.common.Token;
import com.squareup.protos.feature.relay.common.UserAttributes;
import com.squareup.protos.feature.relay.flags.message.FlagConfig;
import com.squareup.protos.feature.relay.flags.message.GetFlagRequest;
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject;
import com.squareup.protos.feature.relay.flags.message.MultiUserContext;
import com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext;
import com.squareup.protos.feature.relay.flags.message.SingleUserContext;
import com.squareup.wire.Message;

/** Builder of GetFlagRequest: the fields newBuilder() hands over, built back through the constructor. */
public final class GetFlagRequestBuilder extends Message.Builder<GetFlagRequest, GetFlagRequestBuilder> {
    public String project_id;
    public LaunchDarklyProject project;
    public String flag_name;
    public DataType flag_type;
    public Token user_token;
    public UserAttributes user_attributes;
    /**
     * This is a boxed Boolean, so leaving it unset passes null rather than false.
     */
    public Boolean include_value_expiration;
    /**
     * The three user context fields are independent. build() passes each one as it was set and
     * does not check whether more than one is filled in.
     */
    public SingleUserContext single_user_context;
    public MultiUserContext multi_user_context;
    public MultipassSessionUserContext multipass_session_user_context;
    public FlagConfig flag_config;

    @Override
    public GetFlagRequest build() {
        // Arguments must follow the constructor's parameter order. project_id and flag_name are
        // both Strings, so swapping them would compile yet fill the wrong fields.
        return new GetFlagRequest(this.project_id, this.project, this.flag_name, this.flag_type, this.user_token, this.user_attributes, this.include_value_expiration, this.single_user_context, this.multi_user_context, this.multipass_session_user_context, this.flag_config, buildUnknownFields());
    }
}
