/*
 * Handle for one HTTP request that runs synchronously or asynchronously, can be cancelled, and
 * clones.
 */
package retrofit;

import java.io.IOException;


public interface Call<T> extends Cloneable {
    retrofit2.Response<T> execute() throws IOException;
    void enqueue(Callback<T> callback);
    void cancel();
    boolean isExecuted();
    Call<T> clone();
    okhttp3.Request request();
}
