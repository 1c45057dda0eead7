package com.squareup.server

import retrofit2.Response
import retrofit2.awaitResponse

/**
 * We use this in [StandardResponseDefaultFactory.awaitReceivedResponse] to await the response
 * of a fresh clone of the call.
 */
internal class StandardResponseDefaultFactoryAwaitReceivedResponseCall(
  private val adapter: StandardResponseCallAdapter<*>
) {
  suspend operator fun invoke(): Response<*> {
    // A Retrofit call can run only once, so awaiting a fresh clone each time avoids reusing it.
    return adapter.client.clone()
      .awaitResponse()
  }
}
