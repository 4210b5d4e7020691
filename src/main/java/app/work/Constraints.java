/*
 * Holds the requirements for a worker: a network type, four boolean conditions, two
 * content-trigger delays and the content URI triggers. The builder constructor copies only the
 * network type and, on API 24 and up, the triggers, leaving every boolean false and both delays at
 * -1. equals and hashCode cover the same eight fields. The copy constructor copies the booleans,
 * network type and triggers, but not the delays.
 */
package app.work;

import android.os.Build;

import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

/**
 * Describes a set of requirements that must be met before a worker can run.
 *
 * @see WorkRequest
 */
public final class Constraints {

    /**
     * A set of default constraints built from a fresh {@link ConstraintsBuilder}.
     */
    public static final Constraints DEFAULT = new Constraints(new ConstraintsBuilder());

    public NetworkType state = NetworkType.NOT_REQUIRED;
    public boolean batteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;
    /**
     * Both delays stay at -1 unless a caller assigns them, since no constructor here sets another
     * value.
     */
    public long contentTriggerUpdateDelayMillis = -1L;
    public long contentTriggerMaxDelayMillis = -1L;
    /**
     * Each instance starts with its own empty triggers. The builder and copy constructors replace
     * them with the source's object, so both then share one instance.
     */
    public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

    public Constraints() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Constraints.class != o.getClass()) return false;

        Constraints that = (Constraints) o;

        if (batteryNotLow != that.batteryNotLow) return false;
        if (requiresCharging != that.requiresCharging) return false;
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false;
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false;
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false;
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false;
        if (state != that.state) return false;
        return contentUriTriggers.equals(that.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        int result = state.hashCode();
        result = 31 * result + (batteryNotLow ? 1 : 0);
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        // Folds the long into an int by XORing its high and low halves. For -1, 0xFFFFFFFFFFFFFFFF
        // ^ 0x00000000FFFFFFFF gives 0xFFFFFFFF00000000, whose low int is 0.
        result = 31 * result + (int) (contentTriggerUpdateDelayMillis ^ (contentTriggerUpdateDelayMillis >>> 32));
        result = 31 * result + (int) (contentTriggerMaxDelayMillis ^ (contentTriggerMaxDelayMillis >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }

    public Constraints(ConstraintsBuilder builder) {
        this.batteryNotLow = false;
        int api = Build.VERSION.SDK_INT;
        this.requiresCharging = false;
        this.state = builder.state;
        requiresDeviceIdle = false;
        requiresStorageNotLow = false;
        // Below API 24 the triggers stay the fresh empty object from the field initializer, not
        // the builder's.
        if (api >= 24) {
            contentUriTriggers = builder.contentUriTriggers;
            contentTriggerUpdateDelayMillis = -1;
            contentTriggerMaxDelayMillis = -1;
        }
    }

    /**
     * The delays are not copied, so a copy keeps -1 for both, and its triggers are the same object
     * as the source's.
     */
    public Constraints(Constraints other) {
        batteryNotLow = other.batteryNotLow;
        requiresCharging = other.requiresCharging;
        state = other.state;
        requiresDeviceIdle = other.requiresDeviceIdle;
        requiresStorageNotLow = other.requiresStorageNotLow;
        contentUriTriggers = other.contentUriTriggers;
    }

    /**
     * A builder for {@link Constraints}.
     */
    public static final class ConstraintsBuilder {
        public NetworkType state = NetworkType.NOT_REQUIRED;
        public final ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    }
}
