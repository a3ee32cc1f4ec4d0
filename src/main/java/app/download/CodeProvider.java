/*
 * Contract for any type that exposes a single byte code.
 */
package app.download;

public interface CodeProvider {
    byte getCode();
}
