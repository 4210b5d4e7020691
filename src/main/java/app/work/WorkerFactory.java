package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

/**
 * A factory for {@link ListenableWorker}s.
 * <p>
 * The {@link WorkerFactory} is responsible for creating instances of {@link ListenableWorker}s.
 */
public abstract class WorkerFactory {

    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    /**
     * Instantiates the named worker class through its (Context, WorkerParameters) constructor;
     * returns null if the class cannot be loaded or instantiated.
     */
    public final ListenableWorker createWorker2(Context context, String workerClassName, WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> workerClass = null;
        ListenableWorker workerInstance = null;
        try {
            // asSubclass rejects classes that are not ListenableWorkers. That failure, like a
            // class that cannot be loaded, is logged and leads to a null result.
            workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable throwable) {
            Logger.get().error(TAG, "Invalid class: " + workerClassName, throwable);
        }
        if (workerClass != null) {
            try {
                // Requires a declared constructor taking exactly (Context, WorkerParameters). Any
                // failure, including an exception thrown inside the constructor, is logged and
                // yields null.
                Constructor<? extends ListenableWorker> constructor = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class);
                workerInstance = constructor.newInstance(new Object[]{context, workerParameters});
            } catch (Throwable throwable) {
                Logger.get().error(TAG, "Could not instantiate " + workerClassName, throwable);
            }
        }
        // A worker that reports isUsed() has already been invoked. Returning it again is refused
        // with IllegalStateException.
        if (workerInstance != null && workerInstance.isUsed()) {
            String message = String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", getClass().getName(), workerClassName);
            throw new IllegalStateException(message);
        }
        return workerInstance;

    }
}
