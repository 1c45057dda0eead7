/*
 * Receives bind, set, update and cancel notifications; bind and set carry the name involved.
 */
package unnamed;

public interface EventSink3 {
    void onBind(String name, Binder binding, Receiver receiver);

    void onCancel();

    void onSet(String name, Object value, Setter valueField);

    void onUpdate(TaggedDelegate staticValue, String className);
}
