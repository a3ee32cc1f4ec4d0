/*
 * Receives LiveData updates and casts each one to Boolean, so a non-Boolean value throws
 * ClassCastException.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
