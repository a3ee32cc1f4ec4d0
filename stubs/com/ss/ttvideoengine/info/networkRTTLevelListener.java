// Stand-in for TTVideoEngine's network RTT level listener (com.ss.ttvideoengine.info). No network
// quality is measured here.
package com.ss.ttvideoengine.info;

public interface networkRTTLevelListener {
}
