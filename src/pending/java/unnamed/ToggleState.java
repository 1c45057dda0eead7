/*
 * Provides shared ON and OFF instances, passing the checked flag on to ToggleBase.
 */
package unnamed;

public final class ToggleState extends ToggleBase {
  public static final ToggleState ON = new ToggleState(true);
  public static final ToggleState OFF = new ToggleState(false);
  public ToggleState(boolean checked) {
    super(checked);
  }
}
