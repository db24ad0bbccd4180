package com.raldeno.tgpc.z25.util.http;

import com.raldator.zh.bafenyilib.request.http_config.ClientFactory;
import com.raldator.zh.bafenyilib.request.http_config.NullOnEmptyConverterFactory;

import g.a.f_2;
import g.a.l_2;
import g.a.r.b.b;
import g.a.r.e.b.e_2;

import java.util.List;

import o.c_2;
import o.e0;
import o.i0;
import o.j0.a.h_2;
import o.j_2;
import o.k0.a.a;

public class RxService {

    public static e0 retrofit = null;
    public static e0 retrofit1 = null;

    static {
        e0.b builder =
                new e0.b();

        builder.a("https://hanyu.baidu.com/");

        builder.a(ClientFactory.INSTANCE.getOkHttpClient());
        h_2 rxJavaCallAdapterFactory = h_2.a();
        List<c_2.a> callAdapterFactories = builder.e;
        i0.a(rxJavaCallAdapterFactory, "factory == null");
        callAdapterFactories.add(rxJavaCallAdapterFactory);
        List<j_2.a> factories = builder.d;
        NullOnEmptyConverterFactory nullOnEmptyConverterFactory = new NullOnEmptyConverterFactory();
        i0.a(nullOnEmptyConverterFactory, "factory == null");
        factories.add(nullOnEmptyConverterFactory);
        a gsonConverterFactory =
                a.a();
        List<j_2.a> factories1 = builder.d;
        i0.a(gsonConverterFactory, "factory == null");
        factories1.add(gsonConverterFactory);
        retrofit = builder.a();


        e0.b builder1 =
                new e0.b();

        builder1.a("http://app.dict.baidu.com/dictapp/");

        builder1.a(ClientFactory.INSTANCE.getOkHttpClient());
        h_2 rxJavaCallAdapterFactory1 = h_2.a();
        List<c_2.a> callAdapterFactories1 = builder1.e;
        i0.a(rxJavaCallAdapterFactory1, "factory == null");
        callAdapterFactories1.add(rxJavaCallAdapterFactory1);
        List<j_2.a> factories2 = builder1.d;
        NullOnEmptyConverterFactory nullOnEmptyConverterFactory1 = new NullOnEmptyConverterFactory();
        i0.a(nullOnEmptyConverterFactory1, "factory == null");
        factories2.add(nullOnEmptyConverterFactory1);
        a gsonConverterFactory1 =
                a.a();
        List<j_2.a> factories3 = builder1.d;
        i0.a(gsonConverterFactory1, "factory == null");
        factories3.add(gsonConverterFactory1);
        retrofit1 = builder1.a();
    }

    public static <T> T createApi(Class<T> clazz) {
        return retrofit.a(clazz);
    }

    public static <T> T createNewApi(Class<T> clazz) {
        return retrofit1.a(clazz);
    }


    // applies the subscribe and observe schedulers to the upstream
    public static <T> g.a.j_2<T, T> createThread() {
        return upstream -> {
            f_2<T> subscribed = upstream.a(g.a.s.a.a_4);
            l_2 scheduler = g.a.n.a.a.a_4;
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            int bufferSize = g.a.c_2.a;
            b.a(scheduler, "scheduler is null");
            b.a(bufferSize, "bufferSize");
            return new e_2<>(subscribed, scheduler, false, bufferSize);
        };
    }
}
