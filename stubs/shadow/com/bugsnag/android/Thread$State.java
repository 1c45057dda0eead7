// Stand-in for shaded Bugsnag's thread state (Bugsnag is not served; the tree imports the nested Thread.State by its
// binary name): the state the tree names, with the descriptor written to a thread report.
package shadow.com.bugsnag.android;

public enum Thread$State {
  UNKNOWN("UNKNOWN");

  private final String descriptor;

  Thread$State(String descriptor) {
    this.descriptor = descriptor;
  }

  public String getDescriptor() {
    return descriptor;
  }
}
