// Stand-in for the jaydenxiao "common" module (com.jaydenxiao.common.commonutils.CollectionUtils).
package com.jaydenxiao.common.commonutils;

import java.util.Collection;

/** Collection checks. */
public class CollectionUtils {
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
