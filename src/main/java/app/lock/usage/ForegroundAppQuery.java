package app.lock.usage;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.text.TextUtils;

import reactive.ResultMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each tick to the package most recently moved to the foreground. With no such event in the
 * last six minutes, the package found before is still in front. Returns "" if there is none or if
 * that package is in the system set.
 */
public final class ForegroundAppQuery implements ResultMapper {

  public final UsageStatsHelper helper;
  private String lastForeground = "";

  public ForegroundAppQuery(UsageStatsHelper helper) {
    this.helper = helper;
  }

  @Override
  public final Object apply(Object o) {
    // The Long is only null-checked; its value is never used.
    Long aLong = (Long) o;
    UsageStatsHelper helper = this.helper;
    Intrinsics.checkNotNullParameter(helper, "this$0");
    Intrinsics.checkNotNullParameter(aLong, "it");
    String foregroundAppPackage = "";
    try {
      String currentActivityName = foregroundAppPackage;
      long time = System.currentTimeMillis();
      // Query the events of the last six minutes
      long token = time - 360000;
      UsageEvents.Event event = new UsageEvents.Event();
      UsageStatsManager usageStatsManager = helper.usageStatsManager;
      UsageEvents usageEvents = null;
      // With no UsageStatsManager no events are read, and the result is "".
      if (usageStatsManager != null) {
        try {
          usageEvents = usageStatsManager.queryEvents(token, time);
        } catch (Exception e) {
          // If the query throws, the empty result is returned without scanning.
          return foregroundAppPackage;
        }
      }
      // Each MOVE_TO_FOREGROUND overwrites the previous match, so the last one in iteration order
      // wins. A failure on one event is logged and the scan continues.
      while ((usageEvents != null) && usageEvents.hasNextEvent()) {
        try {
          usageEvents.getNextEvent(event);
          if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
            String packageName = event.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "event.packageName");
            currentActivityName = packageName;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // With no event in the window, the package found before is still in front.
      if (TextUtils.isEmpty(currentActivityName)) currentActivityName = lastForeground;
      lastForeground = currentActivityName;
      // Packages in the system set are never reported as the foreground app.
      if (!TextUtils.isEmpty(currentActivityName) && !helper.packageSystemSet.contains(currentActivityName)) {
        foregroundAppPackage = currentActivityName;
      }
      return foregroundAppPackage;
    } catch (Exception e) {
      e.printStackTrace();
      return foregroundAppPackage;
    }
  }
}
