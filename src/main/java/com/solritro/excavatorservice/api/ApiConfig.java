package com.solritro.excavatorservice.api;

/**
 * Where the app's backend lives. BASE_URL ends with "/" because the API paths are relative and
 * image paths are joined straight onto it.
 */
public class ApiConfig {

    /**
     * Read from the "excavator.base_url" setting, so it points at the server on this machine.
     */
    public static final String BASE_URL = System.getProperty("excavator.base_url", "http://127.0.0.1:8080/");

    /**
     * Key under which the HTTP wrapper keeps the Retrofit instance for BASE_URL.
     */
    public static final String DEFAULT_KEY = "default_key";
}
