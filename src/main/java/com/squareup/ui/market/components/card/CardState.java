/*
 * Bundles the state of a card entry form: the shared MarketPan, one FieldState per input, focus
 * helpers and the icon animation. The constructor wires a format-error block into each field and
 * builds the CardIconState from lambdas bound to this instance. getResult turns the pan into a
 * CardNumberFormat through the mapper on every call, and getFirstError walks the fields in form
 * order. updateAnimationState must run inside composition for the icon angle to exist.
 */
package com.squareup.ui.market.components.card;

import com.squareup.ui.market.components.internal.FocusRequestQueueImpl;

import androidx.compose.runtime.SnapshotStateKt;

import unnamed.CardConfiguration;
import unnamed.ConfigHolder;

import kotlin.jvm.functions.Function1;

import unnamed.CardNumberFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class CardState {
    public final CardIconState cardIcon;
    public final FieldState cardNumberField;
    public final FocusRequestQueueImpl componentState;
    public final FieldState cvvField;
    public final FieldState expirationField;
    /**
     * Turns the MarketPan into the CardNumberFormat returned by getResult; applied afresh on each
     * call, with no caching.
     */
    public final Function1 mapper;
    public final Function1 onChange;
    public final MarketPan pan;
    public final CardConfiguration state;
    public final ConfigHolder theme;
    public final FieldState zipField;

    public CardState(CardConfiguration cardConfiguration, MarketPan marketPan, FieldState fieldState, FieldState fieldState2, FieldState fieldState3, FieldState fieldState4, ConfigHolder configHolder, Function1 function1, FocusRequestQueueImpl focusRequestQueueImpl, Function1 function12) {
        // getClass throws on null, so these arguments must be non-null; pan and mapper are not
        // checked here.
        cardConfiguration.getClass();
        fieldState.getClass();
        fieldState2.getClass();
        fieldState3.getClass();
        fieldState4.getClass();
        configHolder.getClass();
        focusRequestQueueImpl.getClass();
        function12.getClass();
        this.state = cardConfiguration;
        this.pan = marketPan;
        this.cardNumberField = fieldState;
        this.expirationField = fieldState2;
        this.cvvField = fieldState3;
        this.zipField = fieldState4;
        this.theme = configHolder;
        this.mapper = function1;
        this.componentState = focusRequestQueueImpl;
        this.onChange = function12;
        fieldState.setFormatErrorBlock(new CardState1(this));
        // The expiration field shares the singleton INSTANCE instead of a block built with this
        // card.
        CardState2 cardState$2 = CardState2.INSTANCE;
        cardState$2.getClass();
        fieldState2.setFormatErrorBlock(cardState$2);
        fieldState3.setFormatErrorBlock(new CardState3(this));
        fieldState4.setFormatErrorBlock(new CardState4(this));
        SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Both suppliers receive this instance, so their values are read when the icon animation
        // updates, not at construction.
        this.cardIcon = new CardIconState(new CardStateCardIcon1(this), new CardStateCardIcon2(this));
    }

    public final void updateAnimationState(Composer composer, int i) {
        int i2;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(787158793);
        // Same change-bit handling as in CardIconState: 4 if this instance changed, 2 if not,
        // unless the caller already supplied bits.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) != 2 || !composerImpl.getSkipping()) {
            // Passes 0, so the icon works out its own change bits.
            this.cardIcon.updateAnimationState(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new CardStateUpdateAnimationState1(this, i));
        }
    }

    public final CardNumberFormat getResult() {
        MarketPan marketPan = this.pan;
        // Reads the edit count so that changes to the pan are observed.
        marketPan.editCount.getIntValue();
        // The field handlers call this each time they need a max length, CVC size or valid
        // lengths, so the pan is mapped again per call.
        return (CardNumberFormat) this.mapper.invoke(marketPan);
    }

    /**
     * Returns the first field with an error in the order card number, expiration, CVV, zip, or null
     * when none has one.
     */
    public final FieldState getFirstError() {
        // An error in an earlier field hides later ones; e.g. a bad expiration and a bad zip yield
        // the expiration field.
        FieldState fieldState = this.cardNumberField;
        if (fieldState.getHasError()) {
            return fieldState;
        }
        FieldState fieldState2 = this.expirationField;
        if (fieldState2.getHasError()) {
            return fieldState2;
        }
        FieldState fieldState3 = this.cvvField;
        if (fieldState3.getHasError()) {
            return fieldState3;
        }
        FieldState fieldState4 = this.zipField;
        if (fieldState4.getHasError()) {
            return fieldState4;
        }
        return null;
    }
}
