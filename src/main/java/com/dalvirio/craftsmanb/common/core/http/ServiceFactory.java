package com.dalvirio.craftsmanb.common.core.http;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.utils.PreferenceManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services. The Retrofit is built once, on the base URL of the string resource
 * base_url; every request carries the stored access token in the "token" header.
 */
public class ServiceFactory {
    /** Header the server reads the access token from. */
    public static final String TOKEN_HEADER = "token";

    private static ServiceFactory sInstance;
    private Retrofit retrofit;

    private ServiceFactory() {
    }

    public static synchronized ServiceFactory getInstance() {
        if (sInstance == null) {
            sInstance = new ServiceFactory();
        }
        return sInstance;
    }

    public synchronized <T> T getService(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Read on every request, so a new login or a logout takes effect at once.
                            String token = PreferenceManager.getInstance().getCurrentUserAccessToken();
                            Request request = chain.request();
                            if (token != null) {
                                request = request.newBuilder().header(TOKEN_HEADER, token).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(PreferenceManager.getInstance().getContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
