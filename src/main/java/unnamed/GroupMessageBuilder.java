/*
 * Wire builder for GroupMessage. Callers set id, enabled and label directly, and build passes them
 * to the message constructor together with any unknown fields the base builder gathered.
 */
package unnamed;

import com.squareup.protos.unifiedeventing.messages.GroupMessage;
import com.squareup.wire.Message;

public final class GroupMessageBuilder extends Message.Builder<GroupMessage, GroupMessageBuilder> {
   public String id;
   public Boolean enabled;
   public String label;

   @Override
   public final GroupMessage build() {
      return new GroupMessage(this.id, this.enabled, this.label, this.buildUnknownFields());
   }
}
