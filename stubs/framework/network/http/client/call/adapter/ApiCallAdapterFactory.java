/*
 * Stand-in for the maker's Retrofit call adapter (not published): lets service methods return
 * ApiCall<P, R>, where R is the body type Retrofit converts.
 */
package framework.network.http.client.call.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        Type bodyType = getParameterUpperBound(1, (ParameterizedType) returnType);
        return new CallAdapter<Object, ApiCall<Object, Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public ApiCall<Object, Object> adapt(Call<Object> call) {
                return new ApiCall<>(call);
            }
        };
    }
}
