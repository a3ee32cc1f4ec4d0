// Stand-in for TTVideoEngine's Resolution (com.ss.ttvideoengine): a stream's definition. Direct-URL
// sources carry no definitions here.
package com.ss.ttvideoengine;

public enum Resolution {
}
