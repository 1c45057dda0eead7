/*
 * Draws Compose text fields in two layers. renderLabeledField turns the label, text value, focus
 * state and error state into a floating-label decoration and an error state, then passes them to
 * renderField. renderField fills in defaults for any argument the caller left out, then draws the
 * field inside ErrorStateProvider.provide. Both methods follow the Compose restart-group protocol.
 * Each parameter gets a three-bit slot in the changed and dirty integers, and the defaults mask
 * has one bit per parameter. The group is skipped when no slot reports a change and the composer
 * allows skipping. Otherwise the method stores an update block so the call can be run again with
 * the resolved arguments.
 */
package com.squareup.ui.market.components;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.ui.market.components.defaults.KeyboardDefaults;
import com.squareup.ui.market.core.theme.environment.indication.IndicationStates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AnnotatedString;
import unnamed.AppUtils2;
import unnamed.ButtonState;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ContextComponents;
import unnamed.EmptyModifier;
import unnamed.FieldErrorState;
import unnamed.InteractionState;
import unnamed.KeyboardActions;
import unnamed.KeyboardOptions;
import unnamed.MarketComponent;
import unnamed.MessageErrorState;
import unnamed.NoErrorState;
import unnamed.PointerSupport;
import unnamed.Preconditions2;
import unnamed.ScopeUpdateScope;
import unnamed.SqlExecutor;
import unnamed.TextFieldValue;
import unnamed.TextStyleHolder;

/**
 * Stateless holder for the two static composable functions; nothing here keeps state between calls
 * except what the composer remembers.
 */
public abstract class MarketTextFields {

