/*
 * attachEngine does nothing with its arguments and createEngine always returns null, so anyone
 * calling createEngine must handle a null engine.
 */
package video.strategy;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.prerender.PreRenderListener;
import com.ss.ttvideoengine.strategy.source.StrategySource;

public final class PreRenderHelper {

    public static void attachEngine(
            PreRenderListener listener, TTVideoEngine engine, StrategySource source) {
    }

    public static TTVideoEngine createEngine(
            PreRenderListener listener, StrategySource source) {
        return null;
    }
}
