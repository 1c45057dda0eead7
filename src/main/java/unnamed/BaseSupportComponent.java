/*
 * Abstract base that is both an RxJava Observable source and an Observer, and also an Acceptor; it
 * adds no members.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class BaseSupportComponent extends Observable implements Acceptor, Observer {
}
