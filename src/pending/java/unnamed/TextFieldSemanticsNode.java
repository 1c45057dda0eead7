/*
 * Publishes accessibility semantics for a text field node and offers a static helper that replaces
 * a field's text. applySemantics copies the current text, the layout's text and the selection from
 * the node's fields into the config. It then sets the role, the autofill value and a content type
 * chosen from the keyboard type, and registers actions whose lambdas capture this node. Which
 * actions are added depends on isEnabled, isFocused and whether the selection is empty, so all of
 * these fields must be set before semantics are applied.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final class TextFieldSemanticsNode extends BaseModifierNode implements SemanticsConfigurable {
    public boolean isFocused;
    public FocusRequester focusRequester;
    public TextFieldValue textRange;
    public TextMapping onValueChange;
    public TextLayoutHolder textLayout;
    public androidx.compose.foundation.text.selection.f selectionController;
    public OffsetMapping2 imeAction;
    public TextFieldState2 textState;
    public boolean isEnabled;

    /**
     * Acts only when enabled is false and validate is true; otherwise it returns with no change.
     * With an input session, a clear command followed by a commit of trimmed is applied to the
     * edit buffer, the session is updated, and onValueChange receives the result. Without a
     * session, a new TextFieldValue holding trimmed is built and passed to onValueChange.
     */
    public static void updateText(TextFieldState2 old, String trimmed, boolean enabled, boolean validate) {
        if(enabled || !validate) {
            return;
        }
        else {
            InputSessionHandle control = old.inputSession;
            List end;
            TextFieldValue builder;
            Action3 onValueChange;
            onValueChange = old.onValueChange;
            if(control != null) {
                end = CollectionsKt.listOf(new Event2[]{new ClearCommand(), new CommitTextCommand(trimmed, 1)});
                builder = old.editBuffer.applyCommands(end);
                control.updateState(null, builder);
                onValueChange.invoke(builder);
            }
            else {
                // Start and end both equal the text length, so for "abc" the packed range holds 3
                // and 3.
                long range = RangePacker.pack(trimmed.length(), trimmed.length());
                builder = new TextFieldValue(4, range, trimmed);
                onValueChange.invoke(builder);
            }
        }
    }

    @Override
    public boolean isSemanticBoundary() {
        return true;
    }

    @Override
    public void applySemantics(SemanticsValueSetter config) {
        // textRange.text is read again further down for the autofill value, so both entries
        // describe the same text.
        AnnotatedString valueText = this.textRange.text;
        KProperty kProperty17 = androidx.compose.ui.semantics.f.a_4[18];
        androidx.compose.ui.semantics.g valueText15 = androidx.compose.ui.semantics.d.E;
        valueText15.getClass();
        config.setSemanticsValue(valueText15, valueText);
        AnnotatedString transformedText = this.textLayout.text;
        KProperty kProperty16 = androidx.compose.ui.semantics.f.a_4[19];
        androidx.compose.ui.semantics.g valueText14 = androidx.compose.ui.semantics.d.F;
        valueText14.getClass();
        config.setSemanticsValue(valueText14, transformedText);
        long textRange2 = this.textRange.selection;
        KProperty kProperty15 = androidx.compose.ui.semantics.f.a_4[20];
        androidx.compose.ui.semantics.g valueText13 = androidx.compose.ui.semantics.d.G;
        TextRange selectionRange = new TextRange(textRange2);
        valueText13.getClass();
        config.setSemanticsValue(valueText13, selectionRange);
        androidx.compose.ui.semantics.f.h(config, FieldRole.DEFAULT);
        AnnotatedString currentText = this.textRange.text;
        androidx.compose.ui.semantics.f.k(config, new AutofillValueHolder(AutofillValue.forText(currentText)));
        boolean editable = false;
        androidx.compose.ui.semantics.f.g(config, new FieldSemanticsLambda(this, (byte) 0));
        // Keyboard types 6, 7 or 8, and 4 each pick one ContentTypes key; any other value sets no
        // content type.
        int keyboardType = this.imeAction.keyboardType;
        if(keyboardType == 6) {
            ContentType.Companion.getClass();
            androidx.compose.ui.semantics.f.j(config, ContentTypes.emailKey);
        } else if(keyboardType == 7 || keyboardType == 8) {
            ContentType.Companion.getClass();
            androidx.compose.ui.semantics.f.j(config, ContentTypes.passwordKey);
        } else if(keyboardType == 4) {
            ContentType.Companion.getClass();
            androidx.compose.ui.semantics.f.j(config, ContentTypes.phoneNumberKey);
        }
        // A disabled field gets a Unit marker value.
        if(!this.isEnabled) {
            config.setSemanticsValue(androidx.compose.ui.semantics.d.i, Unit.INSTANCE);
        }
        // editable is true only when the field is enabled and not focused, and the same test gates
        // several actions below.
        if(this.isEnabled && !this.isFocused) {
            editable = true;
        }
        androidx.compose.ui.semantics.g o = androidx.compose.ui.semantics.d.N;
        KProperty kProperty5 = androidx.compose.ui.semantics.f.a_4[26];
        Boolean editableValue = editable;
        o.getClass();
        config.setSemanticsValue(o, editableValue);
        androidx.compose.ui.semantics.f.d(config, new FieldSemanticsLambda(this, (byte) 1));
        if(editable) {
            FieldSemanticsLambda oj2 = new FieldSemanticsLambda(this, (byte) 2);
            config.setSemanticsValue(androidx.compose.ui.semantics.a.k, new LabeledAction(null, oj2));
            FieldSemanticsLambda oj4 = new FieldSemanticsLambda(this, config);
            config.setSemanticsValue(androidx.compose.ui.semantics.a.o, new LabeledAction(null, oj4));
        }
        // These actions and the IME action value are added whatever the enabled, focus and
        // selection state.
        NodeActionLambda oj22 = new NodeActionLambda((byte) 8, this);
        config.setSemanticsValue(androidx.compose.ui.semantics.a.j, new LabeledAction(null, oj22));
        int action = this.imeAction.action;
        FieldActionLambda oj8 = new FieldActionLambda(this, (byte) 6);
        config.setSemanticsValue(androidx.compose.ui.semantics.d.H, new ImeActionValue(action));
        config.setSemanticsValue(androidx.compose.ui.semantics.a.p, new LabeledAction(null, oj8));
        androidx.compose.ui.semantics.f.f(new FieldActionLambda(this, (byte) 7), config);
        FieldActionLambda oj3 = new FieldActionLambda(this, (byte) 1);
        config.setSemanticsValue(androidx.compose.ui.semantics.a.c, new LabeledAction(null, oj3));
        // A non-empty selection adds one action, and adds a second one only when the field also
        // passes the editable test.
        boolean valueText12 = TextRange.isEmpty(this.textRange.selection);
        if(!valueText12) {
            FieldActionLambda oj4 = new FieldActionLambda(this, (byte) 2);
            config.setSemanticsValue(androidx.compose.ui.semantics.a.q, new LabeledAction(null, oj4));
            if(this.isEnabled && !this.isFocused) {
                FieldActionLambda oj5 = new FieldActionLambda(this, (byte) 3);
                config.setSemanticsValue(androidx.compose.ui.semantics.a.r, new LabeledAction(null, oj5));
            }
        }
        if(this.isEnabled && !this.isFocused) {
            FieldActionLambda oj6 = new FieldActionLambda(this, (byte) 5);
            config.setSemanticsValue(androidx.compose.ui.semantics.a.s, new LabeledAction(null, oj6));
        }
    }
}
