/*
 * Kotlin lambda that fills a StateListBuilder with twelve colors, each tied to a set of view state
 * attributes, then stores the last color as the builder target's default. The colors arrive by
 * position through the constructor. They are added in a fixed order, from two-state combinations
 * down to the empty set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateListConfigurator implements Function1 {
    public final MarketColor hoveredCheckedState;
    public final MarketColor disabledCheckedState;
    public final MarketColor disabledState;
    public final MarketColor pressedCheckedState;
    public final MarketColor checkedState;
    public final MarketColor hoveredState;
    public final MarketColor enabledPressedState;
    public final MarketColor pressedState;
    public final MarketColor enabledFocusedState;
    public final MarketColor focusedState;
    public final MarketColor enabledState;
    public final MarketColor defaultState;

    /**
     * Arguments map to fields by position, so callers must pass the colors in the declared field
     * order.
     */
    public StateListConfigurator(MarketColor marketColor, MarketColor marketColor2, MarketColor marketColor3, MarketColor marketColor4, MarketColor marketColor5, MarketColor marketColor6, MarketColor marketColor7, MarketColor marketColor8, MarketColor marketColor9, MarketColor marketColor10, MarketColor marketColor11, MarketColor marketColor12) {
        this.hoveredCheckedState = marketColor;
        this.disabledCheckedState = marketColor2;
        this.disabledState = marketColor3;
        this.pressedCheckedState = marketColor4;
        this.checkedState = marketColor5;
        this.hoveredState = marketColor6;
        this.enabledPressedState = marketColor7;
        this.pressedState = marketColor8;
        this.enabledFocusedState = marketColor9;
        this.focusedState = marketColor10;
        this.enabledState = marketColor11;
        this.defaultState = marketColor12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StateListBuilder builder = (StateListBuilder) obj;
        // Entries run from the most specific sets to the least, because an Android state list uses
        // the first set a view's state satisfies. A view that is hovered and checked therefore
        // gets hoveredCheckedState and not checkedState.
        builder.addState(this.hoveredCheckedState, new int[]{android.R.attr.state_hovered, android.R.attr.state_checked});
        // A negative attribute id requires that state to be off, so this set matches views that
        // are checked but not enabled.
        builder.addState(this.disabledCheckedState, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked});
        builder.addState(this.disabledState, new int[]{-android.R.attr.state_enabled});
        builder.addState(this.pressedCheckedState, new int[]{android.R.attr.state_pressed, android.R.attr.state_checked});
        builder.addState(this.checkedState, new int[]{android.R.attr.state_checked});
        builder.addState(this.hoveredState, new int[]{android.R.attr.state_hovered});
        builder.addState(this.enabledPressedState, new int[]{ErrorStateAttrs.STATE_ERROR, android.R.attr.state_pressed});
        builder.addState(this.pressedState, new int[]{android.R.attr.state_pressed});
        builder.addState(this.enabledFocusedState, new int[]{ErrorStateAttrs.STATE_ERROR, android.R.attr.state_focused});
        builder.addState(this.focusedState, new int[]{android.R.attr.state_focused});
        builder.addState(this.enabledState, new int[]{ErrorStateAttrs.STATE_ERROR});
        // The empty set matches any state, so it must stay last or it would hide every entry added
        // after it.
        builder.addState(this.defaultState, new int[0]);
        builder.target.defaultColor = this.defaultState;
        // Function1 must return an object; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
