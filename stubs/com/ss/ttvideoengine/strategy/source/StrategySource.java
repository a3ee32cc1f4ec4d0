// Stand-in for TTVideoEngine's StrategySource (com.ss.ttvideoengine.strategy.source): something the
// engine can play.
package com.ss.ttvideoengine.strategy.source;

public interface StrategySource {
}
