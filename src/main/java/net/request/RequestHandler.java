package net.request;

import okhttp3.RequestBody;

/**
 * The request side of a handler: the body it sends. A handler that sends no request of its own, as a
 * share target, has none.
 */
public interface RequestHandler {
    default RequestBody createRequestBody() {
        return null;
    }
}
