/*
 * Starts the held activity-result launcher with input 222 each time invoke is called, then returns
 * Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;




public final class PhotoRequestLauncher extends Lambda implements Function1 {
    public final ActivityResultLauncher<Integer> launcher;
    
    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        // The argument is only unboxed: true and false launch alike, while null fails before the
        // launch.
        this.launcher.launch(222);
        return Unit.INSTANCE;
    }
    
    public PhotoRequestLauncher(ActivityResultLauncher<Integer> launcher) {
        super(1);
        this.launcher = launcher;
    }
}
