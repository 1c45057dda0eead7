/*
 * Builds an image-fetch exception from an OkHttp response, carrying its network status code and
 * headers when those exist.
 */
package unnamed;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcherException;

import okhttp3.Headers;
import okhttp3.Response;

public final class OkHttpNetworkFetcherExceptionFactory {
   public static OkHttpNetworkFetcherException fromResponse(Response response) {
      // networkResponse() is null when the response did not come from the network, for example one
      // served only from cache. In that case both code and headers are null.
      Response codeResponse = response.networkResponse();
      Integer code;
      if (codeResponse != null) {
         code = codeResponse.code();
      } else {
         code = null;
      }

      Response headersResponse = response.networkResponse();
      Headers headers;
      if (headersResponse != null) {
         headers = headersResponse.headers();
      } else {
         headers = null;
      }

      return new OkHttpNetworkFetcherException(code, headers);
   }
}
