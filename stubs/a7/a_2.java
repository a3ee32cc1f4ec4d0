// Stands in for the look of the update library's dialog (its obfuscated name a7.a_2; the library is not
// on Maven Central): the fields the app sets.
package a7;

public class a_2 {
    /** "CUSTOM": the dialog is the layout in b. */
    public String a;
    /** The dialog's layout. */
    public int b;
    /** The app's logo. */
    public int c;
    /** The cancel button's text. */
    public String q;

    public a_2() {
    }

    public a_2(int defaults) {
    }
}
