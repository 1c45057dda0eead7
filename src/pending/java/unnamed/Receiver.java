/*
 * Interface for a cancellable source of values that can be polled, iterated, selected on or
 * received through a suspending Continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface Receiver {

   void cancel(CancellationException cause);

   boolean isClosed();

   ReceiveClause getOnReceive();

   ReceiveClause getOnReceiveOrNull();

   boolean isEmpty();

   ReceiverIterator iterator();

   Object poll();

   Object receive(Continuation continuation);

   Object receiveOrNull(Continuation continuation);
}
