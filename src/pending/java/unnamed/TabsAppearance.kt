package unnamed

/**
 * The appearance of the tabs.
 */
data class TabsAppearance(
  val tabBarBackgroundColor: Int?,
  val tabBarItemRippleColor: Int?,
  val tabBarItemLabelVisibilityMode: String?,
  val normal: TabItemStateAppearance?,
  val selected: TabItemStateAppearance?,
  val focused: TabItemStateAppearance?,
  val disabled: TabItemStateAppearance?,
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
