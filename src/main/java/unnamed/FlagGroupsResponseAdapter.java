/*
 * Encodes, decodes, sizes and redacts FlagGroupsResponse messages in Wire's protobuf format. The
 * message has five repeated fields with tags 1 to 5, for boolean, string, int, double and json
 * flag responses. Each field is handled by its element type's ADAPTER wrapped with asRepeated().
 * The two encode methods must produce the same bytes through different writers, encodedSize must
 * agree with them, and decode keeps any tag it does not know as an unknown field.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlagResponse;
import com.squareup.protos.feature.relay.flags.v2.message.DoubleFlagResponse;
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse;
import com.squareup.protos.feature.relay.flags.v2.message.IntFlagResponse;
import com.squareup.protos.feature.relay.flags.v2.message.JsonFlagResponse;
import com.squareup.protos.feature.relay.flags.v2.message.StringFlagResponse;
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

/**
 * Values arrive as Object and are cast to FlagGroupsResponse, so passing any other type fails with
 * ClassCastException.
 */
public final class FlagGroupsResponseAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        FlagGroupsResponse proto = (FlagGroupsResponse)value;
        // The getClass() calls throw NullPointerException on a null writer or message before
        // anything is written.
        writer.getClass();
        proto.getClass();
        // ReverseProtoWriter fills its buffer from the end, so fields are written last tag first
        // and unknown fields first. The final bytes therefore match the forward encoder: tags 1 to
        // 5, then unknown fields.
        writer.writeBytes(proto.unknownFields());
        JsonFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, proto.json_flags);
        DoubleFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, proto.double_flags);
        IntFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, proto.int_flags);
        StringFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, proto.string_flags);
        BooleanFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, proto.boolean_flags);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // The first list comes from ExceptionFactory.newArrayList(reader), and the other four
        // start empty. beginMessage returns the token that endMessageAndGetUnknownFields needs to
        // close this same message.
        ArrayList booleanFlags = ExceptionFactory.newArrayList(reader);
        ArrayList stringFlags = new ArrayList();
        ArrayList intFlags = new ArrayList();
        ArrayList doubleFlags = new ArrayList();
        ArrayList jsonFlags = new ArrayList();
        long token = reader.beginMessage();

        while(true) {
            int tag;
            // nextTag returns -1 at the end of the message, and that is the only way out of this
            // loop.
            if ((tag = reader.nextTag()) == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new FlagGroupsResponse(booleanFlags, stringFlags, intFlags, doubleFlags, jsonFlags, unknownFields);
            }

            switch(tag) {
                case 1:
                    // Each occurrence of a tag decodes one element and appends it, so entries keep
                    // their wire order even when tags interleave. For example, tags 1, 3, 1 give
                    // two boolean flags and one int flag.
                    booleanFlags.add(BooleanFlagResponse.ADAPTER.decode(reader));
                    continue;
                case 2:
                    stringFlags.add(StringFlagResponse.ADAPTER.decode(reader));
                    continue;
                case 3:
                    intFlags.add(IntFlagResponse.ADAPTER.decode(reader));
                    continue;
                case 4:
                    doubleFlags.add(DoubleFlagResponse.ADAPTER.decode(reader));
                    continue;
                case 5:
                    jsonFlags.add(JsonFlagResponse.ADAPTER.decode(reader));
                    continue;
            }

            // Tags outside 1 to 5 are kept as unknown fields instead of being dropped, so they
            // survive a decode followed by a re-encode.
            reader.readUnknownField(tag);
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        FlagGroupsResponse proto = (FlagGroupsResponse)value;
        writer.getClass();
        proto.getClass();
        BooleanFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, proto.boolean_flags);
        StringFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, proto.string_flags);
        IntFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, proto.int_flags);
        DoubleFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, proto.double_flags);
        JsonFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, proto.json_flags);
        // Unknown fields go last, after tag 5, which matches the order the reverse encoder
        // produces.
        writer.writeBytes(proto.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        FlagGroupsResponse proto = (FlagGroupsResponse)value;
        proto.getClass();
        // Starts from the byte length of the unknown fields and adds each repeated field's tagged
        // size. An empty list adds 0.
        int size = proto.unknownFields().size();
        ProtoAdapter adapter = BooleanFlagResponse.ADAPTER.asRepeated();
        size += adapter.encodedSizeWithTag(1, proto.boolean_flags);
        adapter = StringFlagResponse.ADAPTER.asRepeated();
        size += adapter.encodedSizeWithTag(2, proto.string_flags);
        adapter = IntFlagResponse.ADAPTER.asRepeated();
        size += adapter.encodedSizeWithTag(3, proto.int_flags);
        adapter = DoubleFlagResponse.ADAPTER.asRepeated();
        size += adapter.encodedSizeWithTag(4, proto.double_flags);
        adapter = JsonFlagResponse.ADAPTER.asRepeated();
        return size + adapter.encodedSizeWithTag(5, proto.json_flags);
    }

    @Override
    public final Object redact(Object value) {
        FlagGroupsResponse proto = (FlagGroupsResponse)value;
        proto.getClass();
        // Each list is copied before redaction so the original message's lists stay as they were.
        // The element adapter then redacts every element in the copy.
        ArrayList<BooleanFlagResponse> booleanFlags = new ArrayList<>(proto.boolean_flags);
        Internal.redactElements(booleanFlags, BooleanFlagResponse.ADAPTER);
        ArrayList<StringFlagResponse> stringFlags = new ArrayList<>(proto.string_flags);
        Internal.redactElements(stringFlags, StringFlagResponse.ADAPTER);
        ArrayList<IntFlagResponse> intFlags = new ArrayList<>(proto.int_flags);
        Internal.redactElements(intFlags, IntFlagResponse.ADAPTER);
        ArrayList<DoubleFlagResponse> doubleFlags = new ArrayList<>(proto.double_flags);
        Internal.redactElements(doubleFlags, DoubleFlagResponse.ADAPTER);
        ArrayList<JsonFlagResponse> jsonFlags = new ArrayList<>(proto.json_flags);
        Internal.redactElements(jsonFlags, JsonFlagResponse.ADAPTER);
        // The copy gets ByteString.EMPTY, so unknown fields never survive redaction.
        return proto.copy(booleanFlags, stringFlags, intFlags, doubleFlags, jsonFlags, ByteString.EMPTY);
    }

    /**
     * Passes Wire's adapter metadata straight to ProtoAdapter. The class keeps no state of its
     * own.
     */
    public FlagGroupsResponseAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
