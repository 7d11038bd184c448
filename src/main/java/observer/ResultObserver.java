/*
 * CallbackObserver under another name, and kind and callback pass straight through.
 */
package observer;

public class ResultObserver extends observers.CallbackObserver {
    public ResultObserver(int kind, Object callback) {
        super(kind, callback);
    }
}
