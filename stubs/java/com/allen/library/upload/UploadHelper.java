// Stand-in for RxHttpUtils (com.allen.library), not served here: the app's multipart helpers.
package com.allen.library.upload;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the parts of a multipart request: each params entry (null params add none) becomes a
 * form field, each file path a file part under its key. Null or empty paths are skipped.
 */
public class UploadHelper {

    public static List<MultipartBody.Part> getMultipartPart(String key, Map<String, Object> params,
                                                            String filePath) {
        List<MultipartBody.Part> parts = fields(params);
        addFile(parts, key, filePath);
        return parts;
    }

    public static List<MultipartBody.Part> getMultipartPartImages(String key, Map<String, Object> params,
                                                                  List<String> paths) {
        List<MultipartBody.Part> parts = fields(params);
        addFiles(parts, key, paths);
        return parts;
    }

    /** Files of paths1 go under key1 and those of paths2 under key2; either list may be null. */
    public static List<MultipartBody.Part> getMultipartPartImages(String key1, String key2,
                                                                  Map<String, Object> params,
                                                                  List<String> paths1, List<String> paths2) {
        List<MultipartBody.Part> parts = fields(params);
        addFiles(parts, key1, paths1);
        addFiles(parts, key2, paths2);
        return parts;
    }

    public static List<MultipartBody.Part> getMultipartPartImagesApply(Map<String, Object> params,
                                                                       String key1, String key2,
                                                                       String path1, String path2) {
        List<MultipartBody.Part> parts = fields(params);
        addFile(parts, key1, path1);
        addFile(parts, key2, path2);
        return parts;
    }

    public static List<MultipartBody.Part> getMultipartPartImagesApplySJ(Map<String, Object> params,
                                                                         String key1, String key2, String key3,
                                                                         String path1, String path2,
                                                                         List<String> paths3) {
        List<MultipartBody.Part> parts = getMultipartPartImagesApply(params, key1, key2, path1, path2);
        addFiles(parts, key3, paths3);
        return parts;
    }

    private static List<MultipartBody.Part> fields(Map<String, Object> params) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                parts.add(MultipartBody.Part.createFormData(e.getKey(), String.valueOf(e.getValue())));
            }
        }
        return parts;
    }

    private static void addFiles(List<MultipartBody.Part> parts, String key, List<String> paths) {
        if (paths != null) {
            for (String path : paths) {
                addFile(parts, key, path);
            }
        }
    }

    private static void addFile(List<MultipartBody.Part> parts, String key, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        File file = new File(path);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(
                MediaType.parse(type != null ? type : "application/octet-stream"), file);
        parts.add(MultipartBody.Part.createFormData(key, file.getName(), body));
    }
}
