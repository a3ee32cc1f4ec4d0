// Stand-in for TTVideoEngine's seek callback (com.ss.ttvideoengine): told when a seek is done.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
