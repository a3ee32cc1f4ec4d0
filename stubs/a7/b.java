// Stands in for the update library's download settings (its obfuscated name a7.b; the library is not on
// Maven Central): the fields the app sets or reads.
package a7;

public class b {
    /** The update must be installed: cancel closes the app. */
    public boolean e;
    /** Where the package is saved, and under what name. */
    public String f_3;
    public String g;
    public boolean i;
    public boolean j;
    public boolean l;
    /** The notification's icon. */
    public int k;
    public boolean isDebug;

    public b() {
    }

    public b(int defaults) {
    }
}
