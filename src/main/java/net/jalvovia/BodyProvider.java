package net.jalvovia;

import okhttp3.RequestBody;

/**
 * Something that provides the body of a request.
 */
public interface BodyProvider {
    RequestBody buildRequestBody();
}
