/*
 * Acts as an observable property that starts as null and whose change handling is chosen by a byte
 * kind fixed at construction. Kinds 0, 2, 3 and 4 cast the old and new values to String and pass
 * them to screen.a. Kind 7, and any other value not listed, casts them to Drawable and passes them
 * to screen.a. Kind 1 compares TabsAppearance values and, when this screen is the selected tab,
 * flags the container and posts a ContainerUpdateRunnable. Kinds 5 and 6 resolve an icon name
 * through IconResolver and set icon or selectedIcon. A value whose type does not match its kind
 * throws ClassCastException.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.swmansion.rnscreens.gamma.tabs.container.TabsContainer
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreen
import kotlin.reflect.KProperty

class TabsScreenProperty(
  private val screen: TabsScreen,
  private val changeKind: Byte
) : ObservableProperty<Any?>(null) {
  /**
   * This runs after every assignment, even when the new value equals the old one. Only kinds 1, 5
   * and 6 skip their work when the value is unchanged.
   */
  override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
    if (changeKind == 0.toByte()) {
      val newTabKey = newValue as String?
      val oldTabKey = oldValue as String?
      screen.a(oldTabKey, newTabKey)
    } else
      if (changeKind == 1.toByte()) {
        // On an appearance change, the container is refreshed if this screen is the selected tab.
        val newAppearance = newValue as TabsAppearance?
        val oldAppearance = oldValue as TabsAppearance?
        if (oldAppearance != newAppearance) {
          // If screen.b.get() returns null, the change is ignored.
          val container = screen.b.get() as TabsContainer?
          if (container != null && container.selectedTab.screen == screen) {
            // The flag is set before posting, so it is already true when the posted runnable runs.
            container.e.needsUpdate = true
            container.post(ContainerUpdateRunnable(container, 0.toByte()))
          }
        }
      } else
        if (changeKind == 2.toByte()) {
          val newTitle = newValue as String?
          val oldTitle = oldValue as String?
          screen.a(oldTitle, newTitle)
        } else
          if (changeKind == 3.toByte()) {
            val newTitleFontFamily = newValue as String?
            val oldTitleFontFamily = oldValue as String?
            screen.a(oldTitleFontFamily, newTitleFontFamily)
          } else
            if (changeKind == 4.toByte()) {
              val newTitle = newValue as String?
              val oldTitle = oldValue as String?
              screen.a(oldTitle, newTitle)
            } else
              if (changeKind == 5.toByte()) {
                val newIconName = newValue as String?
                val oldIconName = oldValue as String?
                if (newIconName != oldIconName) {
                  val icon = IconResolver.resolve(screen.reactContext, newIconName)
                  screen.icon = icon
                }
              } else
                if (changeKind == 6.toByte()) {
                  val newSelectedIconName = newValue as String?
                  val oldSelectedIconName = oldValue as String?
                  if (newSelectedIconName != oldSelectedIconName) {
                    val icon = IconResolver.resolve(screen.reactContext, newSelectedIconName)
                    screen.selectedIcon = icon
                  }
                } else
                  if (changeKind == 7.toByte()) {
                    val newIcon = newValue as Drawable?
                    val oldIcon = oldValue as Drawable?
                    screen.a(oldIcon, newIcon)
                  } else {
                    // Any kind other than 0 through 7 also reaches this branch and is treated as a
                    // Drawable.
                    val newSelectedIcon = newValue as Drawable?
                    val oldSelectedIcon = oldValue as Drawable?
                    screen.a(oldSelectedIcon, newSelectedIcon)
                  }
  }
}
