/*
 * Serves as a single Retrofit converter factory that treats the two directions differently. Every
 * response body goes through MyGsonResponseBodyConverter, built with a Gson type adapter for the
 * declared type. Request bodies are handed to the standard GsonConverterFactory. Both directions
 * share one Gson instance.
 */
package com.solritro.excavatorservice.error.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reads every answer through MyGsonResponseBodyConverter, so a failed envelope becomes a
 * StatusException; request bodies are written as plain Gson.
 */
public final class MyGsonConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();
    private final GsonConverterFactory requests = GsonConverterFactory.create(gson);

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This never returns null, so Retrofit uses this factory for every response type.
        // Factories registered after it are never asked about response bodies.
        return new MyGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requests.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
