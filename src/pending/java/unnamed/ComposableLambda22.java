/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer and an int. kind, fixed by whichever constructor ran, chooses the call. The two kinds
 * share fields stored as general types, so invoke casts each one back according to kind. Both
 * branches return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda22 implements Function2 {
    /**
     * 0 comes from the first constructor and 1 from the second; invoke sends any value other than
     * 0 to the second branch.
     */
    public final byte kind;
    public final Object first;
    public final Modifier second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final PaddingValuesLike modifier;
    public final Function block;
    public final int changed;
    /**
     * Stored as a short, so only the low 16 bits of the passed int survive: 0x10003 becomes 3, and
     * values with bit 15 set come back negative.
     */
    public final short defaultsFlags;

    public ComposableLambda22(Function0 first, Modifier second, boolean flag, ButtonColors third, AlignmentStrategy fourth, ContentPadding fifth, ButtonBorder sixth, PaddingValuesLike modifier, Function3 block, int changed, int defaultsFlags) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.modifier = modifier;
        this.block = block;
        this.changed = changed;
        this.defaultsFlags = (short) defaultsFlags;
    }

    // Lazy list variant (kind 1)
    public ComposableLambda22(Modifier second, androidx.compose.foundation.lazy.b first, PaddingValuesLike modifier, LazyStateHolder third,
                       LazyItemContent fourth, ItemProvider fifth, boolean flag, OverscrollOwner sixth, Function1 block,
                       int changed, int defaultsFlags) {
        // Fills the same fields as the first constructor, but with the types the second call
        // expects; invoke relies on kind 1 to cast them back correctly.
        kind = 1;
        this.second = second;
        this.first = first;
        this.modifier = modifier;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.sixth = sixth;
        this.block = block;
        this.changed = changed;
        this.defaultsFlags = (short) defaultsFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // The composer is cast to y62, and the second argument is checked only to be a non-null
        // Integer; its value is not passed on.
        y62 y62Var = (y62) composer;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // The arguments go back in the first constructor's order. changed gets its low bit
                // set before passing through uf8.y, and defaultsFlags widens back to int.
                androidx.compose.material.b.a(
                        (Function0) first,
                        second,
                        flag,
                        (ButtonColors) third,
                        (AlignmentStrategy) fourth,
                        (ContentPadding) fifth,
                        (ButtonBorder) sixth,
                        modifier,
                        (Function3) block,
                        y62Var,
                        uf8.y(changed | 1),
                        defaultsFlags);
                return Unit.INSTANCE;
            default:
                // Replays the second constructor's arguments, each cast back to the type that
                // constructor accepted.
                BundleFactory.LazyList(
                        second,
                        (androidx.compose.foundation.lazy.b) first,
                        modifier,
                        (LazyStateHolder) third,
                        (LazyItemContent) fourth,
                        (ItemProvider) fifth,
                        flag,
                        (OverscrollOwner) sixth,
                        (Function1) block,
                        y62Var,
                        uf8.y(changed | 1),
                        defaultsFlags);
                return Unit.INSTANCE;
        }
    }
}
