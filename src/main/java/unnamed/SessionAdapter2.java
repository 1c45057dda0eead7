/*
 * A Wire adapter that converts Session messages to and from protobuf, with the token as string
 * field 1 and start_time_millis as int64 field 2. decode fills a SessionBuilder2 and keeps
 * unrecognised fields, and both encoders write the same fields plus those unknown bytes.
 * encodedSize adds up their lengths, and redact drops only the unknown fields.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Session;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class SessionAdapter2 extends ProtoAdapter {
	public SessionAdapter2(FieldEncoding fieldEncoding, Class type, String s, Syntax syntax, Object o, String s2) {
		super(fieldEncoding, type, s, syntax, o, s2);
	}

	@Override
	public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
		final Session session = (Session) value;
		writer.writeBytes(session.unknownFields());
		ProtoAdapter.INT64.encodeWithTag(writer, 2, session.start_time_millis);
		ProtoAdapter.STRING.encodeWithTag(writer, 1, session.token);
	}
	
	@Override
	public final Object decode(ProtoReader reader) throws IOException {
		final SessionBuilder2 builder = new SessionBuilder2();
		final long token = reader.beginMessage();
		int nextTag;
		while ((nextTag = reader.nextTag()) != -1) {
			switch (nextTag) {
				case 1:
					builder.sessionId = ProtoAdapter.STRING.decode(reader);
					break;
				case 2:
					builder.startTime = ProtoAdapter.INT64.decode(reader);
					break;
				default:
					// Unknown tags are kept rather than dropped, so they survive a decode followed
					// by a re-encode.
					reader.readUnknownField(nextTag);
					break;
			}
		}
		builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
		return builder.build();
	}

	@Override
	public final void encode(ProtoWriter writer, Object value) throws IOException {
		final Session session = (Session) value;
		ProtoAdapter.STRING.encodeWithTag(writer, 1, session.token);
		ProtoAdapter.INT64.encodeWithTag(writer, 2, session.start_time_millis);
		writer.writeBytes(session.unknownFields());
	}

	@Override
	public final int encodedSize(Object value) {
		final Session session = (Session) value;
		return ProtoAdapter.STRING.encodedSizeWithTag(1, session.token)
				+ ProtoAdapter.INT64.encodedSizeWithTag(2, session.start_time_millis)
				+ session.unknownFields().size();
	}

	@Override
	public final Object redact(Object value) {
		final Session session = (Session) value;
		final SessionBuilder2 builder = session.newBuilder();
		builder.clearUnknownFields();
		return builder.build();
	}
}
