/*
 * Beyond-bounds layout scope that always reports that there is no more content.
 */
package unnamed;

public final class DisabledFeature implements androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope {
    @Override
    public final boolean getHasMoreContent() {
        return false;
    }
}
