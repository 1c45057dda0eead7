/*
 * A one-argument callback bound to a TextFieldSelectionManager, with its behavior chosen by mode.
 * Mode 0 returns a new DisposableAction built from the byte 6 and the manager, and mode 1 calls
 * the manager's t() and returns Unit. Any other mode computes a rectangle around the current
 * selection from the two handle positions and the cursor tops at the selection's ends, in root
 * coordinates. That rectangle is then moved into the local space of the LayoutCoordinates passed
 * in. The result is null when the manager has no state or no layout coordinates, and Rect2.EMPTY
 * when either node is detached.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSelectionCallback implements Function1 {
    public final byte mode;
    public final TextFieldSelectionManager selectionManager;
    public TextSelectionCallback(TextFieldSelectionManager selectionManager, byte mode) {
        this.mode = mode;
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object p0) {
        byte mode = this.mode;
        TextFieldSelectionManager selectionManager = this.selectionManager;
        switch (mode) {
            case 0: {
                return new DisposableAction((byte) 6, selectionManager);
            }
            case 1: {
                selectionManager.t();
                return Unit.INSTANCE;
            }
            default: {
                // In the rectangle mode p0 must be LayoutCoordinates, or the cast fails.
                LayoutCoordinates textLayoutNode = (LayoutCoordinates) p0;
                LegacyTextFieldState state = selectionManager.getState$foundation();
                Rect2 result = Rect2.EMPTY;
                Rect2 contentRect;
                // A hidden state is handled like a missing one: contentRect becomes Rect2.EMPTY,
                // but the final conversion below can still run on it.
                if (state != null) {
                    if (state.hidden) {
                        state = null;
                    }
                    if (state != null) {
                        OffsetMapping textTransformation = selectionManager.getOffsetMapping$foundation();
                        // The high 32 bits of m().b feed startOffset and the low 32 bits feed
                        // endOffset, each mapped through originalToTransformed of the offset
                        // mapping.
                        long selection = selectionManager.m().b;
                        int defaultRange = TextSelectionRange.DEFAULT;
                        int startOffset = textTransformation.originalToTransformed((int) (selection >> 32));
                        int endOffset = selectionManager.getOffsetMapping$foundation().originalToTransformed((int) (selectionManager.m().b & 4294967295L));
                        LegacyTextFieldState startHandleState = selectionManager.getState$foundation();
                        long endHandle = 0L;
                        LayoutCoordinates startHandleCoordinates;
                        long startHandle;
                        // Handle positions are Offsets packed as float bit patterns, with x in the
                        // high 32 bits and y in the low 32. A handle whose state has no layout
                        // coordinates stays 0L, which is (0, 0), and it still takes part in the
                        // min and max below.
                        if (startHandleState != null && (startHandleCoordinates = startHandleState.getLayoutCoordinates()) != null) {
                            startHandle = startHandleCoordinates.localToRoot(selectionManager.k(true));
                        } else {
                            startHandle = 0L;
                        }
                        LegacyTextFieldState endHandleState = selectionManager.getState$foundation();
                        if (endHandleState != null) {
                            LayoutCoordinates endHandleCoordinates = endHandleState.getLayoutCoordinates();
                            if (endHandleCoordinates != null) {
                                endHandle = endHandleCoordinates.localToRoot(selectionManager.k(false));
                            }
                        }
                        LegacyTextFieldState startTopState = selectionManager.getState$foundation();
                        float endTop = 0.0F;
                        LayoutCoordinates startTopCoordinates;
                        float startTop;
                        if (startTopState != null && (startTopCoordinates = startTopState.getLayoutCoordinates()) != null) {
                            // The cursor top is read from the layout of the non-hidden state
                            // captured above, while the coordinates come from a fresh
                            // getState$foundation call; with no layout result the top is 0.
                            LayoutResultProxy layoutResult = state.getLayoutResult();
                            LayoutResult layoutValue;
                            float cursorTop;
                            if (layoutResult != null && (layoutValue = layoutResult.value) != null) {
                                cursorTop = layoutValue.getCursorRect(startOffset).top;
                            } else {
                                cursorTop = 0.0F;
                            }
                            // Only the low 32 bits of the converted point are kept, so startTop is
                            // the cursor top's y in root coordinates.
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            // Offset packed as (x = 0, y = cursorTop), converted to root coordinates
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.localToRoot(Float.floatToRawIntBits(cursorTop)
                                    & 4294967295L | (long) zeroBits << 32) & 4294967295L));
                        } else {
                            startTop = 0.0F;
                        }
                        LegacyTextFieldState endTopState = selectionManager.getState$foundation();
                        if (endTopState != null) {
                            LayoutCoordinates endTopCoordinates = endTopState.getLayoutCoordinates();
                            if (endTopCoordinates != null) {
                                LayoutResultProxy layoutResult = state.getLayoutResult();
                                LayoutResult layoutValue;
                                float cursorTop;
                                if (layoutResult != null && (layoutValue = layoutResult.value) != null) {
                                    cursorTop = layoutValue.getCursorRect(endOffset).top;
                                } else {
                                    cursorTop = 0.0F;
                                }
                                // This is the same conversion as for startTop, using the cursor at
                                // endOffset.
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.localToRoot((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(cursorTop) & 4294967295L) & 4294967295L));
                            }
                        }
                        // Left and right are the smaller and larger handle x, top is the smaller
                        // cursor top, and bottom is the larger handle y plus 25 times the density.
                        // For example, handles at (40, 100) and (120, 140), tops 80 and 118 and
                        // density 2 give the rectangle (40, 80, 120, 190).
                        int pos = (int) (startHandle >> 32);
                        float minPos = Float.intBitsToFloat(pos);
                        int pos2 = (int) (endHandle >> 32);
                        float minPosAcross = Math.min(minPos, Float.intBitsToFloat(pos2));
                        float maxPos = Math.max(Float.intBitsToFloat(pos), Float.intBitsToFloat(pos2));
                        float minPosMain = Math.min(startTop, endTop);
                        float max = Math.max(Float.intBitsToFloat((int) (startHandle & 4294967295L)), Float.intBitsToFloat((int) (endHandle & 4294967295L)));
                        float bottom = state.getTextDelegate().getDensity().getDensity() * 25.0F + max;
                        contentRect = new Rect2(minPosAcross, minPosMain, maxPos, bottom);
                    } else {
                        contentRect = result;
                    }
                } else {
                    contentRect = result;
                }
                LegacyTextFieldState textFieldState = selectionManager.getState$foundation();
                if (textFieldState != null) {
                    LayoutCoordinates textFieldGlobal = textFieldState.getLayoutCoordinates();
                    if (textFieldGlobal != null) {
                        // When both nodes are attached, localPositionOf converts the top-left
                        // corner from the node returned by AppUtils2.findRootNode into
                        // textLayoutNode's space and keeps contentRect's size. Otherwise result
                        // stays Rect2.EMPTY.
                        if (textFieldGlobal.isAttached() && textLayoutNode.isAttached()) {
                            long topLeft = contentRect.getTopLeft();
                            result = SqlExecutor.rectOf(textLayoutNode.localPositionOf(AppUtils2.findRootNode(textFieldGlobal), topLeft), contentRect.getSize());
                        }
                        return result;
                    }
                }
                // This is reached when the manager has no state or the state has no layout
                // coordinates, even if a rectangle was computed above.
                return null;
            }
        }
    }
}
