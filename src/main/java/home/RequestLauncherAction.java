/*
 * A zero-argument Kotlin function object that holds a HomeFragment and two launchers. When
 * invoked, it passes them to HomeFragment.requestUsageAccessPermission and returns Unit, the same
 * steps FallbackLauncherAction takes.
 */
package home;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RequestLauncherAction extends Lambda implements Function0 {
    public final HomeFragment activity;
    public final ActivityResultLauncher<Integer> launcher;
    public final ActivityResultLauncher<Integer> fallbackLauncher;

    /**
     * The fragment and both launchers are kept unchanged until invoke passes them on.
     */
    public RequestLauncherAction(HomeFragment homeFragment, ActivityResultLauncher<Integer> activityResultLauncher, ActivityResultLauncher<Integer> activityResultLauncher2) {
        super(0);
        this.activity = homeFragment;
        this.launcher = activityResultLauncher;
        this.fallbackLauncher = activityResultLauncher2;
    }

    @Override
    public final Object invoke() {
        HomeFragment.requestUsageAccessPermission(this.activity, this.launcher, this.fallbackLauncher);
        return Unit.INSTANCE;
    }
}
