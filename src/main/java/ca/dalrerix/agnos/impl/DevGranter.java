/*
 * Wraps a DevGrantable together with an optional Context that can be set and cleared;
 * requestAccess reports the grant straight back by calling the grantable's onGrant.
 */
package ca.dalrerix.agnos.impl;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DevGranter {
   @Nullable
   private Context context;
   @NotNull
   private final DevGrantable grantable;

   public DevGranter(@NotNull DevGrantable grantable) {
      this.grantable = grantable;
   }

   public final void cleanContext() {
      this.context = (Context)null;
   }

   public final void requestAccess(boolean forSystem) {
      this.grantable.onGrant();
   }

   public final void setContext(@Nullable Context context) {
      this.context = context;
   }
}
