package kr.e777.daeriya.jang1007.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds Retrofit services whose callbacks run on the main thread.
 */
public class DefaultRestClient
{
    /**
     * The server's address; a run or a test points it at a server on this machine.
     */
    public static String baseUrl = "https://service.example/";

    /**
     * A client whose requests carry the user agent and the tag that names the request.
     */
    public <T> T getClient(Class<T> service, final String userAgent, final String tag)
    {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor()
        {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).header("tag", tag).build());
            }
        }).build();

        // Every callback is posted to the main looper, so onResponse and onFailure may touch views
        // directly.
        final Handler handler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(handler::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
