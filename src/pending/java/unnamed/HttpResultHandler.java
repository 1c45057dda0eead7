package unnamed;

/**
 * Receives the outcome of an enqueued call: its response, or the error that ended it.
 */
public interface HttpResultHandler {
   void onCallFailure(HttpCall call, Throwable error);

   void onResult(HttpCall call, ApiResponse response);
}
