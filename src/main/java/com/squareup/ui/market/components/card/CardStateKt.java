/*
 * Creates and caches the card form state inside a composition. rememberCardState takes remembered
 * slots in a fixed order: a lambda, a focus request queue, four FieldStates through
 * rememberCardElement, an interaction source with its focus state, and a ConfigHolder. It then
 * builds one CardState from them and runs its animation update. Each remembered value is built
 * only on the first composition, so arguments that change later do not reach the cached objects.
 * The call order must stay the same between compositions, because Compose matches remembered slots
 * by position.
 */
package com.squareup.ui.market.components.card;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.ui.market.components.internal.FocusKt;
import com.squareup.ui.market.components.internal.FocusRequestQueueImpl;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import unnamed.CardConfiguration;
import unnamed.ConfigHolder;

public abstract class CardStateKt {
    public static final CardState rememberCardState(CardConfiguration cardConfiguration, Function1 function1, MarketPan marketPan, TextFieldValue textFieldValue, TextFieldValue textFieldValue2, TextFieldValue textFieldValue3, Composer composerImpl) {
        cardConfiguration.getClass();
        function1.getClass();
        // This slot holds the singleton lambda that becomes the CardState's onChange.
        Object obj2 = composerImpl.rememberedValue();
        Object imageConverter = Composer.Companion.getEmpty();
        if (obj2 == imageConverter) {
            obj2 = CardStateRememberLambda1.INSTANCE;
            composerImpl.updateRememberedValue(obj2);
        }
        FocusRequestQueueImpl focusRequestQueueImpl = FocusKt.rememberFocusRequestQueue(composerImpl);
        // The card number field is seeded from the pan's raw string, which holds one placeholder
        // char per stored digit rather than the digits; e.g. a four-digit pan gives chars 128 to
        // 131.
        FieldState rememberCardElement = rememberCardElement(PanFieldValue.panFieldValue(marketPan.toRawString()), R.string.market_card_number_error, composerImpl, 0);
        FieldState rememberCardElement2 = rememberCardElement(textFieldValue, R.string.market_card_expiration_error, composerImpl, 0);
        FieldState rememberCardElement3 = rememberCardElement(textFieldValue2, R.string.market_card_cvv_error, composerImpl, 0);
        FieldState rememberCardElement4 = rememberCardElement(textFieldValue3, R.string.market_card_zipcode_error, composerImpl, 0);
        Object obj3 = composerImpl.rememberedValue();
        if (obj3 == imageConverter) {
            obj3 = InteractionSourceKt.MutableInteractionSource();
            composerImpl.updateRememberedValue(obj3);
        }
        MutableInteractionSource scopedHandle = (MutableInteractionSource) obj3;
        // Collected on every composition, so the focus state keeps following the remembered
        // source.
        State interactionSource = FocusInteractionKt.collectIsFocusedAsState(scopedHandle, composerImpl, 6);
        Object obj4 = composerImpl.rememberedValue();
        if (obj4 == imageConverter) {
            obj4 = new ConfigHolder(scopedHandle, interactionSource);
            composerImpl.updateRememberedValue(obj4);
        }
        ConfigHolder focusManager = (ConfigHolder) obj4;
        // The replace group wraps the CardState slot and the animation call; endReplaceGroup below
        // must pair with it.
        composerImpl.startReplaceGroup(-312197352);
        Object obj = composerImpl.rememberedValue();
        if (obj == imageConverter) {
            obj = new CardState(cardConfiguration, marketPan, rememberCardElement, rememberCardElement2, rememberCardElement3, rememberCardElement4, focusManager, function1, focusRequestQueueImpl, (Function1) obj2);
            composerImpl.updateRememberedValue(obj);
        }
        CardState cardState2 = (CardState) obj;
        // Runs on every composition, not only on creation, so the icon angle follows the current
        // back-visible value.
        cardState2.updateAnimationState(composerImpl, 0);
        composerImpl.endReplaceGroup();
        return cardState2;
    }

    public static final FieldState rememberCardElement(TextFieldValue textFieldValue, int i, Composer composerImpl, int i2) {
        textFieldValue.getClass();
        String str = textFieldValue.getText();
        // Whether the initial text is non-empty; it is passed to collectHasBeenFocusedAsState on
        // every composition.
        boolean z = str.length() > 0;
        Object obj = composerImpl.rememberedValue();
        Object imageConverter = Composer.Companion.getEmpty();
        if (obj == imageConverter) {
            obj = InteractionSourceKt.MutableInteractionSource();
            composerImpl.updateRememberedValue(obj);
        }
        MutableInteractionSource scopedHandle = (MutableInteractionSource) obj;
        State interactionSource = FocusInteractionKt.collectIsFocusedAsState(scopedHandle, composerImpl, 6);
        // With i2 = 0, as every caller here passes, the flags are (0 >> 3) & 112 | 6 = 6.
        State hasBeenFocused = FocusKt.collectHasBeenFocusedAsState(scopedHandle, z, composerImpl, (i2 >> 3) & 112 | 6);
        Object obj2 = composerImpl.rememberedValue();
        if (obj2 == imageConverter) {
            // The initial value, focus states and error string id are captured only on the first
            // composition; later calls return the cached FieldState as is.
            obj2 = new FieldState(scopedHandle, textFieldValue, interactionSource, hasBeenFocused, i);
            composerImpl.updateRememberedValue(obj2);
        }
        return (FieldState) obj2;
    }
}
