/*
 * Abstract handler contract: subclasses handle an object with an ActivityOptionsFactory and
 * support reset.
 */
package unnamed;

public abstract class BaseHandler {
    public abstract void handle(Object obj, ActivityOptionsFactory activityOptionsFactory);

    public abstract void reset();

    public BaseHandler() {
    }

    public BaseHandler(int i) {
    }
}
