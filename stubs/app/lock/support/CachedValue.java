/*
 * Stand-in for the library-internal type of app/lock/support/AppUtils.java's static field cachedRef (a merged class);
 * nothing reads it.
 */
package app.lock.support;

public final class CachedValue {
}
