/*
 * Encodes, decodes, sizes and redacts AuthorizedFlagsResponse messages in the Wire protobuf
 * format. Field 1 is a repeated UserContext list and field 2 is a single FlagGroupsResponse. Both
 * encode paths and encodedSize handle the same three parts: field 1, field 2 and the unknown-field
 * bytes. So the computed size covers exactly what either writer emits. Decoding keeps unrecognized
 * tags as unknown fields, while redaction drops them.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.UserContext;
import com.squareup.protos.feature.relay.flags.v2.message.AuthorizedFlagsResponse;
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class AuthorizedFlagsResponseAdapter extends ProtoAdapter {
   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so the parts are written in reverse:
      // unknown fields first, then tag 2, then tag 1. This puts tag 1 first in the finished
      // output.
      AuthorizedFlagsResponse response = (AuthorizedFlagsResponse) value;
      writer.writeBytes(response.unknownFields());
      FlagGroupsResponse.ADAPTER.encodeWithTag(writer, 2, response.flag_groups);
      ProtoAdapter userContextsAdapter = UserContext.ADAPTER.asRepeated();
      userContextsAdapter.encodeWithTag(writer, 1, response.user_contexts);
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      List user_contexts = ExceptionFactory.newArrayList(reader);
      FlagGroupsResponse flag_groups = null;
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, which
      // closes this message and returns the unknown fields read in between.
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // A tag of -1 from nextTag marks the end of the message, so the response is assembled
         // only after every field has been read.
         if (tag == -1) {
            return new AuthorizedFlagsResponse(
               user_contexts,
               flag_groups,
               reader.endMessageAndGetUnknownFields(token)
            );
         }

         if (tag != 1) {
            if (tag != 2) {
               reader.readUnknownField(tag);
            } else {
               // A repeated tag 2 replaces the earlier value, so the last FlagGroupsResponse read
               // wins. Each tag 1, by contrast, appends one more UserContext.
               flag_groups = FlagGroupsResponse.ADAPTER.decode(reader);
            }
         } else {
            user_contexts.add(UserContext.ADAPTER.decode(reader));
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      AuthorizedFlagsResponse response = (AuthorizedFlagsResponse) value;
      ProtoAdapter userContextsAdapter = UserContext.ADAPTER.asRepeated();
      userContextsAdapter.encodeWithTag(writer, 1, response.user_contexts);
      FlagGroupsResponse.ADAPTER.encodeWithTag(writer, 2, response.flag_groups);
      writer.writeBytes(response.unknownFields());
   }

   @Override
   public final int encodedSize(Object value) {
      AuthorizedFlagsResponse response = (AuthorizedFlagsResponse) value;
      int unknownFieldsSize = response.unknownFields().size();
      int userContextsSize = UserContext.ADAPTER.asRepeated().encodedSizeWithTag(1, response.user_contexts);
      int flagGroupsSize = FlagGroupsResponse.ADAPTER.encodedSizeWithTag(2, response.flag_groups);
      return unknownFieldsSize + userContextsSize + flagGroupsSize;
   }

   @Override
   public final Object redact(Object value) {
      AuthorizedFlagsResponse response = (AuthorizedFlagsResponse) value;
      // Redaction works on a fresh copy of the list, and elements are redacted in that copy, so
      // the original response's list is not modified.
      ArrayList<UserContext> userContexts = new ArrayList<>(response.user_contexts);
      Internal.redactElements(userContexts, UserContext.ADAPTER);
      FlagGroupsResponse flagGroups = response.flag_groups;
      FlagGroupsResponse redactedFlagGroups;
      if(flagGroups != null) {
         redactedFlagGroups = FlagGroupsResponse.ADAPTER.redact(flagGroups);
      } else {
         redactedFlagGroups = null;
      }

      // Unknown fields are replaced with an empty ByteString, so a redacted message carries none
      // of them.
      return response.copy(userContexts, redactedFlagGroups, ByteString.EMPTY);
   }

   public AuthorizedFlagsResponseAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
