package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// The text button's types that `TextButtonData` names and no file holds, written from it: no member
// of them is read but the loading state's `Idle` and the component tag it marks its modifier with.

/** Whether a Market button shows its loading indicator. */
enum class ButtonLoadingState {
  Idle,
}

/** What a Market button draws after its label. */
abstract class ButtonTrailingAccessory

/** The Market component a modifier belongs to, as the test tag it carries. */
enum class ComponentTag {
  TextButton,
}

fun Modifier.componentTag(tag: ComponentTag): Modifier = testTag(tag.name)
