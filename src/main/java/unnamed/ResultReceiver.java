/*
 * Callback with one method that receives a Task3 and returns nothing.
 */
package unnamed;

public interface ResultReceiver {
    void receive(Task3 task3);
}
