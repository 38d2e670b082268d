/*
 * Both helpers block until Glide has downloaded the URL into its disk cache, then return that
 * cached File, or null if anything throws. Glide's future rejects get() on the main thread, which
 * lands in the catch and yields null, so call them from a background thread.
 */
package com.solritro.excavatorservice.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageCacheUtils {

    /**
     * 拿缓存后的图片文件 4.x
     */
    public static File getCacheFileTo4x(Context context, String url) {
        File file = null;
        try {
            FutureTarget<File> future = Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit();
            file = future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }


    /**
     * 拿缓存后的图片文件 3.x
     */
    public static File getCacheFileTo3x(Context context, String url) {
        File file = null;
        try {
            file = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

}
