/*
 * Holds the fields of a GetAllFlagsV2Request in public mutable fields. Callers assign these fields
 * directly, and build() then passes all of them to the message constructor.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject;
import com.squareup.protos.feature.relay.flags.v2.message.ContextFlags;
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Request;
import com.squareup.wire.Message;

/** Builder of GetAllFlagsV2Request: the fields newBuilder() hands over, built back through the constructor. */
public final class GetAllFlagsV2RequestBuilder extends Message.Builder<GetAllFlagsV2Request, GetAllFlagsV2RequestBuilder> {
    public LaunchDarklyProject project;
    public ContextFlags context_flags;
    public Boolean include_evaluation_metadata;
    public Boolean send_flag_evaluation_metrics_to_vendor;

    @Override
    public GetAllFlagsV2Request build() {
        // Fields never assigned reach the constructor as null. The two Boolean fields are boxed,
        // so null stays distinct from false. buildUnknownFields() supplies the unknown fields
        // recorded on this builder.
        return new GetAllFlagsV2Request(this.project, this.context_flags, this.include_evaluation_metadata, this.send_flag_evaluation_metrics_to_vendor, buildUnknownFields());
    }
}
