/*
 * Provides a null-safe emptiness check for any raw Collection, where a null reference counts as
 * empty.
 */
package com.solritro.excavatorservice.jzq.util;

import java.util.Collection;

/**
 * 集合类工具类
 */
public class CollectionUtils {

    public static boolean isNullOrEmpty(Collection collection) {
        if (collection == null || collection.isEmpty()) {
            return true;
        }
        return false;
    }
}
