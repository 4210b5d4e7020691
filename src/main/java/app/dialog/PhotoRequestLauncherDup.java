package app.dialog;

import androidx.activity.result.ActivityResultLauncher;

import bf.Function1;

import cf.Lambda;

import se.Unit;

/**
 * Same as PhotoRequestLauncher: the Boolean is ignored and any call launches with input 222.
 */
public final class PhotoRequestLauncherDup extends Lambda implements Function1 {
    public final ActivityResultLauncher<Integer> launcher;
    
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        launcher.launch(222);
        return Unit.INSTANCE;
    }
    
    public PhotoRequestLauncherDup(ActivityResultLauncher<Integer> launcher) {
        super(1);
        this.launcher = launcher;
    }
}
