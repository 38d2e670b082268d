// Stand-in for RxHttpUtils (com.allen.library), not served here.
package com.allen.library.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to destFileDir/fileName (replacing it) on the thread that delivers
 * it, and reports progress, completion and errors on the main thread.
 */
public abstract class DownloadObserver implements Observer<ResponseBody> {

    private final String fileName;
    private final String destFileDir;

    public DownloadObserver(String fileName, String destFileDir) {
        this.fileName = fileName;
        this.destFileDir = destFileDir;
    }

    /**
     * Called at each whole percent (when the length is known) and once more with isCompleted
     * true; totalLength is -1 when the server sends no length.
     */
    protected abstract void onSuccess(long currentLength, long totalLength, float progress,
                                      boolean isCompleted, String filePath);

    protected abstract void onError(String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody body) {
        File file = new File(destFileDir, fileName);
        long total = body.contentLength();
        long current = 0;
        int reported = 0;
        byte[] buffer = new byte[8192];
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                if (total > 0 && current * 100 / total > reported) {
                    reported = (int) (current * 100 / total);
                    post(current, total, false, file);
                }
            }
        } catch (IOException e) {
            onError(e);
            return;
        }
        post(current, total, true, file);
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        AndroidSchedulers.mainThread().scheduleDirect(() -> onError(msg));
    }

    @Override
    public void onComplete() {
    }

    private void post(long current, long total, boolean done, File file) {
        float progress = total > 0 ? current * 100f / total : (done ? 100f : 0f);
        AndroidSchedulers.mainThread().scheduleDirect(
                () -> onSuccess(current, total, progress, done, file.getAbsolutePath()));
    }
}
