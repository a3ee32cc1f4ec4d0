/*
 * Holds a public static instance slot and a public, untyped HashMap.
 */
package util.cache;

import java.util.HashMap;

public final class CacheHolder {
    public static CacheHolder instance;
    public HashMap cache = new HashMap();
}
