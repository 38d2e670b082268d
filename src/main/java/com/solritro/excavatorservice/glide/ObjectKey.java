/*
 * Wraps one non-null object as a cache key. Equality and hash delegate to that object, and the
 * disk-cache digest gets its toString() as UTF-8 bytes.
 */
package com.solritro.excavatorservice.glide;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

final class ObjectKey implements Key {

    private final Object object;

    public ObjectKey(Object object) {
        // checkNotNull throws on null, so the other methods call the object without a null check.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object=" + object
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest md) {
        md.update(object.toString().getBytes(CHARSET));
    }
}
