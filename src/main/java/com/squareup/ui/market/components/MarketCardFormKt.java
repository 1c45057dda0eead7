/*
 * Builds a card-entry form for four card fields in Jetpack Compose and shows one shared error line
 * for those fields. marketCardForm records which arguments changed and fills in defaults for
 * omitted ones: remembered callback objects, localized labels, enabled set to true and no
 * secondary action. It then wraps the resolved values in a remembered content lambda and passes it
 * to maybeWrapWithFieldContainer. That method builds error text from the fields in CardState
 * unless an enclosing container already supplies it, then calls marketFieldContainer. Each method
 * registers a restart lambda with its arguments so Compose can run it again on its own.
 */
package com.squareup.ui.market.components;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.ui.market.components.card.CardState;
import com.squareup.ui.market.components.card.FieldState;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import unnamed.ContextComponent;
import unnamed.ContextLookup;
import unnamed.ErrorResult;
import unnamed.MarketDefaults;
import unnamed.OperationResult;

/**
 * Holds only static composables. The static block only reads MarketDefaults.instance.
 */
public abstract class MarketCardFormKt {
    static {
        Object marketDefaults = MarketDefaults.instance;
        MarketDefaults.instance.getClass();
    }

    /**
     * The last three ints are Compose bookkeeping. changed and changed1 carry caller-known change
     * states in slots of three bits each, and defaults has one bit per optional argument, from 2
     * for modifier up to 0x1000, marking arguments the caller left out.
     */
    public static final void marketCardForm(CardState cardState, Modifier modifier, Function1 firstCallback,
            Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, boolean enabled,
            Function0 primaryAction, Function0 secondaryAction, String cardNumberLabel, String expirationLabel,
            String cvvLabel, Composer composer, int changed, int changed1, int defaults) {
        // Throws NullPointerException when cardState is null, before any group is started.
        cardState.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1228736849);
        // Each argument adds its change bits to the dirty masks; bits in "defaults" mark omitted arguments.
        int dirty;
        // When the caller already knows cardState's state (bits 1-2 set), that state is kept.
        // Otherwise the composer is asked, and 4 means changed while 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(cardState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted argument gets both bits of its slot set (0x30 here), so it is never compared.
        // Its real value is chosen later in the defaults block.
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int firstCallbackDefault = defaults & 4;
        Function1 currentFirstCallback;
        if (firstCallbackDefault != 0) {
            dirty |= 0x180;
            currentFirstCallback = firstCallback;
        } else if ((changed & 0x180) == 0) {
            currentFirstCallback = firstCallback;
            dirty |= composerImpl.changedInstance(firstCallback) ? 256 : 128;
        } else {
            currentFirstCallback = firstCallback;
        }
        int secondCallbackDefault = defaults & 8;
        if (secondCallbackDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(secondCallback) ? 2048 : 1024;
        }
        int thirdCallbackDefault = defaults & 0x10;
        Function1 currentThirdCallback;
        if (thirdCallbackDefault != 0) {
            dirty |= 0x6000;
            currentThirdCallback = thirdCallback;
        } else if ((changed & 0x6000) == 0) {
            currentThirdCallback = thirdCallback;
            dirty |= composerImpl.changedInstance(thirdCallback) ? 16384 : 8192;
        } else {
            currentThirdCallback = thirdCallback;
        }
        int fourthCallbackDefault = defaults & 0x20;
        Function1 currentFourthCallback;
        if (fourthCallbackDefault != 0) {
            dirty |= 0x30000;
            currentFourthCallback = fourthCallback;
        } else {
            currentFourthCallback = fourthCallback;
            if ((changed & 0x30000) == 0) {
                dirty |= composerImpl.changedInstance(fourthCallback) ? 131072 : 65536;
            }
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 1048576 : 524288;
        }
        int primaryActionDefault = defaults & 0x80;
        Function0 currentPrimaryAction;
        if (primaryActionDefault != 0) {
            dirty |= 0xc00000;
            currentPrimaryAction = primaryAction;
        } else {
            currentPrimaryAction = primaryAction;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerImpl.changedInstance(primaryAction) ? 8388608 : 4194304;
            }
        }
        int secondaryActionDefault = defaults & 0x100;
        if (secondaryActionDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(secondaryAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composerImpl.changed(cardNumberLabel) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && composerImpl.changed(expirationLabel) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaults & 0x800) == 0 && composerImpl.changed(cvvLabel) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0
                ? dirty1 | ((defaults & 0x1000) == 0 && composerImpl.changed(null) ? 256 : 128)
                : dirty1;
        Function1 currentSecondCallback;
        String currentCardNumberLabel;
        String currentExpirationLabel;
        Function0 currentSecondaryAction;
        String currentCvvLabel;
        // 0x12492493 masks bit 0, the force flag, plus the low state bit of the ten slots in
        // dirty. The value 0x12492492 requires the force flag clear and every slot reporting no
        // change. dirty2 gets the same test on its three slots with 0x93 and 146. Only then, and
        // only if the composer allows it, is the whole body skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentSecondCallback = secondCallback;
            currentCardNumberLabel = cardNumberLabel;
            currentExpirationLabel = expirationLabel;
            currentSecondaryAction = secondaryAction;
            currentCvvLabel = cvvLabel;
        } else {
            composerImpl.startDefaults();
            // Bit 0 of changed plus valid defaults means the earlier composition's defaults still
            // stand. The defaults group is skipped and the passed values are reused.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentCardNumberLabel = cardNumberLabel;
                currentCvvLabel = cvvLabel;
                // 0x8fffffff clears bits 28-30, the cardNumberLabel slot, so a defaulted label no
                // longer carries a change state.
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                currentExpirationLabel = expirationLabel;
                currentSecondCallback = secondCallback;
                currentSecondaryAction = secondaryAction;
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                Object emptySlot = Composer.Companion.getEmpty();
                if (firstCallbackDefault != 0) {
                    // Storing the default callback in the slot table keeps one instance across
                    // recompositions, so later changedInstance checks do not see a new object each
                    // time.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = MarketCardFormOnPanChangeDefault.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentFirstCallback = (Function1) remembered;
                }
                if (secondCallbackDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = MarketCardFormOnExpirationChangeDefault.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentSecondCallback = (Function1) remembered;
                } else {
                    currentSecondCallback = secondCallback;
                }
                if (thirdCallbackDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = MarketCardFormOnCvvChangeDefault.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentThirdCallback = (Function1) remembered;
                }
                if (fourthCallbackDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = MarketCardFormOnZipCodeChangeDefault.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentFourthCallback = (Function1) remembered;
                }
                if (enabledDefault != 0) {
                    // enabled is a primitive, so its default is assigned directly and not
                    // remembered.
                    enabled = true;
                }
                if (primaryActionDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = MarketCardFormOnDoneDefault.INSTANCE;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentPrimaryAction = (Function0) remembered;
                }
                currentSecondaryAction = secondaryActionDefault != 0 ? null : secondaryAction;
                if ((defaults & 0x200) != 0) {
                    // The default labels come from string resources and follow the current
                    // configuration. Clearing the cardNumberLabel slot here matches the
                    // forced-recomposition path above.
                    currentCardNumberLabel = StringResources_androidKt.stringResource(R.string.market_card_number, composerImpl, 0);
                    dirty &= 0x8fffffff;
                } else {
                    currentCardNumberLabel = cardNumberLabel;
                }
                currentExpirationLabel = (defaults & 0x400) != 0
                        ? StringResources_androidKt.stringResource(R.string.market_card_expiration, composerImpl, 0)
                        : expirationLabel;
                currentCvvLabel = (defaults & 0x800) != 0
                        ? StringResources_androidKt.stringResource(R.string.market_card_cvv, composerImpl, 0)
                        : cvvLabel;
                if ((defaults & 0x1000) != 0) {
                    ContextLookup.INSTANCE.find(
                            composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                            ContextComponent.class);
                    throw null;
                }
            }
            composerImpl.endDefaults();
            // dirty & 0xe forwards only cardState's slot. Setting 0x30 fills the content slot, so
            // the callee skips its changedInstance check on the freshly remembered lambda.
            maybeWrapWithFieldContainer(cardState, (Function2) ComposableLambdaKt.rememberComposableLambda(-1159039460, true,
                    new MarketCardFormContent(cardState, enabled, currentModifier, null,
                            currentFirstCallback, currentCardNumberLabel, currentSecondCallback,
                            currentExpirationLabel, currentThirdCallback, currentPrimaryAction, currentCvvLabel,
                            currentFourthCallback, currentSecondaryAction), composerImpl, 54),
                    composerImpl, dirty & 0xe | 0x30);
        }
        // endRestartGroup returns null when nothing in this scope needs restarting. Otherwise the
        // lambda re-enters with the resolved values but the original changed, changed1 and
        // defaults, so omitted arguments are resolved again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarketCardFormRecompose(cardState, currentModifier, currentFirstCallback,
                    currentSecondCallback, currentThirdCallback, currentFourthCallback, enabled,
                    currentPrimaryAction, currentSecondaryAction, currentCardNumberLabel, currentExpirationLabel,
                    currentCvvLabel, null, changed, changed1, defaults));
        }
    }

    /**
     * Computes at most one error string for all four fields and renders content inside a
     * marketFieldContainer. changed carries cardState's slot (bits 1-2) and content's slot (bits
     * 4-5).
     */
    public static final void maybeWrapWithFieldContainer(CardState cardState, Function2 content, Composer composer,
            int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(978716282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(cardState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when neither cardState nor content changed (masked value 18 under 0x13) and
        // the force flag is clear.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(content) ? 32 : 16) : dirty) & 0x13) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A non-null value means an enclosing field container already shows the error text.
            String outerErrorText = (String) composerImpl.consume(MarketFieldContainerKt.LocalMarketFieldContainerErrorText);
            int insideContainer;
            if (outerErrorText != null) {
                insideContainer = 1;
            } else {
                insideContainer = 0;
            }
            String errorText;
            // Error text is built only when no outer container provides it, so nested forms do not
            // show the message twice.
            if (insideContainer == 0) {
                FieldState fourthField = cardState.zipField;
                FieldState firstField = cardState.cardNumberField;
                FieldState secondField = cardState.expirationField;
                FieldState thirdField = cardState.cvvField;
                // A field counts here only when it has an error and is not focused. A field the
                // user is still editing cannot trigger the message on its own.
                if (firstField.getHasError() && !firstField.isFocused()
                        || secondField.getHasError() && !secondField.isFocused()
                        || thirdField.getHasError() && !thirdField.isFocused()
                        || fourthField.getHasError() && !fourthField.isFocused()) {
                    composerImpl.startReplaceGroup(-1595377302);
                    Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    context.getClass();
                    Iterable fields = CollectionsKt.listOf(new FieldState[]{firstField, secondField, thirdField,
                            cardState.zipField});
                    // This filter checks only getHasError, ignoring focus. If the card number has
                    // an error and is focused while the cvv has an error and is unfocused, both
                    // are counted and the multi-error string is chosen.
                    ArrayList invalidFields = new ArrayList();
                    for (Object field : fields) {
                        if (((FieldState) field).getHasError()) {
                            invalidFields.add(field);
                        }
                    }
                    if (invalidFields.isEmpty()) {
                        errorText = null;
                    } else if (invalidFields.size() == 1) {
                        // With one invalid field, the message from an ErrorResult validation state
                        // wins. A missing message, or a state of any other type, falls back to
                        // that field's own error resource.
                        OperationResult value = ((FieldState) CollectionsKt.first(invalidFields))
                                .getValidationState$cashier().getValue();
                        ErrorResult errorResult;
                        if (value instanceof ErrorResult) {
                            errorResult = (ErrorResult) value;
                        } else {
                            errorResult = null;
                        }
                        if (errorResult != null) {
                            errorText = errorResult.getMessage();
                            if (errorText == null) {
                                errorText = context.getString(
                                        ((FieldState) CollectionsKt.first(invalidFields)).getErrorMessageRes());
                            }
                        } else {
                            errorText = context.getString(
                                    ((FieldState) CollectionsKt.first(invalidFields)).getErrorMessageRes());
                        }
                    } else {
                        errorText = context.getString(R.string.market_card_multi_error);
                    }
                    // The two branches use different replace-group keys, so the stringResource
                    // call for the generic invalid-input fallback occupies its own group only when
                    // it runs.
                    if (errorText == null) {
                        composerImpl.startReplaceGroup(-51462420);
                        errorText = StringResources_androidKt.stringResource(R.string.error_state_invalid_input, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(-51463784);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1595274506);
                    composerImpl.endReplaceGroup();
                    errorText = null;
                }
            } else {
                composerImpl.startReplaceGroup(-1595274506);
                composerImpl.endReplaceGroup();
                errorText = null;
            }
            // Inside an outer container, errorText stays null and the outer text is handed to the
            // wrapper instead.
            String containerText = insideContainer == 0 ? null : outerErrorText;
            // 1572864 is 0x180000, the content slot, so the callee does not recheck content.
            // defaults 61 is 0b111101 and marks every argument except errorText as omitted.
            MarketFieldContainerKt.marketFieldContainer(null, errorText, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(455739536, true,
                            new MaybeWrapWithFieldContainerWrapper(containerText, content), composerImpl, 54),
                    composerImpl, 1572864, 61);
        }
        // The restart lambda reuses the original cardState, content and changed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MaybeWrapWithFieldContainerRecompose(cardState, content, changed));
        }
    }
}
