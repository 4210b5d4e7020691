/*
 * Runnable that clears the pattern drawn on a PatternLockView when it runs, so the clear can be
 * posted and happen later rather than at once.
 */
package app.lock.change;

import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;

public final class PatternLockRunner implements Runnable
{
    public final int kind;
    public final PatternLockView view;
    
    public PatternLockRunner(PatternLockView patternLockView, int n) {
        this.kind = n;
        this.view = patternLockView;
    }
    
    @Override
    public final void run() {
        // Every value of kind reaches the same clearPattern call.
        switch (this.kind) {
            case 0: {
                this.view.clearPattern();
                return;
            }
            default: {
                this.view.clearPattern();
                return;
            }
        }
    }
}
