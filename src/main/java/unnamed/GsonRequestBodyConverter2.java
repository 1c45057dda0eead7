/*
 * Retrofit converter whose convert does no serialization itself: it wraps each value, together
 * with this converter, in a GsonRequestBody.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.MediaType;

public final class GsonRequestBodyConverter2 implements retrofit2.Converter {
  /**
   * JSON content type with UTF-8 charset, parsed once.
   */
  public static final MediaType JSON_MEDIA_TYPE = MediaType.Companion.get("application/json; charset=UTF-8");

  public final Gson gson;
  public final TypeAdapter adapter;

  public GsonRequestBodyConverter2(Gson gson, TypeAdapter adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object value) {
    return new GsonRequestBody(this, value);
  }
}
