/*
 * Builds the Retrofit instances that the API interfaces are created from, and supplies the thread
 * transformer used for their calls. The instances for Service_DOMAIN and Dictapp_DOMAIN are built
 * once in the static initializer, so those URLs must be set before this class is first used. The
 * poetry instance is built anew on each call. All three use the OkHttpClient from ClientFactory,
 * the RxJava2 call adapter and the same converter order.
 */
package com.raldeno.tgpc.z25.util.http;

import com.raldator.zh.bafenyilib.request.http_config.ClientFactory;
import com.raldator.zh.bafenyilib.request.http_config.NullOnEmptyConverterFactory;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RxService {

    /**
     * These fields are public and mutable, so reassigning one changes what later createApi or
     * createDictappApi calls build on.
     */
    public static Retrofit retrofit = null;
    public static Retrofit dictappRetrofit = null;

    static {
        Retrofit.Builder builder =
                new Retrofit.Builder();

        builder.baseUrl(AppConstant.Service_DOMAIN);

        builder.client(ClientFactory.INSTANCE.getOkHttpClient());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit tries converter factories in the order they are added, so
        // NullOnEmptyConverterFactory gets each body before Gson does.
        builder.addConverterFactory(new NullOnEmptyConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();


        Retrofit.Builder dictappBuilder =
                new Retrofit.Builder();

        dictappBuilder.baseUrl(AppConstant.Dictapp_DOMAIN);

        dictappBuilder.client(ClientFactory.INSTANCE.getOkHttpClient());
        dictappBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        dictappBuilder.addConverterFactory(new NullOnEmptyConverterFactory());
        dictappBuilder.addConverterFactory(GsonConverterFactory.create());
        dictappRetrofit = dictappBuilder.build();
    }

    public static <T> T createApi(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * Returns a new proxy over the shared dictapp instance; NetApi uses this for every request.
     */
    public static <T> T createDictappApi(Class<T> clazz) {
        return dictappRetrofit.create(clazz);
    }

    // the poetry API, on the base URL set in AppConstant.Poetry_DOMAIN when the call is made
    public static <T> T createPoetryApi(Class<T> clazz) {
        // Reads Poetry_DOMAIN on every call, so a changed value applies to the next proxy.
        // Retrofit rejects a base URL that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(AppConstant.Poetry_DOMAIN)
                .client(ClientFactory.INSTANCE.getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(clazz);
    }


    // applies the subscribe and observe schedulers to the upstream
    public static <T> ObservableTransformer<T, T> createThread() {
        // subscribeOn keeps the HTTP call off the main thread, and observeOn delivers onNext and
        // onError on it, so observers can update views directly.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
