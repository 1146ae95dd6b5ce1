/*
 * Creates Retrofit service proxies for the learn-the-animals API, with JSON bodies decoded by
 * Gson. createService configures the shared OkHttp builder with body-level logging and timeouts,
 * attaches the built client to the shared Retrofit builder, and creates the requested interface.
 */
package com.example.ignacio.learntheanimals.WS;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LTAService {

    // The system property "lta.api.base.url" points the client at another server, such as the
    // offers stand-in of stubs/ on this machine.
    public static final String API_BASE_URL = System.getProperty("lta.api.base.url", "http://animals-api.example/api/learn_the_animals/");

    public static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    private static Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create());


    public static <S> S createService(Class<S> serviceClass) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        httpClient.addInterceptor(logging);
        // Connecting fails after 5 seconds and reading after 20 seconds without data.
        httpClient.connectTimeout(5, TimeUnit.SECONDS);
        httpClient.readTimeout(20, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();

        return retrofit.create(serviceClass);
    }
}
