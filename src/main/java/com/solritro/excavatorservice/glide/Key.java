package com.solritro.excavatorservice.glide;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    String STRING_CHARSET_NAME = "UTF-8";

    /**
     * Digest bytes are written in this charset, so the same key always hashes to the same bytes.
     */
    Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);

    /**
     * Adds all uniquely identifying information to the given digest.
     *
     * @param messageDigest the {@link MessageDigest} to update with uniquely identifying information
     * @see #equals(Object)
     * @see #hashCode()
     */
    void updateDiskCacheKey(MessageDigest messageDigest);

    /**
     * Equal keys must also write identical bytes to the digest and return the same hashCode.
     */
    boolean equals(Object o);

    int hashCode();
}
