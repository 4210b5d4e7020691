/*
 * Wraps an editor's input connection so content committed by a keyboard is offered first to an
 * AndroidX commit-content listener, falling back to the wrapped connection's own commitContent.
 * The platform content info passes through this package's compat wrapper and then through
 * AndroidX's wrap before the listener sees it.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener listener;

    public ContentInputConnection(InputConnection inputConnection, androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener handler) {
        // Passing false makes the wrapper immutable, so its target connection cannot be replaced
        // later.
        super(inputConnection, false);
        listener = handler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputcontentinfo, int i, Bundle bundle) {
        InputContentInfoCompat inputcontentinfocompat;
        // The platform content info can only be wrapped from API 25 on
        if(inputcontentinfo == null || Build.VERSION.SDK_INT < 25) {
            inputcontentinfocompat = null;
        } else {
            InputContentInfoCompat.Api25Info contentinfo = new InputContentInfoCompat.Api25Info(inputcontentinfo);
            inputcontentinfocompat = new InputContentInfoCompat(contentinfo);
        }
        // Returns true if either the listener or the wrapped connection handled the content, and
        // false only when both decline; once the listener accepts, the wrapped connection is never
        // called.
        handled: {
            if(listener.onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat.wrap(inputcontentinfocompat == null ? null : inputcontentinfocompat.impl.getContentInfo()), i, bundle)) {
                break handled;
            }
            if(super.commitContent(inputcontentinfo, i, bundle)) {
                break handled;
            }
            return false;
        }
        return true;
    }
}
