/*
 * Builds Retrofit clients for several backend base paths and hands out ApiInterface proxies over
 * them. Every builder method makes a new Retrofit, stores it in the shared static field and
 * returns it, so no client is reused between calls. The general and quotes clients run on an
 * OkHttp client that carries PassThroughInterceptor and body logging. The beauty and inter-count
 * clients use Retrofit's default client, with no interceptors. baseUrl sets the address and
 * callback thread for all four.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.app.pixelLab.editor.apiTools.ApiInterface;
import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    /**
     * Each builder method overwrites this, so it holds whichever client was built last.
     */
    private static Retrofit retrofit = null;


    /**
     * Body logging is added twice here: once as a network interceptor from getOkHttpClient and
     * once as an application interceptor, so each exchange is logged on both layers.
     */
    public static Retrofit getClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client = getOkHttpClient();
        client.addInterceptor(interceptor);
        Retrofit.Builder builder = new Retrofit.Builder();
        baseUrl(builder, "https://www.backend.example/quoteandphoto/api/users/");
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        OkHttpClient okHttpClient = client.build();
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.client(okHttpClient);
        retrofit = builder.build();
        return retrofit;
    }
    /**
     * With no client passed, Retrofit builds its own default OkHttp client, so these calls get no
     * logging or PassThroughInterceptor.
     */
    private static Retrofit getClientForBeauty(){
        Retrofit.Builder builder = new Retrofit.Builder();
        baseUrl(builder, "https://backend.example/beautycare/api/");
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofit = builder.build();
        return retrofit;
    }

    private static Retrofit getClientForInterCount(){
        Retrofit.Builder builder = new Retrofit.Builder();
        baseUrl(builder, "https://backend.example/beautycare/api/common/");
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofit = builder.build();
        return retrofit;
    }
    public static Retrofit getClientForQuotes(){
        OkHttpClient.Builder client=getOkHttpClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        // Unlike the other base URLs, this one uses plain http.
        baseUrl(builder, "http://backend.example/videostatus/api/users/");
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        OkHttpClient okHttpClient = client.build();
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.client(okHttpClient);
        retrofit = builder.build();
        return retrofit;
    }

    /**
     * Sets url as base URL; with the system property pixellab.api.host set (e.g. http://127.0.0.1:8080), that
     * takes the place of its scheme and host, the path stays. Callbacks run on the main thread, as Retrofit
     * does by itself on a device.
     */
    private static void baseUrl(Retrofit.Builder builder, String url) {
        String host = System.getProperty("pixellab.api.host");
        builder.baseUrl(host == null ? url : host + url.substring(url.indexOf('/', url.indexOf("//") + 2)));
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
    }

    /**
     * Building the client and calling newBuilder returns a builder that already holds both network
     * interceptors, so callers can still add their own.
     */
    private static OkHttpClient.Builder getOkHttpClient() {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(new PassThroughInterceptor())
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).build().newBuilder();
    }
    /**
     * Builds a fresh Retrofit and proxy on each call; callers that want reuse must keep the
     * result.
     */
    public static ApiInterface getRetroBeauty(){
        return getClientForBeauty().create(ApiInterface.class);
    }

    public static ApiInterface getRetrofit(){
        return getClient().create(ApiInterface.class);
    }
    public static ApiInterface getRetrofitForInterCount(){
        return getClientForInterCount().create(ApiInterface.class);
    }
    public static ApiInterface getRetrofitForQoutes(){
        return getClientForQuotes().create(ApiInterface.class);
    }


}
