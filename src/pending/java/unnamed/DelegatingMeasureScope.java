/*
 * An ItemCreator that hands every density, unit-conversion, layout-direction, lookahead and
 * layout-creation call unchanged to a SuspendListSource delegate. Building an instance also pulls
 * an ItemTable from the provider's tableProvider function, runs MeasureScopeSupport.init, and
 * allocates a new ScratchBuffer. These are kept next to the provider as per-instance state.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingMeasureScope implements ItemCreator {
    public final ComposableLambdaCache provider;
    public final SuspendListSource delegate;
    public final ItemTable state;
    public final ScratchBuffer scratch;

    public DelegatingMeasureScope(ComposableLambdaCache provider, SuspendListSource delegate) {
        this.provider = provider;
        this.delegate = delegate;
        // tableProvider is invoked once per instance, and the cast throws ClassCastException if it
        // returns anything other than an ItemTable.
        this.state = (ItemTable) provider.tableProvider.invoke();
        MeasureScopeSupport.init();
        this.scratch = new ScratchBuffer();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    /**
     * This conversion, like all the others here, uses the delegate's density and font scale, so
     * results match calling the delegate directly.
     */
    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final float toSpFromSize(long j) {
        return this.delegate.toSpFromSize(j);
    }

    @Override
    public final DrawableSource createWithMap(int i, int i2, Map map, Function1 function1) {
        // The map and the function are handed through as they are, so the DrawableSource comes
        // entirely from the delegate.
        return this.delegate.createWithMap(i, i2, map, function1);
    }

    @Override
    public final float toDpFromInt(int i) {
        return this.delegate.toDpFromInt(i);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float toSp(float f) {
        return this.delegate.toSp(f);
    }

    @Override
    public final float fontScale() {
        return this.delegate.fontScale();
    }

    @Override
    public final long toDpSize(float f) {
        return this.delegate.toDpSize(f);
    }

    @Override
    public final float toPx(float f) {
        return this.delegate.toPx(f);
    }

    @Override
    public final long toPxSize(long j) {
        return this.delegate.toPxSize(j);
    }

    @Override
    public final float toDpFromSize(long j) {
        return this.delegate.toDpFromSize(j);
    }

    @Override
    public final int roundToPxFromSize(long j) {
        return this.delegate.roundToPxFromSize(j);
    }

    @Override
    public final DrawableSource create(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // This overload also passes its second function through, and the delegate decides how the
        // two functions are used.
        return this.delegate.create(i, i2, map, function1, function12);
    }

    @Override
    public final long toSizeFromDp(float f) {
        return this.delegate.toSizeFromDp(f);
    }

    @Override
    public final long toIntSize(long j) {
        return this.delegate.toIntSize(j);
    }
}
