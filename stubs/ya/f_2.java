/*
 * Stand-in for com.google.firebase.crashlytics.internal.persistence.FileStore under its R8 name ya.f_2 (Crashlytics;
 * no registry here serves it). Only what app/permission/ActionHandler.java, a merged class, uses: the directory b
 * its marker file goes into.
 */
package ya;

import java.io.File;

public class f_2 {
    public File b;
}
