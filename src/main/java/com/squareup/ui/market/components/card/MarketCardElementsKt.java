/*
 * Handles text changes for the CVV, expiration and card number fields. Each handler chains
 * transformations with plus and appends a step that fires a completion callback at a target
 * length. It wraps the chain with FocusKt.guardedOnValueChange, together with a fallback bound to
 * the CardState, and runs it on the incoming value. The first TextFieldValue is handed to the
 * steps as the reference value; the second is the one transformed.
 */
package com.squareup.ui.market.components.card;

import com.squareup.ui.market.components.internal.FocusKt;
import com.squareup.ui.market.components.internal.TextFieldValueTransformationsKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.input.TextFieldValue;

public abstract class MarketCardElementsKt {
    public static final void onCvvValueChange(CardState cardState, TextFieldValue textFieldValue, TextFieldValue textFieldValue2) {
        cardState.getClass();
        textFieldValue.getClass();
        boolean z = cardState.state.getZipCodeEnabled();
        // Digits are filtered before the length cap, which comes from the current format's CVC
        // size.
        Function1 guardedOnValueChange = TextFieldValueTransformationsKt.plus(TextFieldValueTransformationsKt.onlyDigits, TextFieldValueTransformationsKt.blockingMaxLength(cardState.getResult().getCvcGroupSize(), textFieldValue));
        // getResult maps the pan again here; the same size serves as the completion length.
        int i = cardState.getResult().getCvcGroupSize();
        // The zip-enabled flag is read once, before the chain runs, and captured in the completion
        // callback.
        MarketCardElementsOnCvvValueChange1 onCompleted = new MarketCardElementsOnCvvValueChange1(z, cardState);
        FocusKt.guardedOnValueChange(textFieldValue, TextFieldValueTransformationsKt.plus(guardedOnValueChange, new MarketCardElementsInvokeIfCompleted1(textFieldValue, i, onCompleted)), new MarketCardElementsOnCvvValueChange2(cardState)).invoke(textFieldValue2);
    }

    public static final void onExpirationValueChange(CardState cardState, TextFieldValue textFieldValue, TextFieldValue textFieldValue2) {
        cardState.getClass();
        textFieldValue.getClass();
        // Keeps at most 4 digits, then applies a scrub step built from the reference value;
        // completion is tied to length 4.
        Function1 plus = TextFieldValueTransformationsKt.plus(TextFieldValueTransformationsKt.plus(TextFieldValueTransformationsKt.onlyDigits, TextFieldValueTransformationsKt.blockingMaxLength(4, textFieldValue)), new CardExpirationFormatScrub1(textFieldValue));
        MarketCardElementsOnExpirationValueChange1 marketCardElementsKt$onExpirationValueChange$1 = new MarketCardElementsOnExpirationValueChange1(cardState);
        int i = 4;
        FocusKt.guardedOnValueChange(textFieldValue, TextFieldValueTransformationsKt.plus(plus, new MarketCardElementsInvokeIfCompleted1(textFieldValue, i, marketCardElementsKt$onExpirationValueChange$1)), new MarketCardElementsOnExpirationValueChange2(cardState)).invoke(textFieldValue2);
    }

    public static final void onPanValueChange(CardState cardState, TextFieldValue textFieldValue, TextFieldValue textFieldValue2) {
        cardState.getClass();
        textFieldValue.getClass();
        // Unlike the other fields, the length cap comes before the char filter, and the last step
        // is built from cardState.pan itself.
        Function1 guardedOnValueChange = TextFieldValueTransformationsKt.plus(TextFieldValueTransformationsKt.plus(TextFieldValueTransformationsKt.blockingMaxLength(cardState.getResult().getMaxLength(), textFieldValue), MarketPan.onlyPanChars), new MarketCardElementsOnPanValueChange1(cardState.pan));
        // Completion is checked against the set of lengths the current format accepts, rather than
        // one size.
        int[] validLengths = cardState.getResult().getValidLengths();
        MarketCardElementsOnPanValueChange2 onCompleted = new MarketCardElementsOnPanValueChange2(cardState);
        FocusKt.guardedOnValueChange(textFieldValue, TextFieldValueTransformationsKt.plus(guardedOnValueChange, new MarketCardElementsInvokeIfCompletedAtValidLength1(textFieldValue, validLengths, onCompleted)), new MarketCardElementsOnPanValueChange3(cardState)).invoke(textFieldValue2);
    }
}
