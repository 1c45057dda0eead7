/*
 * Holds two OkHttp MediaType constants, application/octet-stream and application/json, parsed once
 * when the class loads.
 */
package unnamed;

import okhttp3.MediaType;

public final class MediaTypes {
  public static final MediaType OctetStream;
  public static final MediaType Json;

  static {
    MediaType.Companion companion = MediaType.Companion;
    OctetStream = companion.parse("application/octet-stream");
    Json = companion.parse("application/json");
  }
}
