package retrofit;


/**
 * Receives either the response or the failure of a Call.
 */
public interface Callback<T> {
    void onResponse(Call<T> call,j0_2<T> response);
    void onFailure(Call<T> call,Throwable th);
}
