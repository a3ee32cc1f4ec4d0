// Stand-in for the licence file reader of ByteDance's video SDK licence (com.pandora.ttlicense2),
// which Maven Central does not serve. There is no licence here and none is granted: c(), the path
// that passes a failed read on to its callback, gives the callback nothing.
package com.pandora.ttlicense2.loader;

import java.io.IOException;

public final class LicenseReader {
    private LicenseReader() {
    }

    public static void c(Callback callback, Request request, IOException error) {
    }

    public interface Callback {
    }

    public static final class Request {
    }
}
