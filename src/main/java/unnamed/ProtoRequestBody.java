package unnamed;

import com.squareup.wire.Message;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The request body ProtoConverter3 makes: the message, written with the converter's adapter as the body is sent.
 */
public final class ProtoRequestBody extends RequestBody {
    public final ProtoConverter3 converter;
    public final Message message;

    public ProtoRequestBody(ProtoConverter3 converter, Message message) {
        this.converter = converter;
        this.message = message;
    }

    @Override
    public MediaType contentType() {
        return ProtoConverter3.PROTOBUF_MEDIA_TYPE;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        converter.adapter.encode(sink, message);
    }
}
