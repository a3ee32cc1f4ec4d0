// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.l;

import com.mi.milink.core.Interceptor;

public class DefaultInterceptor implements Interceptor {
}
