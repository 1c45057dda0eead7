/*
 * Logs HTTP exchanges at the configured level: a start line for the request, optionally its
 * headers and text body, then a status line with timing, headers and body once the chain returns.
 * Header values and query values named in the two redaction sets are masked before they reach the
 * logger. Bodies are buffered in memory, and gzip bodies are decompressed first. Duplex, one-shot,
 * streaming, binary and otherwise encoded bodies are not printed. The response body stays readable
 * for the caller after logging.
 */
package unnamed

import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import okio.GzipSource

/**
 * An OkHttp [Interceptor] that logs requests and responses in the manner of [HttpLoggingInterceptor].
 *
 * The values of the headers in [redactedHeaders] and of the query parameters in
 * [redactedQueryParams] are replaced before they are logged.
 */
class RedactingLoggingInterceptor : Interceptor {
  val logger: HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger.DEFAULT

  /**
   * Header names whose values are masked. Matching is exact and case-sensitive, so Authorization
   * in the set does not mask a header sent as authorization.
   */
  @Volatile var redactedHeaders: Set<String> = emptySet()
  /**
   * Query parameter names whose values are masked in every logged URL, using the same exact
   * matching.
   */
  @Volatile var redactedQueryParams: Set<String> = emptySet()

  /**
   * NONE by default, so nothing is logged until a caller raises it.
   */
  @Volatile
  var level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

  fun logHeader(
    headers: Headers,
    i: Int
  ) {
    // Only the value is masked; the header name is still logged.
    val value = if (headers.name(i) in redactedHeaders) "██" else headers.value(i)
    logger.log(headers.name(i) + ": " + value)
  }

  fun redactUrl(url: HttpUrl): String {
    // With nothing to redact, the URL is printed as it is, without a rebuild.
    if (redactedQueryParams.isEmpty() || url.querySize == 0) {
      return url.toString()
    }

    // The query is cleared and re-added in index order, so repeated and valueless parameters keep
    // their places; with token redacted, ?token=abc&page=2 keeps page=2 and masks only token's
    // value.
    val newBuilder = url.newBuilder().query(null)
    for (i in 0 until url.querySize) {
      val name = url.queryParameterName(i)
      newBuilder.addEncodedQueryParameter(
          name,
          if (name in redactedQueryParams) "██" else url.queryParameterValue(i)
      )
    }

    return newBuilder.toString()
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    // The volatile level is read once, so one exchange is logged at a single level even if it
    // changes mid-call.
    val level = this.level

    val request = chain.request()
    if (level == HttpLoggingInterceptor.Level.NONE) {
      return chain.proceed(request)
    }

    val logBody = level == HttpLoggingInterceptor.Level.BODY
    // BODY implies HEADERS; at BASIC only the start and status lines are written.
    val logHeaders = logBody || level == HttpLoggingInterceptor.Level.HEADERS

    val requestBody = request.body
    val connection = chain.connection()

    var requestStartMessage =
      "--> ${request.method} ${redactUrl(request.url)}${if (connection != null) " " + connection.protocol() else ""}"
    // Without header logging, the body size goes on the start line, and an unknown length prints
    // as -1.
    if (!logHeaders && requestBody != null) {
      requestStartMessage += " (${requestBody.contentLength()}-byte body)"
    }
    logger.log(requestStartMessage)

    if (logHeaders) {
      val headers = request.headers
      if (requestBody != null) {
        // Log the body's own headers when the request does not carry them.
        requestBody.contentType()?.let {
          if (headers["Content-Type"] == null) {
            logger.log("Content-Type: $it")
          }
        }
        if (requestBody.contentLength() != -1L) {
          if (headers["Content-Length"] == null) {
            logger.log("Content-Length: ${requestBody.contentLength()}")
          }
        }
      }

      for (i in 0 until headers.size) {
        logHeader(headers, i)
      }

      if (logBody && requestBody != null) {
        val contentEncoding = request.headers["Content-Encoding"]
        // Only unencoded or gzip bodies are decoded for logging; any other encoding gets the
        // encoded-body line.
        if (contentEncoding == null ||
          contentEncoding.equals("identity", ignoreCase = true) ||
          contentEncoding.equals("gzip", ignoreCase = true)
        ) {
          when {
            // A one-shot body may be written only once, so writing it here would leave nothing to
            // send; duplex bodies are skipped as well.
            requestBody.isDuplex() -> {
              logger.log("--> END ${request.method} (duplex request body omitted)")
            }

            requestBody.isOneShot() -> {
              logger.log("--> END ${request.method} (one-shot body omitted)")
            }

            else -> {
              var buffer = Buffer()
              requestBody.writeTo(buffer)
              val gzippedLength: Long? =
                if ("gzip".equals(headers["Content-Encoding"], true)) {
                  val size = buffer.size
                  GzipSource(buffer).use { gzippedRequestBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedRequestBody)
                  }
                  size
                } else {
                  null
                }

              val contentType = requestBody.contentType()
              val charset: Charset = contentType?.charset() ?: Charsets.UTF_8

              logger.log("")
              if (GradientDirectionBase.isProbablyUtf8(buffer)) {
                if (gzippedLength != null) {
                  // Reading a clone keeps buffer.size intact for the byte count on the next line.
                  logger.log(buffer.clone().readString(charset))
                  logger.log("--> END ${request.method} (${buffer.size}-byte, $gzippedLength-gzipped-byte body)")
                } else {
                  logger.log(buffer.readString(charset))
                  logger.log("--> END ${request.method} (${requestBody.contentLength()}-byte body)")
                }
              } else {
                logger.log("--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)")
              }
            }
          }
        } else {
          logger.log("--> END ${request.method} (encoded body omitted)")
        }
      } else {
        logger.log("--> END ${request.method}")
      }
    }

