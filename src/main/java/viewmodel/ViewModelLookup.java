package viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelLookup extends ViewModelProvider {
    public ViewModelLookup(ViewModelStoreOwner owner) {
        super(owner);
    }
}
