/*
 * Turns a Boolean callback into an activity-result request by launching the held launcher with
 * input 222 and returning Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;




public final class PhotoRequestLauncherAlt extends Lambda implements Function1 {
    public final ActivityResultLauncher<Integer> launcher;
    
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The Boolean is unboxed and then ignored, so either value leads to this same launch.
        launcher.launch(222);
        return Unit.INSTANCE;
    }
    
    public PhotoRequestLauncherAlt(ActivityResultLauncher<Integer> launcher) {
        super(1);
        this.launcher = launcher;
    }
}
