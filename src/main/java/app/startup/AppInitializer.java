/*
 * Runs AndroidX Startup initializers. discoverComponents takes metadata entries whose value equals
 * the androidx_startup string, loads those classes, keeps the ones implementing Initializer, and
 * initializes each. initializeComponent creates an initializer reflectively, creates its
 * dependencies first, and caches the result per class, so each is created at most once. A set of
 * classes in progress, shared through one request, detects cycles. getInstance lazily builds a
 * single process-wide instance on the application context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import applock.fingerprintpassword.applockz.R;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


public final class AppInitializer {

    public static final Object lock = new Object();

    /**
     * volatile so the unlocked first check in getInstance never sees a partly constructed
     * instance.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;

    public final HashSet discovered;

    /**
     * Maps each initializer class to what its create returned; an entry is added only after
     * success, so a failing initializer has no entry and is attempted again on a later request.
     */
    public final HashMap initialized;

    public final void discoverComponents(Bundle bundle) {
        String s = appContext.getString(R.string.androidx_startup);
        // A null bundle, such as a component with no metadata, initializes nothing.
        if(bundle != null) {
            try {
                HashSet hashset = new HashSet();
                Iterator iterator = bundle.keySet().iterator();
                do {
                    if(!iterator.hasNext())
                        break;
                    String s1 = (String)iterator.next();
                    // Only keys whose value equals the androidx_startup string name initializers;
                    // a listed class that can't be found aborts discovery with StartupException.
                    if(s.equals(bundle.getString(s1, null))) {
                        Class<Initializer> initializerclass = Initializer.class;
                        Class cl = Class.forName(s1);
                        if(initializerclass.isAssignableFrom(cl))
                            discovered.add(cl);
                    }
                } while(true);
                Iterator iterator1 = discovered.iterator();
                do {
                    if(!iterator1.hasNext())
                        break;
                    Class cl1 = (Class) iterator1.next();
                    // One in-progress set spans the whole discovery pass, so a cycle running
                    // through several discovered classes is still caught.
                    initializeComponent(cl1, hashset);
                } while(true);
            } catch(ClassNotFoundException classnotfoundexception) {
                throw new StartupException(classnotfoundexception);
            }
        }
    }

    public final Object initializeComponent(Class cl, HashSet hashset) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if(tracing)
                Trace.beginSection(cl.getSimpleName());
            // A class still in the set is being initialized further up the chain
            if(hashset.contains(cl)) {
                String s = String.format("Cannot initialize %s. Cycle detected.", cl.getName());
                throw new IllegalStateException(s);
            }
            if(initialized.containsKey(cl)) {
                Object obj = initialized.get(cl);
                return obj;
            } else {
                Object obj1;
                // Example: if A depends on B and B on A, A is added, then B, and the nested
                // request for A finds A in the set and throws.
                hashset.add(cl);
                try {
                    Initializer initializer = (Initializer) cl.getDeclaredConstructor().newInstance();
                    List list = initializer.dependencies();
                    if(!list.isEmpty()) {
                        for(Iterator iterator = list.iterator(); iterator.hasNext();) {
                            Class cl2 = (Class)iterator.next();
                            if(!initialized.containsKey(cl2))
                                initializeComponent(cl2, hashset);
                        }

                    }
                    obj1 = initializer.create(appContext);
                    // Removal matters because the cycle check runs before the cache lookup; a
                    // class left in the set would be reported as a cycle when requested again
                    // later in the same pass.
                    hashset.remove(cl);
                    initialized.put(cl, obj1);
                } catch(Throwable throwable) {
                    // Every failure, reflective ones included, is wrapped in StartupException, so
                    // a failure deep in a dependency chain is wrapped once more at each level.
                    throw new StartupException(throwable);
                }
                return obj1;
            }
        } finally {
            Trace.endSection();
        }
    }

    public static AppInitializer getInstance(Context context) {
        if(instance == null)
            synchronized(lock) {
                if(instance == null)
                    instance = new AppInitializer(context);
            }
        return instance;
    }

    public AppInitializer(Context context) {
        // Keeping the application context means a passed-in activity isn't retained by the
        // singleton.
        appContext = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }
}
