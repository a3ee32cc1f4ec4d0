/*
 * Adapts a Kotlin no-argument function to Runnable. Each run checks the stored block for null,
 * then invokes it once and drops its result.
 */
package ui.callback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunner implements Runnable {

    /**
     * Only 0 selects the first branch; every other value, negative included, takes the default
     * branch.
     */
    public final int kind;
    public final Function0 block;

    public CallbackRunner(Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    /**
     * Both branches call the block on the calling thread. Kind only changes the name passed to
     * checkNotNullParameter.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Function0 block = this.block;
                // Throws before invoke if the block is null, reporting the given name.
                Intrinsics.checkNotNullParameter(block, "$block");
                block.invoke();
                return;
            }
            default: {
                Function0 block = this.block;
                Intrinsics.checkNotNullParameter(block, "$miInitCallback");
                block.invoke();
                return;
            }
        }
    }
}
