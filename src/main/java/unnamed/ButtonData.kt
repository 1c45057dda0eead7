package unnamed

import com.squareup.ui.market.core.components.properties.Button

/** A button of a Market dialog or button group: what it is drawn as. */
public abstract class ButtonData {
  public abstract val variant: Button.Variant
}
