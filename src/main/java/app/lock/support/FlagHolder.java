/*
 * Holds one public mutable boolean, set at construction and freely changeable.
 */
package app.lock.support;

public final class FlagHolder {

    public boolean enabled;

    public FlagHolder(boolean enabled)
    {
        this.enabled = enabled;
    }
}
