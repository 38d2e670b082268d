// Stand-in for RxHttpUtils (com.allen.library), not served here: a small wrapper over Retrofit 2,
// OkHttp 3 and RxJava 2.
package com.allen.library;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds Retrofit services whose calls return RxJava Observables. The Application calls
 * {@link #init} once before any request.
 */
public final class RxHttpUtils {

    private static String defaultBaseUrl;
    private static Converter.Factory converterFactory;
    private static OkHttpClient client = new OkHttpClient();
    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    private RxHttpUtils() {
    }

    /**
     * Sets the base URL of {@link #createApi(Class)} (it must end with "/"), the converter that
     * reads every response body, and the OkHttp interceptors run on every request, e.g. one that
     * adds the current access token.
     */
    public static synchronized void init(String baseUrl, Converter.Factory converter,
                                         okhttp3.Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (okhttp3.Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        defaultBaseUrl = baseUrl;
        converterFactory = converter;
        client = builder.build();
        retrofits.clear();
    }

    /** A service on the base URL given to {@link #init}. */
    public static <K> K createApi(Class<K> cls) {
        return createApi("", defaultBaseUrl, cls);
    }

    /** A service on baseUrl; the Retrofit behind it is kept under key until the URL changes. */
    public static synchronized <K> K createApi(String key, String baseUrl, Class<K> cls) {
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(converterFactory)
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit.create(cls);
    }

    /**
     * GETs url on a background thread and emits the body unread; an HTTP error status ends in
     * onError.
     */
    public static Observable<ResponseBody> downloadFile(String url) {
        return Observable.fromCallable(() -> {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            return response.body();
        }).subscribeOn(Schedulers.io());
    }
}
