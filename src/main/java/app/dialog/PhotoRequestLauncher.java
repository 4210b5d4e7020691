package app.dialog;

import androidx.activity.result.ActivityResultLauncher;

import bf.Function1;

import cf.Lambda;

import se.Unit;

/**
 * Callback taking a Boolean that is unboxed but ignored, so true and false both launch the
 * request.
 */
public final class PhotoRequestLauncher extends Lambda implements Function1 {
    public final ActivityResultLauncher<Integer> launcher;
    
    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        // The launcher always receives the fixed input 222, whatever the argument.
        this.launcher.launch(222);
        return Unit.INSTANCE;
    }
    
    public PhotoRequestLauncher(ActivityResultLauncher<Integer> launcher) {
        super(1);
        this.launcher = launcher;
    }
}
