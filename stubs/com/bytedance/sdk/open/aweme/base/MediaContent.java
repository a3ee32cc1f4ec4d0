// Stand-in for the Douyin open SDK (not served): Douyin is never installed here, so nothing is shared or authorized.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public Object mMediaObject;
}
