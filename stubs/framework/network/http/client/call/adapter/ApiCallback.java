/*
 * Stand-in for the maker's Retrofit call adapter (not published): the result callback of ApiCall,
 * called on the main looper.
 */
package framework.network.http.client.call.adapter;

import retrofit2.Call;
import retrofit2.Response;

public interface ApiCallback<P, R> {

    void onSuccess(ApiCall<P, R> call, Response<R> response);

    void onFailure(Call<R> call, Throwable t);
}
