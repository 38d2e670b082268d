/*
 * Creates a FileApi client through RxHttpUtils, keyed by ApiConfig.DEFAULT_KEY against
 * ApiConfig.BASE_URL.
 */
package com.solritro.excavatorservice.api;

import com.allen.library.RxHttpUtils;

public class ApiHelper {

    public static FileApi getFileApi(){
        return RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, FileApi.class);
    }
}
