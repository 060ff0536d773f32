/*
 * Runs as background work that turns a "url" input into a downscaled PNG in the app cache
 * directory and returns its path under "filePath". Addresses accepted by UriUtils.isHttp go to
 * downloadBitmap, which fetches the image twice: once to read the bounds and once to decode. Any
 * other value is treated as a local file path and decoded with the same two passes. Both routes
 * share calculateInSampleSize, and a missing url, a null bitmap or an exception ends in a failure
 * result.
 */
package pl.braberex.better_player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;

import unnamed.UriUtils;
import unnamed.WorkData;
import unnamed.WorkDataSerializer;
import unnamed.WorkFailure;
import unnamed.WorkResult;
import unnamed.WorkSuccess;

public final class ImageWorker extends Worker {
    public ImageWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    // Largest power of two that keeps both half dimensions at least 256 pixels.
    public static int calculateInSampleSize(BitmapFactory.Options options) {
        int height = options.outHeight;
        int width = options.outWidth;
        // Images no larger than 256 on either side are decoded at full size.
        if (height <= 256 && width <= 256) {
            return 1;
        }
        int halfHeight = height / 2;
        int halfWidth = width / 2;
        int size = 1;
        // For 2000x1000 the halves are 1000 and 500: size 1 passes, then at size 2 the height half
        // gives 250 and the loop stops, so 2 is returned and the image decodes at about 1000x500.
        // For 300x300 the halves are 150, so the loop stops at once and returns 1.
        while (true) {
            if (halfHeight / size < 256 || halfWidth / size < 256) {
                break;
            }
            size *= 2;
        }
        return size;
    }

    public static Bitmap downloadBitmap(String url) {
        InputStream stream = null;
        Bitmap bitmap = null;
        try {
            URL imageUrl = new URL(url);
            URLConnection connection = imageUrl.openConnection();
            // A non-HTTP connection fails this cast; the exception is caught below and the method
            // returns null.
            stream = ((HttpURLConnection) connection).getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();
            // The first stream was consumed reading the bounds, so the image is fetched again.
            URLConnection secondConnection = imageUrl.openConnection();
            stream = ((HttpURLConnection) secondConnection).getInputStream();
            options.inSampleSize = calculateInSampleSize(options);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(stream, null, options);
        } catch (Exception e) {
            // A failed download yields a null bitmap.
        } finally {
            // Closes the stream opened last; on the normal path the first stream was already
            // closed before the second fetch.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        }
        return bitmap;
    }

    @Override
    public final WorkResult doWork() {
        Bitmap bitmap;
        try {
            WorkData inputData = this.mWorkerParams.mInputData;
            String url = inputData.getString("url");
            // A missing url fails the work immediately, before any decoding.
            if (url == null) {
                return new WorkFailure();
            }
            Uri uri = Uri.parse(url);
            if (UriUtils.isHttp(uri)) {
                bitmap = downloadBitmap(url);
            } else {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // Local files get the same bounds pass, so large files are also downsampled
                    // before full decoding.
                    BitmapFactory.decodeFile(url, options);
                    options.inSampleSize = calculateInSampleSize(options);
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeFile(url, options);
                } catch (Exception exception) {
                    bitmap = null;
                }
            }
            // The name comes from String.hashCode, so the same url always maps to the same file
            // and overwrites earlier output; a negative hash gives a name such as -42.png.
            int hashCode = url.hashCode();
            String fileName = hashCode + ".png";
            String fullPath = this.mAppContext.getCacheDir().getAbsolutePath() + "/" + fileName;
            // The path is built before this check, but nothing is written when decoding produced
            // no bitmap.
            if (bitmap == null) {
                return new WorkFailure();
            }
            try (FileOutputStream fos = new FileOutputStream(fullPath)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("filePath", fullPath);
            WorkData outputData = new WorkData(map);
            WorkDataSerializer.toByteArray(outputData);
            return new WorkSuccess(outputData);
        } catch (Exception exception) {
            exception.printStackTrace();
            return new WorkFailure();
        }
    }
}
