// Stand-in for TTVideoEngine's fetched video info (com.ss.ttvideoengine.model). Direct-URL sources
// fetch none, so the stand-in engine never produces one.
package com.ss.ttvideoengine.model;

public class VideoModel {
}
