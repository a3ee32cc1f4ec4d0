// Stand-in for TTVideoEngine's playback error (com.ss.ttvideoengine.utils). The stand-in engine
// decodes nothing, so it raises none.
package com.ss.ttvideoengine.utils;

public class Error {
}
