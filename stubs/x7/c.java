// Stands in for the update library's holder of the application context (its obfuscated name x7.c).
package x7;

import android.content.Context;

public class c {
    public static Context a;
}
