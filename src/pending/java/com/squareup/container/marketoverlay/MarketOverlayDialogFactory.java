package com.squareup.container.marketoverlay;

import android.content.Context;

import com.squareup.sdk.mobilepayments.builder.R;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AbstractLoggable;
import unnamed.ConfigSource;
import unnamed.CacheIndexReader;
import unnamed.DpSize;
import unnamed.FullHeightOverlayScreen;
import unnamed.MarketContextThemeWrapper;
import unnamed.MarketScreen;
import unnamed.ModuleInfo2;
import unnamed.OverlayDialog;
import unnamed.PinPadOverlayScreen;
import unnamed.ReplayConfig;
import unnamed.ViewEnvironment;

/**
 * Builds overlay dialogs for one of two screen kinds, fixed by the constructor; kind, target and
 * type always describe the same screen class.
 */
public final class MarketOverlayDialogFactory implements ReplayConfig {
   // 0 for PinPadOverlayScreen, 1 for FullHeightOverlayScreen
   public final byte kind;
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
   public final ModuleInfo2 createDialog(ConfigSource screen, ViewEnvironment context, Context contextt) {
      // Copies fields to locals before branching; the switch reads only kind, and any value other
      // than 0 takes the full-height path.
      byte kindt = this.kind;
      AbstractLoggable targett = this.target;
      // Throws NullPointerException when screen is null, before any dialog is built.
      screen.getClass();
      switch (kindt) {
         case 0:
            OverlayDialog dialog = new OverlayDialog(contextt, R.style.ScrimDialog);
            // Both screen and target must be PinPadOverlayScreen here, or the casts throw
            // ClassCastException.
            return CacheIndexReader.createDialog(dialog, (PinPadOverlayScreen)screen, context, new MarinDialog$dialogFactory$1$1(contextt, dialog, (PinPadOverlayScreen)targett));
         default:
            MarketContextThemeWrapper wrapper = MarketOverlayHelper.createMarketOverlay(context, contextt);
            FullHeightOverlayScreen target = (FullHeightOverlayScreen)targett;
            new PartialModal$dialogFactory$1$1(wrapper, target);
            DpSize.bindScreenType(wrapper, Reflection.getOrCreateKotlinClass(MarketScreen.class));
            throw new ClassCastException();
      }
   }

   @Override
   public final KClass getType() {
      switch (this.kind) {
         case 0:
            return this.type;
         default:
            return this.type;
      }
   }
}