    val startNs = System.nanoTime()
    val response: Response
    try {
      response = chain.proceed(request)
    } catch (e: Exception) {
      // Integer division gives whole milliseconds; for example, 2,750,000 ns logs as 2ms.
      val tookMs = (System.nanoTime() - startNs) / 1000000
      logger.log("<-- HTTP FAILED: $e. ${redactUrl(request.url)} (${tookMs}ms)")
      // The exception is rethrown unchanged, so the caller still sees the failure after it is
      // logged.
      throw e
    }

    val tookMs = (System.nanoTime() - startNs) / 1000000

    val responseBody = response.body!!
    val contentLength = responseBody.contentLength()
    val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
    var responseStartMessage =
      (
        "<-- ${response.code}" +
          (
            if (response.message.isEmpty()) {
              ""
            } else {
              " " + response.message
            }
          ) + " " + redactUrl(response.request.url) + " (${tookMs}ms" +
          (
            if (!logHeaders) {
              ", $bodySize body"
            } else {
              ""
            }
          ) + ")"
      )
    logger.log(responseStartMessage)

    if (logHeaders) {
      val headers = response.headers
      for (i in 0 until headers.size) {
        logHeader(headers, i)
      }

      // Responses that carry no body, such as replies to HEAD, end with a bare END line.
      if (logBody && response.promisesBody()) {
        val contentEncoding = response.headers["Content-Encoding"]
        if (contentEncoding == null ||
          contentEncoding.equals("identity", ignoreCase = true) ||
          contentEncoding.equals("gzip", ignoreCase = true)
        ) {
          val contentType = response.body!!.contentType()
          // Event streams may never end, so they are not buffered.
          if (contentType != null &&
            contentType.type == "text" &&
            contentType.subtype == "event-stream"
          ) {
            logger.log("<-- END HTTP (streaming)")
          } else {
            val source = responseBody.source()
            // The bytes stay in the source's buffer, so the caller can still read the whole body
            // afterwards.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            // Milliseconds from sending until the body is fully buffered, used in the END lines.
            val bufferedResponseBodySize = (System.nanoTime() - startNs) / 1000000
            var buffer = source.buffer

            val gzippedLength: Long? =
              if ("gzip".equals(headers["Content-Encoding"], true)) {
                // Decompressing a clone leaves the source's buffer, which the caller will read,
                // untouched.
                val size = buffer.size
                // Log the decompressed body, keeping the compressed size for the summary.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                  buffer = Buffer()
                  buffer.writeAll(gzippedResponseBody)
                }
                size
              } else {
                null
              }

            val contentType = responseBody.contentType()
            val charset: Charset = contentType?.charset() ?: Charsets.UTF_8

            // Non-text bodies are summarized by size (the decompressed size for gzip), and the
            // response is returned early.
            if (!GradientDirectionBase.isProbablyUtf8(buffer)) {
              logger.log("")
              logger.log("<-- END HTTP (" + bufferedResponseBodySize + "ms, " +
                "binary " + buffer.size + "-byte body omitted)")
              return response
            }

            // A declared length of zero skips printing; an unknown length of -1 still prints the
            // text.
            if (contentLength != 0L) {
              logger.log("")
              // A clone is read because reading the source's buffer itself would drain the body
              // before the caller gets it.
              logger.log(buffer.clone().readString(charset))
            }

            // For gzip this is the decompressed size; 120 compressed bytes that inflate to 400 log
            // as a 400-byte, 120-gzipped-byte body.
            val byteSize = buffer.size
            val bufferStringBuilder = "(" + bufferedResponseBodySize + "ms, " + "${byteSize}-byte"

            if (gzippedLength != null) {
              logger.log("<-- END HTTP $bufferStringBuilder, $gzippedLength-gzipped-byte body)")
            } else {
              logger.log("<-- END HTTP $bufferStringBuilder body)")
            }
          }
        } else {
          logger.log("<-- END HTTP (encoded body omitted)")
        }
      } else {
        logger.log("<-- END HTTP")
      }
    }

    return response
  }
}
