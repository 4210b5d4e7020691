package retrofit;

import java.io.IOException;


/**
 * Synchronous execute and callback-based enqueue, plus cancel and clone.
 */
public interface Call<T> extends Cloneable {
    j0_2<T> execute() throws IOException;
    void enqueue(Callback<T> callback);
    void cancel();
    boolean isExecuted();
    Call<T> clone();
    nf.x_2 request();
}
