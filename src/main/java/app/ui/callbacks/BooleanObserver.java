package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.activity.MainActivity;

public final class BooleanObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int classInit = MainActivity.classInit;
    }
}
