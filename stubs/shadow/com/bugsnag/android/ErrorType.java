// Stand-in for shaded Bugsnag's error type (Bugsnag is not served): the types the tree names, with the name Bugsnag
// writes for each.
package shadow.com.bugsnag.android;

public enum ErrorType {
  UNKNOWN(""),
  C("c");

  private final String desc;

  ErrorType(String desc) {
    this.desc = desc;
  }

  public String getDesc() {
    return desc;
  }
}
