/*
 * Holds in final public fields the dependencies a card reader setup needs: a Provider, the
 * Application, a main-thread executor, IO and compute coroutine contexts, shared BLE state and a
 * BLE lock, all seven set once by the constructor.
 */
package unnamed;

import android.app.Application;

import com.squareup.cardreader.ble.lock.RealBleLock;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CardReaderComponents {
   public final Provider provider;
   public final Application context;
   /**
    * Named class_ but receives the constructor's mainThread argument.
    */
   public final MainThreadExecutor class_;
   public final CoroutineContext ioContext;
   public final CoroutineContext computeContext;
   // Its caller (ProviderFactory3 case 2) passes main's CompositeStub here.
   public final CompositeStub bleState;
   public final RealBleLock bleLock;

   public CardReaderComponents(Provider provider, Application context, MainThreadExecutor mainThread, CoroutineContext ioContext, CoroutineContext computeContext, CompositeStub bleState, RealBleLock bleLock) {
      this.provider = provider;
      this.context = context;
      this.class_ = mainThread;
      this.ioContext = ioContext;
      this.computeContext = computeContext;
      this.bleState = bleState;
      this.bleLock = bleLock;
   }
}
