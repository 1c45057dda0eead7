package unnamed;

import com.squareup.http.AuthTypeForHeader;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkAuthorizationModule_SessionTokenFactory;
import com.squareup.util.Strings;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * An [HttpInterceptor] which adds an Authorization header to outgoing requests.
 *
 * @param authType The type of authentication used
 * @param sessionTokenProvider Provides the session token to be used in the Authorization header (or
 *     `null` if the header will be omitted)
 */
public final class AuthInterceptor implements HttpInterceptor {

  public final AuthTypeForHeader authType;

  public final MobilePaymentsSdkAuthorizationModule_SessionTokenFactory sessionTokenProvider;

  public AuthInterceptor(
      @NotNull AuthTypeForHeader authType,
      @NotNull
          MobilePaymentsSdkAuthorizationModule_SessionTokenFactory sessionTokenProvider) {

    this.authType = authType;
    this.sessionTokenProvider = sessionTokenProvider;
  }

  @NotNull
  public final Response intercept(@NotNull final Interceptor.Chain chain) throws IOException {

    // A null token, or one the H check rejects, sends the original request without adding a
    // header.
    String token = this.sessionTokenProvider.get();
    Charset charset = Strings.utf8;
    String token2 =
        (token == null || StringsKt.isBlank(token)) ? null: token;

    Request request = null;
    if (token2 != null) {
      Request.Builder request2 = chain.request().newBuilder();

      String value;
      // The prefix follows authType: BEARER with token abc sends "Bearer abc".
      switch (authType) {
        case SESSION:
          value = "Session " + token2;
          break;
        case BEARER:
          value = "Bearer " + token2;
          break;
        default:
          // If failIfReached returns, intercept returns null without calling the chain.
          Unreachable.noWhenBranchMatched();
          return null;
      }
      // header() replaces any Authorization value already on the request.
      request = request2.header("Authorization", value).build();
    }

    if (request == null) {
      request = chain.request();
    }

    return chain.proceed(request);
  }
}
