package app.lock.usage;

import android.app.usage.UsageStatsManager;
import android.content.Context;

import runtime.NullChecks;

import java.util.HashSet;

public final class UsageStatsHelper {

  public final UsageStatsManager usageStatsManager;
  public final HashSet<String> packageSystemSet;

  /**
   * Only packageSystemSet is null-checked. usageStatsManager may be null, and then queries find no
   * foreground package.
   */
  public UsageStatsHelper(Context context, UsageStatsManager usageStatsManager, HashSet<String> packageSystemSet) {
    NullChecks.checkParameter(packageSystemSet, "packageSystemSet");
    this.usageStatsManager = usageStatsManager;
    this.packageSystemSet = packageSystemSet;
  }
}
