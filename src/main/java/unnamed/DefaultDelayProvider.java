package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

/**
 * Declares no members, so every NestedScrollConnection behaviour it has comes from that interface
 * unchanged.
 */
public final class DefaultDelayProvider implements NestedScrollConnection {}