    /**
     * Composable entry point that resolves defaults and renders the field through
     * ErrorStateProvider. The changed and changed1 integers carry three-bit slots for the first
     * ten and the last six parameters. The bits of defaults mark parameters the caller omitted.
     */
    public static final void renderField(MutableInteractionSource scopedHandle, ButtonState buttonState, TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, FieldErrorState diff, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 changedFocus, TextStyleHolder textStyleHolder, boolean readOnly, Boolean errorContent, Function3 decoration, Composer composer, int changed, int changed1, int defaults) {
        // The four required arguments are dereferenced first, so a null one throws before any
        // composer group is opened.
        scopedHandle.getClass();
        buttonState.getClass();
        value.getClass();
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1461657678);
        int dirty;
        // Bit 0 is the restart flag, so slots start at bit 1. When the caller left a slot unknown
        // (both bits clear), the composer compares the value: 4 means different and 2 means same
        // for the first slot, and the pattern repeats shifted by three per parameter.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scopedHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(buttonState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 2048 : 1024;
        }
        int modifierDefaulted = defaults & 0x10;
        int nullParamSame = 8192;
        Modifier resolvedModifier;
        // A defaulted parameter gets both bits of its slot (here 0x6000). Its real value is
        // supplied later in the defaults block, so the caller's argument is not compared.
        if (modifierDefaulted != 0) {
            dirty |= 0x6000;
            resolvedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }
        int decorationSame = 65536;
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            // This slot belongs to a parameter that is passed as null. Bit 18 of changed selects
            // instance comparison instead of equality comparison.
            dirty |= ((changed & 0x40000) == 0 ? composerImpl.changed(null) : composerImpl.changedInstance(null)) ? 131072 : 65536;
        }
        int enabledDefaulted = defaults & 0x40;
        if (enabledDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 1048576 : 524288;
        }
        int diffDefaulted = defaults & 0x80;
        FieldErrorState resolvedDiff;
        if (diffDefaulted != 0) {
            dirty |= 0xc00000;
            resolvedDiff = diff;
        } else {
            resolvedDiff = diff;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerImpl.changed(diff) ? 8388608 : 4194304;
            }
        }
        KeyboardOptions resolvedKeyboardOptions;
        if ((changed & 0x6000000) == 0) {
            int bits;
            if ((defaults & 0x100) == 0) {
                resolvedKeyboardOptions = keyboardOptions;
                if (composerImpl.changed(keyboardOptions)) {
                    bits = 67108864;
                } else {
                    bits = 33554432;
                }
            } else {
                resolvedKeyboardOptions = keyboardOptions;
                bits = 33554432;
            }
            dirty |= bits;
        } else {
            resolvedKeyboardOptions = keyboardOptions;
        }
        KeyboardActions resolvedKeyboardActions;
        if ((changed & 0x30000000) == 0) {
            int bits;
            if ((defaults & 0x200) == 0) {
                resolvedKeyboardActions = keyboardActions;
                if (composerImpl.changed(keyboardActions)) {
                    bits = 536870912;
                } else {
                    bits = 268435456;
                }
            } else {
                resolvedKeyboardActions = keyboardActions;
                bits = 268435456;
            }
            dirty |= bits;
        } else {
            resolvedKeyboardActions = keyboardActions;
        }
        int changedFocusDefaulted = defaults & 0x400;
        int dirtyStart;
        if (changedFocusDefaulted != 0) {
            // The second integer starts a fresh numbering, so changedFocus again occupies bits
            // 1–2, just as scopedHandle did in dirty.
            dirtyStart = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirtyStart = changed1 | (composerImpl.changedInstance(changedFocus) ? 4 : 2);
        } else {
            dirtyStart = changed1;
        }
        int textStyleDefaulted = defaults & 0x800;
        if (textStyleDefaulted != 0) {
            dirtyStart |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirtyStart |= composerImpl.changed(textStyleHolder) ? 32 : 16;
        }
        int readOnlyDefaulted = defaults & 0x1000;
        int dirty1;
        if (readOnlyDefaulted != 0) {
            dirty1 = dirtyStart | 0x180;
        } else {
            dirty1 = (changed1 & 0x180) == 0 ? dirtyStart | (composerImpl.changedBoolean(readOnly) ? 256 : 128) : dirtyStart;
        }
        int errorContentDefaulted = defaults & 0x2000;
        if (errorContentDefaulted != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(errorContent) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && composerImpl.changed(null) ? 16384 : nullParamSame;
        }
        int decorationDefaulted = 0x8000 & defaults;
        Function3 resolvedDecoration;
        if (decorationDefaulted != 0) {
            dirty1 |= 0x30000;
            resolvedDecoration = decoration;
        } else {
            resolvedDecoration = decoration;
            if ((changed1 & 0x30000) == 0) {
                dirty1 |= composerImpl.changedInstance(decoration) ? 131072 : decorationSame;
            }
        }
        Boolean resolvedErrorContent;
        Function1 resolvedChangedFocus;
        TextStyleHolder resolvedTextStyle;
        // Equality with 0x12492492 requires bit 0 clear and the low bit of every slot set, which
        // only the same values (2, 16, 128, …) produce. A slot marked different, such as 4 for
        // scopedHandle, leaves its checked bit clear and forces recomposition. The dirty1 test
        // covers the six slots of the second integer the same way.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedErrorContent = errorContent;
            resolvedChangedFocus = changedFocus;
            resolvedTextStyle = textStyleHolder;
        } else {
            composerImpl.startDefaults();
            // A set restart bit with still-valid defaults means the defaults were resolved on an
            // earlier pass and come back as the arguments, so they are used as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedTextStyle = textStyleHolder;
                resolvedErrorContent = errorContent;
                // Clears the null parameter's slot in dirty1 when its default bit is set.
                dirty1 = (defaults & 0x4000) != 0 ? dirty1 & ~0xe000 : dirty1;
                resolvedChangedFocus = changedFocus;
            } else {
                resolvedModifier = modifierDefaulted != 0 ? EmptyModifier.INSTANCE : resolvedModifier;
                enabled = enabledDefaulted != 0 ? true : enabled;
                resolvedDiff = diffDefaulted != 0 ? NoErrorState.INSTANCE : resolvedDiff;
                // The keyboard options and actions defaults are obtained from KeyboardDefaults on
                // every pass that reaches the defaults block.
                resolvedKeyboardOptions = (defaults & 0x100) != 0 ? (KeyboardOptions) KeyboardDefaults.options.invoke() : resolvedKeyboardOptions;
                resolvedKeyboardActions = (defaults & 0x200) != 0
                        ? (KeyboardActions) KeyboardDefaults.actions.invoke(composerImpl, Integer.valueOf(6)) : resolvedKeyboardActions;
                if (changedFocusDefaulted != 0) {
                    // The default focus callback is stored in the composer's remembered slot.
                    // Later passes therefore reuse the same instance rather than reading it as a
                    // changed lambda.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposerCompanion.Empty) {
                        remembered = MarketTextFieldKt$MarketTextField$10$1.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    resolvedChangedFocus = (Function1) remembered;
                } else {
                    resolvedChangedFocus = changedFocus;
                }
                resolvedTextStyle = textStyleDefaulted != 0 ? PointerSupport.ALIGNMENT_DEFAULT : textStyleHolder;
                readOnly = readOnlyDefaulted != 0 ? false : readOnly;
                if (errorContentDefaulted != 0) {
                    resolvedErrorContent = null;
                } else {
                    resolvedErrorContent = errorContent;
                }
                if ((defaults & 0x4000) != 0) {
                    // The lookup reads the Android Context from the composition locals and asks
                    // ContextComponents for a MarketComponent. The next line then throws.
                    ContextComponents.lookup((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b), MarketComponent.class);
                    throw null;
                }
                resolvedDecoration = decorationDefaulted != 0 ? MarketTextFieldSingletons.defaultDecoration : resolvedDecoration;
            }
            composerImpl.endDefaults();
            // The final flag argument moves the errorContent slot from bits 10–11 of dirty1 down
            // to bits 1–2, which is the first slot of provide. For example, 2048 (different)
            // shifted right by 9 gives 4. The value 0x30 fills the second slot, for the lambda.
            ErrorStateProvider.provide(resolvedErrorContent, ComposableLambdas.composableLambda(1655254776,
                    new MarketTextFieldKt$MarketTextField$11(null, onValueChange, resolvedModifier, resolvedChangedFocus, resolvedDiff, buttonState, value, enabled, readOnly, resolvedKeyboardOptions,
                    resolvedKeyboardActions, resolvedTextStyle, scopedHandle, resolvedDecoration), composerImpl), composerImpl, dirty1 >> 9 & 0xe | 0x30);
        }
        // endRestartGroup yields a scope only when the group can be restarted. Its update block
        // captures the resolved values together with the original flags, so a restart renders with
        // the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MarketTextFieldKt$MarketTextField$12(scopedHandle, buttonState, value, onValueChange, resolvedModifier, null, enabled, resolvedDiff, resolvedKeyboardOptions, resolvedKeyboardActions,
                    resolvedChangedFocus, resolvedTextStyle, readOnly, resolvedErrorContent, null, resolvedDecoration, changed, changed1, defaults);
        }
    }

    /**
     * Composable that builds a labeled field from a text value. It works out whether the field
     * shows an error, whether the label floats and whether the placeholder shows, then hands a
     * decoration lambda and the derived error state to renderField. Its flags use ten slots in
     * changed and nine in changed1.
     */
    public static final void renderLabeledField(String label, TextFieldValue value, Function1 onValueChange, Modifier modifier, String placeholder, Function2 leadingContent,
            Function0 publisher, Function2 trailingContent, boolean enabled, boolean isError, KeyboardOptions keyboardOptions, Boolean errorContent, KeyboardActions keyboardActions,
            Function1 changedFocus, TextStyleHolder textStyleHolder, boolean readOnly, MutableInteractionSource scopedHandle, Composer composer, int changed, int changed1, int defaults) {
        label.getClass();
        value.getClass();
        // The annotated text is read once up front and later decides the label and placeholder
        // states.
        AnnotatedString annotatedString = value.annotatedString;
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1937396024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 256 : 128;
        }
        int modifierDefaulted = defaults & 8;
        int actionsSame = 1024;
        Modifier resolvedModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int placeholderDefaulted = defaults & 0x10;
        int focusDifferent = 16384;
        String resolvedPlaceholder;
        if (placeholderDefaulted != 0) {
            dirty |= 0x6000;
            resolvedPlaceholder = placeholder;
        } else if ((changed & 0x6000) == 0) {
            resolvedPlaceholder = placeholder;
            dirty |= composerImpl.changed(placeholder) ? 16384 : 8192;
        } else {
            resolvedPlaceholder = placeholder;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composerImpl.changed(null) : composerImpl.changedInstance(null)) ? 131072 : 65536;
        }
        int leadingDefaulted = defaults & 0x40;
        int readOnlySame = 524288;
        Function2 resolvedLeading;
        if (leadingDefaulted != 0) {
            dirty |= 0x180000;
            resolvedLeading = leadingContent;
        } else if ((changed & 0x180000) == 0) {
            resolvedLeading = leadingContent;
            dirty |= composerImpl.changedInstance(leadingContent) ? 1048576 : 524288;
        } else {
            resolvedLeading = leadingContent;
        }
        int publisherDefaulted = defaults & 0x80;
        int handleSame = 4194304;
        Function0 resolvedPublisher;
        if (publisherDefaulted != 0) {
            dirty |= 0xc00000;
            resolvedPublisher = publisher;
        } else {
            resolvedPublisher = publisher;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerImpl.changedInstance(publisher) ? 8388608 : 4194304;
            }
        }
        int trailingDefaulted = defaults & 0x100;
        int nullParamSame = 33554432;
        if (trailingDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(trailingContent) ? 67108864 : 33554432;
        }
        int enabledDefaulted = defaults & 0x200;
        if (enabledDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 536870912 : 268435456;
        }
        int isErrorDefaulted = defaults & 0x400;
        int dirtyStart;
        if (isErrorDefaulted != 0) {
            dirtyStart = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirtyStart = changed1 | (composerImpl.changedBoolean(isError) ? 4 : 2);
        } else {
            dirtyStart = changed1;
        }
        // keyboardOptions uses the second slot of dirty1. A defaulted value is marked same (16)
        // here, and that mark is cleared again once the default is created.
        int dirtyNext = (changed1 & 0x30) == 0 ? dirtyStart | ((defaults & 0x800) == 0 && composerImpl.changed(keyboardOptions) ? 32 : 16) : dirtyStart;
        int errorContentDefaulted = defaults & 0x1000;
        if (errorContentDefaulted != 0) {
            dirtyNext |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirtyNext |= composerImpl.changed(errorContent) ? 256 : 128;
        }
        int dirty1 = (changed1 & 0xc00) == 0 ? dirtyNext | ((defaults & 0x2000) == 0 && composerImpl.changed(keyboardActions) ? 2048 : actionsSame) : dirtyNext;
        int changedFocusDefaulted = defaults & 0x4000;
        if (changedFocusDefaulted != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composerImpl.changedInstance(changedFocus) ? 8192 : focusDifferent;
        }
        int textStyleDefaulted = defaults & 0x8000;
        if (textStyleDefaulted != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(textStyleHolder) ? 131072 : 65536;
        }
        int readOnlyDefaulted = defaults & 0x10000;
        if (readOnlyDefaulted != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedBoolean(readOnly) ? 1048576 : readOnlySame;
        }
        int scopedHandleDefaulted = defaults & 0x20000;
        if (scopedHandleDefaulted != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changed(scopedHandle) ? 8388608 : handleSame;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= (defaults & 0x40000) == 0 && composerImpl.changed(null) ? 67108864 : nullParamSame;
        }
        Function2 resolvedTrailing;
        Boolean resolvedErrorContent;
        Function1 resolvedChangedFocus;
        TextStyleHolder resolvedTextStyle;
        MutableInteractionSource resolvedScopedHandle;
        KeyboardOptions resolvedKeyboardOptions;
        KeyboardActions resolvedKeyboardActions;
        // The dirty1 mask covers nine slots (bits up to 25), matching the nine parameters counted
        // in the second integer.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2492493) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedTrailing = trailingContent;
            resolvedErrorContent = errorContent;
            resolvedChangedFocus = changedFocus;
            resolvedTextStyle = textStyleHolder;
            resolvedScopedHandle = scopedHandle;
            resolvedKeyboardOptions = keyboardOptions;
            resolvedKeyboardActions = keyboardActions;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // These masks clear the keyboardOptions (0x70), keyboardActions (0x1c00) and
                // null-parameter slots, mirroring the clearing done in the defaults branch.
                int restoredDirty1 = (defaults & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
                if ((defaults & 0x2000) != 0) {
                    restoredDirty1 &= ~0x1c00;
                }
                resolvedKeyboardOptions = keyboardOptions;
                resolvedErrorContent = errorContent;
                resolvedChangedFocus = changedFocus;
                resolvedTextStyle = textStyleHolder;
                resolvedScopedHandle = scopedHandle;
                dirty1 = (defaults & 0x40000) != 0 ? restoredDirty1 & 0xf1ffffff : restoredDirty1;
                resolvedTrailing = trailingContent;
                resolvedKeyboardActions = keyboardActions;
            } else {
                // Omitted placeholder, leading, publisher and trailing content become null, and
                // omitted enabled becomes true. The decoration lambda decides what a null piece
                // means.
                resolvedModifier = modifierDefaulted != 0 ? EmptyModifier.INSTANCE : resolvedModifier;
                if (placeholderDefaulted != 0) {
                    resolvedPlaceholder = null;
                }
                if (leadingDefaulted != 0) {
                    resolvedLeading = null;
                }
                if (publisherDefaulted != 0) {
                    resolvedPublisher = null;
                }
                resolvedTrailing = trailingDefaulted != 0 ? null : trailingContent;
                enabled = enabledDefaulted != 0 ? true : enabled;
                isError = isErrorDefaulted != 0 ? false : isError;
                if ((defaults & 0x800) != 0) {
                    resolvedKeyboardOptions = (KeyboardOptions) KeyboardDefaults.options.invoke();
                    // Clearing the slot back to unknown makes renderField compare the newly
                    // obtained default itself, instead of trusting the same mark set earlier.
                    dirty1 &= ~0x70;
                } else {
                    resolvedKeyboardOptions = keyboardOptions;
                }
                resolvedErrorContent = errorContentDefaulted != 0 ? null : errorContent;
                if ((defaults & 0x2000) != 0) {
                    resolvedKeyboardActions = (KeyboardActions) KeyboardDefaults.actions.invoke(composerImpl, 6);
                    dirty1 &= ~0x1c00;
                } else {
                    resolvedKeyboardActions = keyboardActions;
                }
                ComposerEmpty empty = ComposerCompanion.Empty;
                if (changedFocusDefaulted != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = MarketTextFieldKt$MarketTextField$1$1.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    resolvedChangedFocus = (Function1) remembered;
                } else {
                    resolvedChangedFocus = changedFocus;
                }
                resolvedTextStyle = textStyleDefaulted != 0 ? PointerSupport.ALIGNMENT_DEFAULT : textStyleHolder;
                readOnly = readOnlyDefaulted != 0 ? false : readOnly;
                // A defaulted interaction source comes from the remembered slot when present, or
                // from AppUtils2.createHandle otherwise.
                if (scopedHandleDefaulted != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    resolvedScopedHandle = (MutableInteractionSource) (remembered == empty ? AppUtils2.createHandle(composerImpl) : remembered);
                } else {
                    resolvedScopedHandle = scopedHandle;
                }
                if ((defaults & 0x40000) != 0) {
                    ContextComponents.lookup((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b), MarketComponent.class);
                    throw null;
                }
            }
            composerImpl.endDefaults();
            // An empty label is rejected through Preconditions2.fail, and the method returns
            // without drawing the field.
            if (label.length() <= 0) {
                Preconditions2.fail("Label shouldn't be empty.");
                return;
            }
            // The error state is forced by isError or supplied by an enclosing field container.
            boolean showError;
            // Each branch opens a replace group with its own key, so the slot table structure
            // stays consistent when isError flips between recompositions.
            if (isError) {
                composerImpl.startReplaceGroup(-1193435934);
                composerImpl.endGroup(false);
                showError = true;
            } else {
                composerImpl.startReplaceGroup(-2116707622);
                if (composerImpl.consume(MarketFieldContainerKt.LocalMarketFieldContainerErrorText) != null) {
                    showError = true;
                } else {
                    showError = false;
                }
                composerImpl.endGroup(false);
            }
            // The container's error text takes priority. Without it, the localized invalid-input
            // string is used, so a field forced into error by isError still has a message.
            String errorText = (String) composerImpl.consume(MarketFieldContainerKt.LocalMarketFieldContainerErrorText);
            if (errorText == null) {
                composerImpl.startReplaceGroup(-2116701798);
                errorText = SqlExecutor.stringResource(composerImpl, R.string.error_state_invalid_input);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2116703224);
                composerImpl.endGroup(false);
            }
            // Moves the scopedHandle slot (bits 22–23 of dirty1) into the first slot and the
            // enabled slot (bits 28–29 of dirty) into the second slot of
            // rememberInteractionState's flags.
            int handleChanged = dirty1 >> 21 & 0xe;
            InteractionState interactionState = IndicationStates.rememberInteractionState(resolvedScopedHandle, enabled, false, false, showError, composerImpl,
                    handleChanged | dirty >> 24 & 0x70, 12);
            // The label floats when there is text or the field is focused. The placeholder shows
            // only when the field is empty and focused. Example: empty and unfocused gives a
            // resting label and no placeholder; focusing raises the label and shows the
            // placeholder; typing one character keeps the label raised and hides the placeholder.
            boolean labelRaised = annotatedString.text.length() > 0 || interactionState.isFocused();
            boolean showPlaceholder = annotatedString.text.length() == 0 && interactionState.isFocused();
            // A new MessageErrorState is built on every pass. Its slot is not forwarded, so
            // renderField compares it itself.
            FieldErrorState diff = showError ? new MessageErrorState(errorText) : NoErrorState.INSTANCE;
            androidx.compose.runtime.internal.a decoration = ComposableLambdas.composableLambda(-1310183811,
                    new MarketTextFieldKt$MarketTextField$4(null, value, resolvedPlaceholder, label, labelRaised, interactionState,
                    resolvedPublisher, resolvedLeading, resolvedTrailing, showPlaceholder), composerImpl);
            // Each term moves one of this method's slots to the matching renderField slot. Value,
            // onValueChange and modifier shift left by 3, and enabled moves from bits 28–30 to
            // 19–21. keyboardOptions moves from bits 4–6 to 25–27, and keyboardActions from bits
            // 10–12 to 28–30.
            int shiftedDirty = dirty << 3;
            // In the second integer, focus, text style, readOnly and the null parameter shift
            // right by 12. errorContent shifts left by 3, and 0x30000 marks the decoration slot.
            // Defaults are passed as zero because every argument is already resolved here.
            int shiftedDirty1 = dirty1 >> 12;
            renderField(resolvedScopedHandle, interactionState, value, onValueChange, resolvedModifier, enabled, diff, resolvedKeyboardOptions, resolvedKeyboardActions, resolvedChangedFocus,
                    resolvedTextStyle, readOnly, resolvedErrorContent, decoration, composerImpl,
                    shiftedDirty & 0xe000 | (handleChanged | shiftedDirty & 0x380 | shiftedDirty & 0x1c00) | 0x40000 | dirty & 0x70000 | dirty >> 9 & 0x380000
                    | dirty1 << 21 & 0xe000000 | dirty1 << 18 & 0x70000000,
                    shiftedDirty1 & 0xe000 | (shiftedDirty1 & 0xe | 0x30000 | shiftedDirty1 & 0x70 | shiftedDirty1 & 0x380 | dirty1 << 3 & 0x1c00), 0);
        }
        // The update block repeats the call with the resolved values so a restart does not resolve
        // defaults again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MarketTextFieldKt$MarketTextField$5(label, value, onValueChange, resolvedModifier, resolvedPlaceholder, null, resolvedLeading, resolvedPublisher,
                    resolvedTrailing, enabled, isError, resolvedKeyboardOptions, resolvedErrorContent, resolvedKeyboardActions, resolvedChangedFocus, resolvedTextStyle, readOnly,
                    resolvedScopedHandle, null, changed, changed1, defaults);
        }
    }
}
