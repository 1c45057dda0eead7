/*
 * Mutable state for a text field. It keeps observable holders for focus, minimum height, layout
 * result, handle state, menu, handle and cursor visibility, touch mode, autofill, highlight and
 * the start and end handle positions, alongside the edit buffer, keyboard handling and three
 * handle actions. The constructor seeds every holder with a default and starts from empty text
 * with the default selection. The getters cast holder values, so each holder must keep the type it
 * was created with.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

import kotlin.jvm.functions.Function1;

public final class TextFieldState2 {
    public TextFieldOwner textDelegate;
    public final TextLayout textLayout;
    public final MutableStateFlow2 focusedState;
    public final MutableStateFlow2 minHeightState;
    public FloatState visibleHandle;
    public final MutableStateFlow2 layoutResultState;
    public final MutableStateFlow2 handleStateHolder;
    public final MutableStateFlow2 menuShownState;
    public final MutableStateFlow2 startHandleShownState;
    public final MutableStateFlow2 endHandleShownState;
    public final MutableStateFlow2 cursorShownState;
    public boolean pending;
    public final MutableStateFlow2 touchModeState;
    public final MutableStateFlow2 autofillState;
    public final MutableStateFlow2 highlightState;
    public Function1 onValueChange;
    public final KeyboardActionHandler keyboardActionHandler;
    public final KeyboardController2 keyboardController;
    public final Action3 startHandleAction;
    public final Action3 endHandleAction;
    public final Action3 dragAction;
    public final AndroidPaint paint;
    public TextLayoutHolder layoutHolder;
    public final ScopeUpdateScope updateScope;
    public long dragStart;
    public AnnotatedString annotatedText;
    public final MutableStateFlow2 startHandleState;
    public final MutableStateFlow2 endHandleState;

    public TextFieldState2(TextFieldOwner textDelegate, ScopeUpdateScope recomposeScope, KeyboardController2 keyboardController2) {
        this.textDelegate = textDelegate;
        this.keyboardController = keyboardController2;
        TextLayout textLayout = new TextLayout();
        AnnotatedString emptyText = AnnotatedStrings.DEFAULT;
        long j = TextRange.DEFAULT;
        EditorValue editorValue = new EditorValue(emptyText, j, null);
        // The layout's value and its edit buffer start from the same empty text and selection, so
        // they agree before any edit.
        textLayout.value = editorValue;
        textLayout.buffer = new EditBuffer(emptyText, editorValue.selection);
        this.textLayout = textLayout;
        this.focusedState = BridgeUtils.createHolder(Boolean.FALSE);
        this.minHeightState = BridgeUtils.createHolder(new Dp(0.0f));
        this.layoutResultState = BridgeUtils.createHolder(null);
        this.handleStateHolder = BridgeUtils.createHolder(HandleState.None);
        this.menuShownState = BridgeUtils.createHolder(Boolean.FALSE);
        this.startHandleShownState = BridgeUtils.createHolder(Boolean.FALSE);
        this.endHandleShownState = BridgeUtils.createHolder(Boolean.FALSE);
        this.cursorShownState = BridgeUtils.createHolder(Boolean.FALSE);
        this.pending = true;
        // Touch mode is the only boolean holder seeded true; all the other flags start false.
        this.touchModeState = BridgeUtils.createHolder(Boolean.TRUE);
        this.keyboardActionHandler = new KeyboardActionHandler(keyboardController2);
        this.autofillState = BridgeUtils.createHolder(Boolean.FALSE);
        this.highlightState = BridgeUtils.createHolder(Boolean.FALSE);
        // A default callback is installed, so onValueChange is never null right after
        // construction.
        this.onValueChange = new JsonElementBuilderAction((byte) 20);
        // All three actions capture this state object and differ only in their byte tags 2, 3 and
        // 4.
        this.startHandleAction = new Action3(this, (byte) 2);
        this.endHandleAction = new Action3(this, (byte) 3);
        this.dragAction = new Action3(this, (byte) 4);
        this.paint = PaintFactory.create();
        this.dragStart = ColorFormatter.UNSPECIFIED;
        // Both handle positions start at the same default TextRange as the initial selection.
        this.startHandleState = BridgeUtils.createHolder(new TextRange(j));
        this.endHandleState = BridgeUtils.createHolder(new TextRange(j));
        this.updateScope = recomposeScope;
    }

    public final FloatState getVisibleHandle() {
        FloatState floatState = this.visibleHandle;
        // A handle that exists but is no longer attached counts as absent, so callers get null in
        // both cases.
        if (floatState == null || !floatState.isAttached()) {
            return null;
        }
        return floatState;
    }

    public final void setStartHandlePosition(long startHandlePosition) {
        // Each setter wraps the packed long in a new TextRange, so the holders always contain
        // TextRange values.
        this.startHandleState.setValue(new TextRange(startHandlePosition));
    }

    public final void setEndHandlePosition(long endHandlePosition) {
        this.endHandleState.setValue(new TextRange(endHandlePosition));
    }

    public final HandleState getHandleState() {
        // The cast relies on this holder only ever containing HandleState values, starting from
        // None.
        return (HandleState) this.handleStateHolder.getValue();
    }

    public final TextLayoutResult2 getDragPosition() {
        // Returns null until a layout result is stored, because the holder starts as null.
        return (TextLayoutResult2) this.layoutResultState.getValue();
    }

    public final boolean isFocused() {
        // Unboxes directly, so a null stored in focusedState would throw NullPointerException
        // here.
        return ((Boolean) this.focusedState.getValue()).booleanValue();
    }
}
