package unnamed

import com.swmansion.rnscreens.gamma.tabs.container.TabsActionOrigin

/**
 * A pending navigation state update request for the tabs container.
 */
data class TabsNavigationStateUpdateRequest(
  val selectedScreenKey: String,
  val baseProvenance: Int,
  val actionOrigin: TabsActionOrigin
)
