/*
 * Turns a value into an OkHttp request body holding JSON: the Gson adapter writes the value
 * through a UTF-8 writer into an okio buffer, and the buffered bytes then become the body.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import okio.Buffer;
import okio.ByteString;

public final class GsonRequestBodyConverter implements Converter {

	public final Gson gson;
	public final TypeAdapter adapter;

	public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public
	final Object convert(Object value) {
		try {
			final Buffer buffer = new Buffer();
			{
				final OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
				final JsonWriter jsonWriter = gson.newJsonWriter(writer);
				adapter.write(jsonWriter, value);
				// Closing the JSON writer also closes and flushes the UTF-8 writer, so without it
				// buffered characters could be missing from the body.
				jsonWriter.close();
			}
			final ByteString content = buffer.readByteString(buffer.size());
			return RequestBody.create(JSON_MEDIA_TYPE, content);
		} catch (Throwable thrown) {
			// Failures of any kind, checked or not, are rethrown without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Declares UTF-8 to match the writer's charset.
	 */
	public final static MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
