/*
 * Stand-in for the maker's Retrofit call adapter (not published): the service methods' return type.
 * It wraps a Retrofit Call; enqueue runs it on OkHttp's threads and hands the result to the callback
 * on the main looper.
 */
package framework.network.http.client.call.adapter;

import android.os.Handler;
import android.os.Looper;

import framework.net.http.api.core.error.ApiException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @param <P> the request body type
 * @param <R> the response body type
 */
public class ApiCall<P, R> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Call<R> call;

    ApiCall(Call<R> call) {
        this.call = call;
    }

    public Call<R> getCall() {
        return call;
    }

    /**
     * A 2xx answer goes to onSuccess; any other status goes to onFailure as an ApiException with
     * that status; an I/O or conversion error goes to onFailure as it is.
     */
    public void enqueue(ApiCallback<P, R> callback) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> c, Response<R> response) {
                if (response.isSuccessful()) {
                    MAIN.post(() -> callback.onSuccess(ApiCall.this, response));
                } else {
                    ApiException error = new ApiException(response.code(), response.message());
                    MAIN.post(() -> callback.onFailure(c, error));
                }
            }

            @Override
            public void onFailure(Call<R> c, Throwable t) {
                MAIN.post(() -> callback.onFailure(c, t));
            }
        });
    }

    public void cancel() {
        call.cancel();
    }
}
