/*
 * Each method does nothing beyond rejecting nulls: every getClass() call throws
 * NullPointerException when its argument is null. requiresExtraMap answers false for every request
 * id, and the extras, prefetch and successful arguments are never examined, so nulls there pass.
 */
package unnamed;

import java.util.Map;

public final class NoOpLogger implements ImageRequestListener {
   @Override
   public final void onRequestSuccess(CacheKey request, String requestId, boolean prefetch) {
      request.getClass();
      requestId.getClass();
   }

   @Override
   public final void onProducerStart(String requestId, String producerName) {
      requestId.getClass();
      producerName.getClass();
   }

   @Override
   public final boolean requiresExtraMap(String requestId) {
      requestId.getClass();
      return false;
   }

   @Override
   public final void onProducerFinishWithSuccess(String requestId, String producerName, Map extras) {
      requestId.getClass();
      producerName.getClass();
   }

   @Override
   public final void onProducerFinishWithFailure(
      String requestId, String producerName, Throwable error, Map extras
   ) {
      requestId.getClass();
      producerName.getClass();
      // The error is checked here, so a producer failure reported without a throwable throws.
      error.getClass();
   }

   @Override
   public final void onRequestStart(CacheKey request, Object callerContext, String requestId, boolean prefetch) {
      // callerContext is checked too, so a request started without a caller context throws here.
      request.getClass();
      callerContext.getClass();
      requestId.getClass();
   }

   @Override
   public final void onRequestFailure(CacheKey request, String requestId, Throwable error, boolean prefetch) {
      // Unlike onProducerFinishWithFailure, the error argument is not checked, so a null error
      // passes.
      request.getClass();
      requestId.getClass();
   }

   @Override
   public final void onProducerCancellation(String requestId, String producerName) {
      requestId.getClass();
      producerName.getClass();
   }

   @Override
   public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {
      requestId.getClass();
      producerName.getClass();
   }

   @Override
   public final void onRequestCancellation(String requestId) {
      requestId.getClass();
   }

   @Override
   public final void onRequestEnd(String requestId) {
      requestId.getClass();
   }
}
