/*
 * Mutable Wire builder for SingleUserContext that holds a token and user attributes until build().
 */
package unnamed;

import com.squareup.protos.feature.relay.common.Token;
import com.squareup.protos.feature.relay.common.UserAttributes;
import com.squareup.protos.feature.relay.flags.message.SingleUserContext;
import com.squareup.wire.Message;

public final class SingleUserContextBuilder extends Message.Builder<SingleUserContext, SingleUserContextBuilder> {
   public Token token;
   public UserAttributes user_attributes;

   public SingleUserContext build() {
      // Unset fields are passed as null, and unknown fields gathered on the builder are attached.
      return new SingleUserContext(this.token, this.user_attributes, this.buildUnknownFields());
   }
}
