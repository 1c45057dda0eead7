/*
 * Handles local secure session reader inputs. An initialize input subscribes the listeners object
 * to disabled-status events on the dispatcher's state, at most once. A revoked-status check looks
 * at the session registry's entries. Any input that gets through comes back wrapped in a Success
 * output. The registered flag links handleInput and release, so the listeners are removed only if
 * they were added.
 */
package com.squareup.cardreader;

import java.util.Collection;
import java.util.Iterator;

import unnamed.Closeable2;
import unnamed.MsFactory;
import unnamed.PointerSupport;
import unnamed.ProtoHelpers;

public final class LocalSecureSessionFeatureHandler implements ReaderMessageHandler, Closeable2 {
   /**
    * True from the first initialize input until release; it stops the listeners from being added
    * or removed twice.
    */
   public boolean registered;
   public final MsFactory dispatcher;
   public final SessionRegistry sessionRegistry;
   public final PointerSupport listeners;

   public LocalSecureSessionFeatureHandler(ReaderOutputForwarder readerOutputForwarder, MsFactory dispatcher, SessionRegistry sessionRegistry) {
      this.dispatcher = dispatcher;
      this.sessionRegistry = sessionRegistry;
      this.listeners = new PointerSupport();
   }

   @Override
   public final void release() {
      if(this.registered) {
         this.dispatcher.getState().removeDisabledStatusListener(this.listeners);
         this.registered = false;
      }
   }

   @Override
   public final ReaderMessage.ReaderOutput handleInput(ReaderMessage.ReaderInput input, CardReaderFeatureHandler state) {
      // The cast assumes only LocalSecureSessionFeature inputs are routed here; any other input
      // type raises ClassCastException before any branch runs.
      LocalSecureSessionFeature feature = (LocalSecureSessionFeature)input;
      if(feature instanceof LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature) {
         if(!this.registered) {
            this.dispatcher.getState().addDisabledStatusListener(this.listeners);
            this.registered = true;
         }
      } else if(feature instanceof LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus) {
         Collection sessions;
         synchronized(this.sessionRegistry) {
            // Only fetching the values view happens under the registry's lock; the emptiness check
            // below runs after the lock is released.
            sessions = this.sessionRegistry.entries.values();
         }
         Iterator iterator = sessions.iterator();
         // throws as soon as any session is registered
         if(iterator.hasNext()) {
            throw ProtoHelpers.classCastErrorFromIterator(iterator);
         }
      }

      // Reached for initialize inputs, for a revoked-status check with no sessions, and for any
      // other LocalSecureSessionFeature subtype, which gets no handling.
      return new ReaderMessage.ReaderOutput.Success(feature);
   }
}
