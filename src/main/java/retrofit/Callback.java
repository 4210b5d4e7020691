/*
 * Receives the outcome of an asynchronous call: a response or a throwable.
 */
package retrofit;


public interface Callback<T> {
    void onResponse(Call<T> call,retrofit2.Response<T> response);
    void onFailure(Call<T> call,Throwable th);
}
