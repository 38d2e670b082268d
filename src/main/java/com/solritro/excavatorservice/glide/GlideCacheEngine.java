/*
 * Declares a class with no fields, constructors or methods.
 */
package com.solritro.excavatorservice.glide;

public class GlideCacheEngine {
}
