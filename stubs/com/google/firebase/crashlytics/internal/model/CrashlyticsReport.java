/*
 * Stand-in for com.google.firebase.crashlytics.internal.model.CrashlyticsReport (firebase-crashlytics internals,
 * which no registry here serves). Only the members the app's merged classes use.
 */
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {

    public abstract static class FilesPayload {

        public static final class File {
            private final String filename;
            private final byte[] contents;

            public File(String filename, byte[] contents) {
                this.filename = filename;
                this.contents = contents;
            }

            public String getFilename() {
                return filename;
            }

            public byte[] getContents() {
                return contents;
            }
        }
    }
}
