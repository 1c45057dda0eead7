/*
 * Composable lambda object that stores the arguments of one of two calls and replays them when
 * invoked with a Composer and changed flags. The first constructor sets kind 0 and targets
 * TopBarComposables.TopBar, and the second sets kind 1 and targets TypedValue2.StyledContainer.
 * The two shapes share fields, so content, background and block hold different types per kind and
 * are cast back in invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DispatchingFunction implements Function2 {
    public final byte kind;
    public final float fraction;
    public final long startOffset;
    public final long endOffset;
    public final int flags;
    public final byte  mask;
    public final Function2 block;
    public final Object content;
    public final Modifier modifier;
    public final Object background;

    /**
     * width is stored in fraction, height in flags, and flags is narrowed to a byte in mask,
     * keeping only its low 8 bits. invoke passes them to TopBar in that order.
     */
    public DispatchingFunction(Function2 block, Modifier modifier, Function2 text, Function3 painter,
                               long startOffset, long endOffset, float width, int height, int flags) {
        this.kind = 0;
        this.block = block;
        this.modifier = modifier;
        this.content = text;
        this.background = painter;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.fraction = width;
        this.flags = height;
        this.mask = (byte) flags;
    }

    /**
     * Same field reuse for StyledContainer: alignment goes in content, card in background, content
     * in block, dashArcLength in flags, and compositionFlags is narrowed into mask.
     */
    public DispatchingFunction(Modifier modifier, AlignmentStrategy alignment,
                               long paddingHorizontal, long paddingVertical, ContentPadding card,
                               float glowRadius, Function2 content, int dashArcLength, int compositionFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = alignment;
        this.startOffset = paddingHorizontal;
        this.endOffset = paddingVertical;
        this.background = card;
        this.fraction = glowRadius;
        this.block = content;
        this.flags = dashArcLength;
        this.mask = (byte) compositionFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the StyledContainer path; the two constructors set kind to 0
        // and 1 respectively.
        switch (kind) {
            case 0:
                Function2 composable = (Function2) this.content;
                Function3 composable2 = (Function3) this.background;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only null-checked, and the stored flags are used instead. Bit 0 is
                // forced on by | 1 before updateChangedFlags, so stored flags of 6 become 7.
                TopBarComposables.TopBar(
                        this.block,
                        modifier,
                        composable,
                        composable2,
                        this.startOffset,
                        this.endOffset,
                        this.fraction,
                        composer,
                        BitmaskUtil.updateChangedFlags(this.flags | 1),
                        this.mask
                );
                return Unit.INSTANCE;
            default:
                AlignmentStrategy alignment = (AlignmentStrategy) this.content;
                ContentPadding cardPaddingValues = (ContentPadding) this.background;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Mirrors the TopBar path, including the same handling of flags and mask.
                TypedValue2.StyledContainer(this.modifier,
                        alignment,
                        this.startOffset, this.endOffset,
                        cardPaddingValues,
                        this.fraction,
                        this.block,
                        composer2,
                        BitmaskUtil.updateChangedFlags(this.flags | 1),
                        this.mask);
                return Unit.INSTANCE;
        }
    }
}
