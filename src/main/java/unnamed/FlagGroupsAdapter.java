/*
 * Converts FlagGroups messages to and from protobuf bytes using Wire, with five repeated fields:
 * tags 1 to 5 hold boolean, string, int, double and JSON flags, and each field is handed to its
 * flag type's own adapter. The two encode methods write the same fields in opposite orders.
 * encodedSize adds up the per-field sizes plus the retained unknown bytes. decode rebuilds the
 * five lists and keeps unrecognized tags as unknown fields. redact returns a copy with every
 * element redacted and the unknown fields dropped.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlag;
import com.squareup.protos.feature.relay.flags.v2.message.DoubleFlag;
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroups;
import com.squareup.protos.feature.relay.flags.v2.message.IntFlag;
import com.squareup.protos.feature.relay.flags.v2.message.JsonFlag;
import com.squareup.protos.feature.relay.flags.v2.message.StringFlag;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class FlagGroupsAdapter extends ProtoAdapter {
   /**
    * Passes all arguments straight to ProtoAdapter; this class adds no state of its own.
    */
   public FlagGroupsAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   // Reverse writer: fields are written last-to-first.
   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      FlagGroups groups = (FlagGroups) value;
      // Unknown fields are written first here so that they end up last in the output, after tag 5,
      // the same place the forward encoder puts them.
      writer.writeBytes(groups.unknownFields());
      JsonFlag.ADAPTER.asRepeated().encodeWithTag(writer, 5, groups.json_flags);
      DoubleFlag.ADAPTER.asRepeated().encodeWithTag(writer, 4, groups.double_flags);
      IntFlag.ADAPTER.asRepeated().encodeWithTag(writer, 3, groups.int_flags);
      StringFlag.ADAPTER.asRepeated().encodeWithTag(writer, 2, groups.string_flags);
      BooleanFlag.ADAPTER.asRepeated().encodeWithTag(writer, 1, groups.boolean_flags);
   }

   /**
    * Each occurrence of a tag appends one element, so a tag seen three times yields three entries
    * in its list, kept in wire order. An empty message yields five empty lists and empty unknown
    * fields.
    */
   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      ArrayList booleanFlags = ExceptionFactory.newArrayList(reader);
      ArrayList stringFlags = new ArrayList();
      ArrayList intFlags = new ArrayList();
      ArrayList doubleFlags = new ArrayList();
      ArrayList jsonFlags = new ArrayList();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this message's span in the reader.
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // nextTag returns -1 once this message's bytes are used up, which is the only way out of
         // the loop.
         if (tag == -1) {
            ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
            return new FlagGroups(booleanFlags, stringFlags, intFlags, doubleFlags, jsonFlags, unknownFields);
         }

         switch (tag) {
            case 1:
               booleanFlags.add(BooleanFlag.ADAPTER.decode(reader));
               break;
            case 2:
               stringFlags.add(StringFlag.ADAPTER.decode(reader));
               break;
            case 3:
               intFlags.add(IntFlag.ADAPTER.decode(reader));
               break;
            case 4:
               doubleFlags.add(DoubleFlag.ADAPTER.decode(reader));
               break;
            case 5:
               jsonFlags.add(JsonFlag.ADAPTER.decode(reader));
               break;
            default:
               // Unrecognized tags are read rather than skipped, so their bytes come back from
               // endMessageAndGetUnknownFields and are written out again on encode.
               reader.readUnknownField(tag);
         }
      }
   }

   /**
    * Forward writer: tags are written in ascending order, and the unknown bytes are appended last.
    */
   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      FlagGroups groups = (FlagGroups) value;
      BooleanFlag.ADAPTER.asRepeated().encodeWithTag(writer, 1, groups.boolean_flags);
      StringFlag.ADAPTER.asRepeated().encodeWithTag(writer, 2, groups.string_flags);
      IntFlag.ADAPTER.asRepeated().encodeWithTag(writer, 3, groups.int_flags);
      DoubleFlag.ADAPTER.asRepeated().encodeWithTag(writer, 4, groups.double_flags);
      JsonFlag.ADAPTER.asRepeated().encodeWithTag(writer, 5, groups.json_flags);
      writer.writeBytes(groups.unknownFields());
   }

   @Override
   public final int encodedSize(Object value) {
      FlagGroups groups = (FlagGroups) value;
      // Starts from the unknown-field byte count because both encoders write those bytes as they
      // are.
      int size = groups.unknownFields().size();
      size = BooleanFlag.ADAPTER.asRepeated().encodedSizeWithTag(1, groups.boolean_flags) + size;
      size = StringFlag.ADAPTER.asRepeated().encodedSizeWithTag(2, groups.string_flags) + size;
      size = IntFlag.ADAPTER.asRepeated().encodedSizeWithTag(3, groups.int_flags) + size;
      size = DoubleFlag.ADAPTER.asRepeated().encodedSizeWithTag(4, groups.double_flags) + size;
      // With no flags and no unknown fields every term is 0, so an empty FlagGroups encodes to 0
      // bytes.
      return JsonFlag.ADAPTER.asRepeated().encodedSizeWithTag(5, groups.json_flags) + size;
   }

   @Override
   public final Object redact(Object value) {
      FlagGroups groups = (FlagGroups) value;
      // New ArrayLists are built from the message's lists, so the redactElements calls below work
      // on these copies and not on the lists held by groups.
      ArrayList<BooleanFlag> booleanFlags = new ArrayList<>(groups.boolean_flags);
      ArrayList<StringFlag> stringFlags = new ArrayList<>(groups.string_flags);
      ArrayList<IntFlag> intFlags = new ArrayList<>(groups.int_flags);
      ArrayList<DoubleFlag> doubleFlags = new ArrayList<>(groups.double_flags);
      ArrayList<JsonFlag> jsonFlags = new ArrayList<>(groups.json_flags);
      Internal.redactElements(booleanFlags, BooleanFlag.ADAPTER);
      Internal.redactElements(stringFlags, StringFlag.ADAPTER);
      Internal.redactElements(intFlags, IntFlag.ADAPTER);
      Internal.redactElements(doubleFlags, DoubleFlag.ADAPTER);
      Internal.redactElements(jsonFlags, JsonFlag.ADAPTER);
      // Unknown fields are replaced with ByteString.EMPTY, so a redacted message carries none of
      // the unrecognized bytes.
      return groups.copy(booleanFlags, stringFlags, intFlags, doubleFlags, jsonFlags, ByteString.EMPTY);
   }
}
