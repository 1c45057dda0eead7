package unnamed;

/**
 * Compose foundation's selection boundary function (SelectionAdjustment's private BoundaryFunction): the range around an
 * offset of a selectable, packed as a TextRange (start in the high 32 bits, end in the low).
 */
public interface TextLayoutMapper {
    long mapOffset(SelectionInfo selectionInfo, int offset);
}
