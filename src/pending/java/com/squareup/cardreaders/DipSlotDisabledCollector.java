/*
 * Collects dip-enabled values. Each false value calls a preferences helper on the store's
 * dataStore with a store-bound update block, and true values do nothing.
 */
package com.squareup.cardreaders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class DipSlotDisabledCollector implements FlowCollector {
   public final RealDipSlotDisabledSettingDataStore store;

   public DipSlotDisabledCollector(RealDipSlotDisabledSettingDataStore store) {
      this.store = store;
   }

   @Override
   public final Object emit(Object isDipEnabled, Continuation continuation) {
      // The value is unboxed as a Boolean, so a null emission throws NullPointerException.
      if (!(Boolean) isDipEnabled) {
         RealDipSlotDisabledSettingDataStore store = this.store;
         Object result = androidx.datastore.preferences.core.c.b(store.dataStore, new RealDipSlotDisabledSettingDataStore$onEnterScope$1$1$1(store, null), continuation);
         // If the store call suspends, the COROUTINE_SUSPENDED marker is passed back so the caller
         // waits for it to resume; otherwise emit completes with Unit.
         return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
      } else {
         return Unit.INSTANCE;
      }
   }
}
