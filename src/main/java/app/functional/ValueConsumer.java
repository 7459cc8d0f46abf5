/*
 * Callback that receives one value and hands nothing back to its caller.
 */
package app.functional;

public interface ValueConsumer {
    void accept(Object value);
}
