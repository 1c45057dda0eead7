package unnamed

import com.squareup.workflow1.ui.Screen

/** A decorator the SDK activities apply to their root rendering (a set of them is injected). */
public interface RootUiDecorator {
  /** [rendering] with this decorator applied. */
  public fun decorate(rendering: Screen): Screen
}
