/*
 * Turns a Retrofit response body into the requested type in two passes over the same text. The
 * body is read once into a string. If its top level is a JSON object, it is first read as the
 * shared envelope, and an unsuccessful envelope becomes a StatusException carrying its ret and
 * msg. Otherwise, or on success, the text goes to the Gson type adapter, which must consume the
 * whole document.
 */
package com.solritro.excavatorservice.error.convert;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.solritro.excavatorservice.error.exception.StatusException;
import com.solritro.excavatorservice.observer.BaseResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;

public final class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body stream can be read only once, so the text is kept here and wrapped again below
        // for the adapter.
        String response = value.string();
        try {
            // check whether this is JsonObject or JsonArray
            Object object = new JSONTokener(response).nextValue();
            // Only a top-level object is checked against the envelope; an array body such as [1,2]
            // goes straight to the adapter.
            if (object instanceof JSONObject) {
                //如果这个代表后台统一返回格式
                BaseResponse apiResponse = GsonUtils.fromJson(response, BaseResponse.class);
                if (!apiResponse.isSuccess()) {
                    //自定义错误，方便逻辑统一处理
                    throw new StatusException(apiResponse.getRet(), apiResponse.getMsg());
                }
            }
        } catch (JSONException e) {
            // not parseable as JSON here; left to the adapter below
        }

        MediaType mediaType = value.contentType();
        // Re-encodes the kept string with the Content-Type charset, defaulting to UTF-8 when there
        // is no type or no charset parameter, and the reader decodes with that same charset.
        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
        InputStreamReader reader = new InputStreamReader(bis, Objects.requireNonNull(charset));
        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the value, for example {} {}, fails the conversion instead of
            // being ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
