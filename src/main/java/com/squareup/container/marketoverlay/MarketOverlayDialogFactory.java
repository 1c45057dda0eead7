/*
 * Builds workflow dialogs for one of two overlay screen types, chosen by the constructor that ran.
 * The PinPadOverlayScreen constructor sets kind to 0 and the FullHeightOverlayScreen constructor
 * sets it to 1, and each records the matching Kotlin class in type and keeps the screen as target.
 * buildDialog switches on kind. For kind 0 it places the overlay's content in a ComponentDialog
 * styled as a scrim, with target as the content factory's input. Any other kind goes through a
 * Market-themed context from MarketOverlayHelper.
 */
package com.squareup.container.marketoverlay;

import android.content.Context;

import androidx.activity.ComponentDialog;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.workflow1.ui.ViewEnvironment;
import com.squareup.workflow1.ui.navigation.AsDialogHolderWithContentKt;
import com.squareup.workflow1.ui.navigation.Overlay;
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory;
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.full.KClasses;

import unnamed.AbstractLoggable;
import unnamed.FullHeightOverlayScreen;
import unnamed.MarketContextThemeWrapper;
import unnamed.PinPadOverlayScreen;

public final class MarketOverlayDialogFactory implements OverlayDialogFactory {
   // 0 for PinPadOverlayScreen, 1 for FullHeightOverlayScreen
   public final byte kind;
   /**
    * Kotlin class of the screen type that matches kind, set once per constructor; getType hands it
    * to the workflow registry.
    */
   public final KClass type;
   public final AbstractLoggable target;

   public MarketOverlayDialogFactory(FullHeightOverlayScreen target) {
       super();
      this.kind = 1;
      this.target = target;
      this.type = Reflection.getOrCreateKotlinClass(FullHeightOverlayScreen.class);
   }

   public MarketOverlayDialogFactory(PinPadOverlayScreen target) {
       super();
      this.kind = 0;
      this.target = target;
      this.type = Reflection.getOrCreateKotlinClass(PinPadOverlayScreen.class);
   }

   @Override
   public final OverlayDialogHolder buildDialog(Overlay screen, ViewEnvironment context, Context contextt) {
      // Both branches cast target by kind, which holds only because each constructor pairs kind
      // with the matching target type.
      byte kindt = this.kind;
      AbstractLoggable targett = this.target;
      // Dereferences screen so that a null overlay fails with NullPointerException before any
      // dialog is built.
      screen.getClass();
      switch (kindt) {
         case 0:
            ComponentDialog dialog = new ComponentDialog(contextt, R.style.ScrimDialog);
            // The overlay is cast to PinPadOverlayScreen, so an overlay of another type raises
            // ClassCastException here.
            return AsDialogHolderWithContentKt.asDialogHolderWithContent(dialog, (PinPadOverlayScreen)screen, context, new MarinDialogDialogFactory11(contextt, dialog, (PinPadOverlayScreen)targett));
         default:
            MarketContextThemeWrapper wrapper = MarketOverlayHelper.createMarketOverlay(context, contextt);
            FullHeightOverlayScreen target = (FullHeightOverlayScreen)targett;
            new PartialModalDialogFactory11(wrapper, target);
            // The overlay's Market context is checked as MarketOverlayDispatcher checks it (the marker it is cast to is
            // MarketContextThemeWrapper)
            KClasses.cast(Reflection.getOrCreateKotlinClass(MarketContextThemeWrapper.class), wrapper);
            throw new ClassCastException();
      }
   }

   @Override
   public final KClass getType() {
      // Both branches return the same field, because each constructor already stored the class for
      // its kind.
      switch (this.kind) {
         case 0:
            return this.type;
         default:
            return this.type;
      }
   }
}
