/*
 * Exposes observers.CallbackObserver under the event package, passing kind and callback through
 * unchanged.
 */
package event;

public class CallbackObserver extends observers.CallbackObserver {
    public CallbackObserver(int kind, Object callback) {
        super(kind, callback);
    }
}
