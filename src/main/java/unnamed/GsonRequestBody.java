package unnamed;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A JSON request body that writes its value when it is sent, through its converter's Gson and type adapter.
 * Written from its caller, GsonRequestBodyConverter2.
 */
public final class GsonRequestBody extends RequestBody {
    public final GsonRequestBodyConverter2 converter;
    public final Object value;

    public GsonRequestBody(GsonRequestBodyConverter2 converter, Object value) {
        this.converter = converter;
        this.value = value;
    }

    @Override
    public MediaType contentType() {
        return GsonRequestBodyConverter2.JSON_MEDIA_TYPE;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        JsonWriter jsonWriter = converter.gson.newJsonWriter(new OutputStreamWriter(sink.outputStream(), StandardCharsets.UTF_8));
        converter.adapter.write(jsonWriter, value);
        jsonWriter.flush();
    }
}
