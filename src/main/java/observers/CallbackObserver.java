package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An observer that hands each value to its callback; the kind tells which screen built it. */
public class CallbackObserver implements Observer<Object> {
    public final int kind;
    public final Object callback;

    public CallbackObserver(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        ((Function1<Object, Object>) callback).invoke(value);
    }
}
