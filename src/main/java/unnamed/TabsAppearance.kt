package unnamed

import com.swmansion.rnscreens.gamma.tabs.appearance.ItemStateAppearance

/**
 * The appearance of the tabs (internal, as the library keeps its item state appearance).
 */
internal data class TabsAppearance(
  val tabBarBackgroundColor: Int?,
  val tabBarItemRippleColor: Int?,
  val tabBarItemLabelVisibilityMode: String?,
  val normal: ItemStateAppearance?,
  val selected: ItemStateAppearance?,
  val focused: ItemStateAppearance?,
  val disabled: ItemStateAppearance?,
  val tabBarItemActiveIndicatorColor: Int?,
  val tabBarItemActiveIndicatorEnabled: Boolean?,
  val tabBarItemTitleFontFamily: String?,
  val tabBarItemTitleSmallLabelFontSize: Float?,
  val tabBarItemTitleLargeLabelFontSize: Float?,
  val tabBarItemTitleFontWeight: String?,
  val tabBarItemTitleFontStyle: String?,
  val tabBarItemBadgeBackgroundColor: Int?,
  val tabBarItemBadgeTextColor: Int?,
)
