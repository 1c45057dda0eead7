/*
 * Composable body that lays out a scrollable text field. It bounds the field by a minimum height
 * and by min and max line counts, picks a vertical or horizontal scroll modifier from the
 * scroller's orientation, and passes the combined modifier chain and an inner content callback to
 * RootBox.render. The scroller's previousSelection field is shared state: each run reads it and
 * then overwrites it, so the scroll modifier receives the selection edge that moved since the last
 * composition. When the composer says nothing changed and skipping is allowed, the body is
 * skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrientedScrollContent implements Function2 {
    public final FieldState fieldState;
    public final FieldLayoutState layoutState;
    public final int minLines;
    public final int maxLines;
    public final TextFieldScrollerPosition scrollController;
    public final FieldValue value;
    public final TextStyleHolder styleHolder;
    public final UiModifier innerModifier;
    public final UiModifier innerExtraModifier;
    public final UiModifier outerModifier;
    public final UiModifier outerExtraModifier;
    public final BringIntoView bringIntoView;
    public final androidx.compose.foundation.text.selection.f selectionManager;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onValueChange;
    public final InputOptions inputOptions;
    public final DensityConverter densityConverter;

    public OrientedScrollContent(FieldState fieldState, FieldLayoutState layoutState, int minLines, int maxLines, TextFieldScrollerPosition scrollController, FieldValue value, TextStyleHolder styleHolder, UiModifier innerModifier, UiModifier innerExtraModifier, UiModifier outerModifier, UiModifier outerExtraModifier, BringIntoView bringIntoView, androidx.compose.foundation.text.selection.f selectionManager, boolean enabled, boolean readOnly, Function1 onValueChange, InputOptions inputOptions, DensityConverter densityConverter) {
        this.fieldState = fieldState;
        this.layoutState = layoutState;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollController = scrollController;
        this.value = value;
        this.styleHolder = styleHolder;
        this.innerModifier = innerModifier;
        this.innerExtraModifier = innerExtraModifier;
        this.outerModifier = outerModifier;
        this.outerExtraModifier = outerExtraModifier;
        this.bringIntoView = bringIntoView;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.inputOptions = inputOptions;
        this.densityConverter = densityConverter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerScope = (Composer) obj;
        int intValue = (Integer) obj2;
        // changed is false only when the low two bits of the mask equal 2. For example, a mask of
        // 6 gives 2 and allows skipping, while a mask of 7 gives 3 and forces execution. Bit 0
        // goes to shouldExecute as a separate flag.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(forceFlag, changed)) {
            FieldState fieldState = this.fieldState;
            float minHeight = ((DpValue) fieldState.minHeight.getValue()).value;
            // Uses the field's current minimum height, read from fieldState.minHeight, as the
            // lower height bound.
            UiModifier sizedModifier = SizeModifiers.heightIn(EmptyModifier.INSTANCE, minHeight, 0.0F, 2);
            Function1 inspectorInfo = androidx.compose.ui.platform.n.a;
            int maxLines;
            FieldLayoutState layoutState;
            // Adds a size modifier bounded by minLines and maxLines that measures through
            // layoutState; maxLines and layoutState are also kept in locals for the inner content
            // and the bounds callback below.
            UiModifier lineModifier = androidx.compose.ui.b.a(sizedModifier, inspectorInfo, new IntrinsicLineRangeSizer(this.minLines, maxLines = this.maxLines, layoutState = this.layoutState));
            boolean stateChanged = composer.changed(fieldState);
            Object remembered = composer.rememberedValue();
            // The remembered callback is rebuilt only when fieldState changes or the slot is still
            // empty on first composition; otherwise the instance from the previous run is reused.
            if (stateChanged || remembered == ComposerCompanion.EMPTY) {
                remembered = new ArrayIndices((byte) 23, fieldState);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            TextFieldScrollerPosition scrollController = this.scrollController;
            Orientation orientation = scrollController.getOrientation();
            FieldValue value = this.value;
            long selection = value.selection;
            int noRange = SelectionRanges.NONE;
            // Offset of the selection edge that moved since the previous selection
            int cursorOffset = (int) (selection >> 32);
            long previousSelection = scrollController.previousSelection;
            // Selections pack the start in the high 32 bits and the end in the low 32. For
            // example, with previous (2,2) and new (2,6), the start is unchanged, so cursorOffset
            // becomes the end, 6. If both halves match the previous selection, the value from
            // SelectionRanges.max is used instead.
            if (cursorOffset == (int) (previousSelection >> 32)) {
                cursorOffset = (int) (selection & 0xffffffffL);
                if (cursorOffset == (int) (previousSelection & 0xffffffffL)) {
                    cursorOffset = SelectionRanges.max(selection);
                }
            }
            // Stored only after the comparison above, so the next composition measures movement
            // against this selection; storing it earlier would make every comparison match.
            scrollController.previousSelection = value.selection;
            StyledText text = value.text;
            TextLayoutHolder transformedText = Transformations.apply(this.styleHolder, text);
            UiModifier scrollModifier;
            // Orientation has only Vertical and Horizontal, so the default branch is not taken.
            switch (orientation) {
                case Vertical:
                    scrollModifier = new VerticalScrollModifier(scrollController, cursorOffset, transformedText, function0);
                    break;
                case Horizontal:
                    scrollModifier = new HorizontalScrollModifier(scrollController, cursorOffset, transformedText, function0);
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return null;
            }
            // The modifier order matters. The line-sized modifier is clipped before the scroll and
            // inner modifiers. A layoutState callback wraps that chain, the outer modifiers
            // follow, and bring-into-view support is attached last. The inner content receives the
            // selection manager, field state, edit flags, callback, value, options, density
            // converter and maxLines.
            RootBox.render(BringIntoViewModifiers.attach(androidx.compose.ui.b.a(BoundsModifiers.clip(lineModifier).then(scrollModifier).then(innerModifier).then(this.innerExtraModifier), inspectorInfo, new TaggedCallback((byte) 28, layoutState)).then(outerModifier).then(outerExtraModifier),
                    bringIntoView), AppUtils2.rememberCallbackHolder(1412697320, new OrientedScrollInnerContent(selectionManager, fieldState, enabled, this.readOnly, onValueChange, value, inputOptions, densityConverter, maxLines), composer), composer, 48);
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps past this group's
            // content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
