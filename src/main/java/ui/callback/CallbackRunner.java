package ui.callback;

import com.drake.statelayout.StateLayout;

import g6.a_2;
import h6.f;
import milogin.MiLoginHelper;

public final class CallbackRunner implements Runnable {

    public final int kind;
    public final a_2 block;

    public CallbackRunner(a_2 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    /**
     * Both branches call the block on the calling thread. Kind only changes the name passed to
     * f.f.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                a_2 block = this.block;
                int i = StateLayout.j;
                f.f(block, "$block");
                block.invoke();
                return;
            }
            // Every kind other than 0 lands here.
            default: {
                a_2 block = this.block;
                MiLoginHelper helper = MiLoginHelper.INSTANCE;
                f.f(block, "$miInitCallback");
                block.invoke();
                return;
            }
        }
    }
}
