// Stand-in for TTVideoEngine's PreRenderListener (com.ss.ttvideoengine.strategy.prerender). Nothing
// is pre-rendered here.
package com.ss.ttvideoengine.strategy.prerender;

public interface PreRenderListener {
}
