// Stand-in for shaded Bugsnag's delivery status (Bugsnag is not served): the outcomes the tree's delivery code names,
// and the outcome an HTTP response code means.
package shadow.com.bugsnag.android;

public enum DeliveryStatus {
  DELIVERED,
  UNDELIVERED,
  FAILURE;

  /** 2xx is delivered; a 4xx other than 408 and 429 will fail again, so it is not kept to retry. */
  public static DeliveryStatus forHttpResponseCode(int responseCode) {
    if (responseCode >= 200 && responseCode < 300) {
      return DELIVERED;
    }
    if (responseCode >= 400 && responseCode < 500 && responseCode != 408 && responseCode != 429) {
      return FAILURE;
    }
    return UNDELIVERED;
  }
}
