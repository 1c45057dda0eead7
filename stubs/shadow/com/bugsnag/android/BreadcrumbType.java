// Stand-in for shaded Bugsnag's breadcrumb type (Bugsnag is not served): the type the tree's breadcrumbs name,
// written to JSON as its lower-case name.
package shadow.com.bugsnag.android;

public enum BreadcrumbType {
  MANUAL;

  @Override
  public String toString() {
    return name().toLowerCase(java.util.Locale.ROOT);
  }
}
