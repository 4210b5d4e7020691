/*
 * Gives input content info one interface across API levels. From API 25 a platform
 * InputContentInfo is wrapped; before that, the content URI, description and link URI are kept in
 * plain fields. Callers go through impl, whose getContentInfo returns the platform object, or null
 * in the legacy form, which is how ContentInputConnection passes it to AndroidX.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {

    public interface ContentInfo {

        public abstract Uri getContentUri();

        public abstract ClipDescription getDescription();

        public abstract Object getContentInfo();

        public abstract Uri getLinkUri();

        public abstract void requestPermission();
    }

    public static final class Api25Info implements ContentInfo {

        public final InputContentInfo info;

        @Override
        public ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public Object getContentInfo() {
            return info;
        }

        @Override
        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            info.requestPermission();
        }

        /**
         * The argument must be a platform InputContentInfo, or the cast throws ClassCastException.
         */
        public Api25Info(Object obj) {
            info = (InputContentInfo) obj;
        }

        public Api25Info(Uri uri, ClipDescription clipdescription, Uri uri_1) {
            info = new InputContentInfo(uri, clipdescription, uri_1);
        }
    }

    public static final class LegacyInfo implements ContentInfo {

        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        @Override
        public Uri getContentUri() {
            return contentUri;
        }

        @Override
        public Object getContentInfo() {
            return null;
        }

        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public void requestPermission() {}

        @Override
        public ClipDescription getDescription() {
            return description;
        }

        public LegacyInfo(Uri uri, ClipDescription clipdescription, Uri uri_1) {
            contentUri = uri;
            description = clipdescription;
            linkUri = uri_1;
        }
    }


    public InputContentInfoCompat(Api25Info impl) {
        this.impl = impl;
    }

    public InputContentInfoCompat(Uri uri, ClipDescription description, Uri linkUrl) {

		// The platform constructor exists only from API 25, so older devices fall back to
		// LegacyInfo.
		if (Build.VERSION.SDK_INT >= 25)
			this.impl = new Api25Info(uri, description, linkUrl);
		else
			this.impl = new LegacyInfo(uri, description, linkUrl);
	}


    /**
     * Set once by either constructor and read directly by ContentInputConnection.
     */
    public final ContentInfo impl;
}
