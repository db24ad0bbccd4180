// Stands in for the maker's SDK HTTP client factory (com.raldator.zh.bafenyilib, not served; a Kotlin object there).
package com.raldator.zh.bafenyilib.request.http_config;

import okhttp3.OkHttpClient;

public final class ClientFactory {

    public static final ClientFactory INSTANCE = new ClientFactory();

    private final OkHttpClient okHttpClient = new OkHttpClient();

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
