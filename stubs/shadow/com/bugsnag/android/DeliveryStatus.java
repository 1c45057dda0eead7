// Stand-in for shaded Bugsnag's delivery status (Bugsnag is not served): the outcomes the tree's delivery code names.
package shadow.com.bugsnag.android;

public enum DeliveryStatus {
  DELIVERED,
  UNDELIVERED,
  FAILURE
}
