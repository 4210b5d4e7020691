/*
 * Holds the UsageStatsManager and the set of system packages that ForegroundAppQuery reads on each
 * tick. The Context argument of both constructors is accepted but not stored.
 */
package app.lock.usage;

import android.app.usage.UsageStatsManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Set;

public final class UsageStatsHelper {

  public final UsageStatsManager usageStatsManager;
  public final HashSet<String> packageSystemSet;

  public UsageStatsHelper(Context context, UsageStatsManager usageStatsManager, HashSet<String> packageSystemSet) {
    Intrinsics.checkNotNullParameter(packageSystemSet, "packageSystemSet");
    this.usageStatsManager = usageStatsManager;
    this.packageSystemSet = packageSystemSet;
  }

  /** For the service's set, which is a HashSet held as a MutableSet. */
  public UsageStatsHelper(Context context, UsageStatsManager usageStatsManager, Set<String> packageSystemSet) {
    // The cast throws ClassCastException if the given Set is not a HashSet. A HashSet argument
    // picks the more specific constructor directly.
    this(context, usageStatsManager, (HashSet<String>) packageSystemSet);
  }
}
