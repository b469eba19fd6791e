// Stand-in for OkGo 3's Response (com.lzy.okgo, served by no registry): the converted body handed to a callback.
package com.lzy.okgo.model;

/**
 * Only the body is here; OkGo's Response also has the code, headers and error.
 */
public final class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
