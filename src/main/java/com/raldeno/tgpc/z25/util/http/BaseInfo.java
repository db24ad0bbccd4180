package com.raldeno.tgpc.z25.util.http;

/**
 * The JSON envelope of the dictapp and hanyu APIs: the answer sits under "data".
 */
public class BaseInfo<T> {

    public T data;

    public T getData() {
        return data;
    }
}
