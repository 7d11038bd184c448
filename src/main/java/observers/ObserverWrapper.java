/*
 * CallbackObserver under another name, and its arguments pass straight through.
 */
package observers;

public class ObserverWrapper extends observers.CallbackObserver {
    public ObserverWrapper(int kind, Object callback) {
        super(kind, callback);
    }
}
