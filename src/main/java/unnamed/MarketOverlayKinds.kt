package unnamed

import com.squareup.workflow1.ui.navigation.Overlay

// The overlay kinds MarketOverlayDispatcher binds by its variant byte (1, 2, 3): the tree names them only as
// the types it casts its overlay to; no file gives a member.
public interface MainOverlayScreen : Overlay

public interface VaultOverlayScreen : Overlay

public interface RemindersOverlayScreen : Overlay
