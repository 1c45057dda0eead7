package unnamed;

/**
 * Compose foundation's selection boundary function (SelectionAdjustment's private BoundaryFunction): the range around an
 * offset of a selectable, packed as a TextRange (start in the high 32 bits, end in the low). ImageConverter and
 * WrappingKeyManager implement it (by word and by paragraph); ViewUtils.getHandlePosition snaps a handle with it.
 */
public interface OffsetResolver {
    long resolveRange(SelectionInfo selectionInfo, int offset);
}
