/*
 * Holds the eighteen fields of a GetFlagResponse in public mutable fields. Callers assign them, or
 * add to the prerequisites list, and build() passes them in constructor order to the message.
 */
package unnamed;

import com.squareup.protos.feature.relay.common.DataType;
import com.squareup.protos.feature.relay.common.Token;
import com.squareup.protos.feature.relay.common.UserAttributes;
import com.squareup.protos.feature.relay.flags.message.GetFlagResponse;
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject;
import com.squareup.protos.feature.relay.flags.message.MultiUserContext;
import com.squareup.protos.feature.relay.flags.message.SingleUserContext;
import com.squareup.protos.feature.relay.flags.message.Status;
import com.squareup.protos.feature.relay.flags.message.SuccessEvaluationReason;
import com.squareup.protos.flagmetricsexp.message.EvaluationReason;
import com.squareup.protos.flagmetricsexp.message.Prerequisite;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of GetFlagResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class GetFlagResponseBuilder extends Message.Builder<GetFlagResponse, GetFlagResponseBuilder> {
    public Status status;
    public String project_id;
    public LaunchDarklyProject project;
    public String flag_name;
    public DataType flag_type;
    public Token user_token;
    public UserAttributes user_attributes;
    /**
     * The four typed value fields are boxed and start as null. build() passes whichever ones were
     * set and does not check that only one is filled in.
     */
    public String string_value;
    public Integer int_value;
    public Boolean bool_value;
    public Double double_value;
    /**
     * The hour counts are boxed Integers, so an unset count passes null rather than 0.
     */
    public Integer flag_value_expiration_hours;
    public SingleUserContext single_user_context;
    public MultiUserContext multi_user_context;
    public Integer flag_value_cooldown_hours;
    public SuccessEvaluationReason success_evaluation_reason;
    public EvaluationReason evaluation_reason;
    /**
     * Starts as an empty mutable list, so prerequisites can be added without a null check. If left
     * alone, it builds an empty list.
     */
    public List<Prerequisite> prerequisites = Internal.newMutableList();

    @Override
    public GetFlagResponse build() {
        // Three arguments are Integers and several are Strings. If the order here drifts from the
        // constructor's, values land in the wrong fields without a compile error.
        return new GetFlagResponse(this.status, this.project_id, this.project, this.flag_name, this.flag_type, this.user_token, this.user_attributes, this.string_value, this.int_value, this.bool_value, this.double_value, this.flag_value_expiration_hours, this.single_user_context, this.multi_user_context, this.flag_value_cooldown_hours, this.success_evaluation_reason, this.evaluation_reason, this.prerequisites, buildUnknownFields());
    }
}
