// Stands in for the update library's button listener (its obfuscated name z6.a_2): told when the user
// turns the update down.
package z6;

public interface a_2 {
    void onClick();
}
