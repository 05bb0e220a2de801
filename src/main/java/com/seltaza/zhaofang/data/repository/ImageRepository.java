/*
 * Handles photos on the device. It creates a file for the camera and maps picked Uris back to file
 * paths. It writes downscaled JPEG copies for upload and copies photos into the public Pictures
 * folder. getCameraPictureUri records the camera's file and Uri in instance fields, so a later
 * uriToPath on that same Uri resolves without the media store. The camera Uri must therefore be
 * requested before the result is mapped. Context comes from the application, except in
 * saveImageToSystemAlbum, which uses the one passed in.
 */
package com.seltaza.zhaofang.data.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.seltaza.zhaofang.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Photos on the device: where the camera writes, paths of picked images, compressed copies, the system album. */
public class ImageRepository {

    /** The longer side of a compressed photo, at most. */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality on the 0–100 scale that Bitmap.compress takes.
     */
    private static final int QUALITY = 80;

    /**
     * The FileProvider authority; getUriForFile only succeeds when it names a provider the app
     * declares.
     */
    private static final String FILE_PROVIDER = "com.seltaza.zhaofang.fileprovider";

    private static ImageRepository sInstance;

    /** The camera's last file and the content Uri it was handed as. */
    private File cameraFile;
    /**
     * Kept so that uriToPath can recognise the camera's own content Uri, which the media store
     * query would not resolve.
     */
    private Uri cameraUri;

    public static synchronized ImageRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ImageRepository();
        }
        return sInstance;
    }

    private static Context context() {
        return MyApplication.getContext();
    }

    /** A new file in the app's pictures folder for the camera to write to, as a content Uri it may be handed. */
    public Uri getCameraPictureUri() {
        // getExternalFilesDir returns null when shared storage is not available, so the app's
        // internal files folder is used instead.
        File dir = context().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // Creates the folder if it is missing, because the camera cannot write into a folder that
        // does not exist.
        dir.mkdirs();
        // A millisecond timestamp names the file, so each request gets a new file.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        cameraUri = FileProvider.getUriForFile(context(), FILE_PROVIDER, cameraFile);
        return cameraUri;
    }

    /** The file path of a file or media Uri, or null. */
    public String uriToPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Only the last Uri handed out is remembered. Earlier camera Uris fall through to the
        // content query below.
        if (uri.equals(cameraUri)) {
            return cameraFile.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Asks the content resolver for the DATA column, the file path the media store keeps.
            // A missing row or a null cursor gives null.
            try (Cursor cursor = context().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
            return null;
        }
        // For a file Uri, or any other scheme, the Uri's own path is taken as the file path.
        return uri.getPath();
    }

    /** A JPEG copy of the image in the cache folder, its longer side at most MAX_SIDE; null when it cannot be read. */
    public File compress(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side fits. For example, 4000×3000 gives 4000/1 and
        // 4000/2 = 2000, both above 1280, then 4000/4 = 1000, so the sample is 4 and the decode is
        // about 1000×750. When the bounds cannot be read the sides are -1, and the sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // The second decode reads pixels at the chosen sample size. A null result means the file
        // is not a readable image.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context().getCacheDir(), "compressed");
        dir.mkdirs();
        // nanoTime gives each copy its own name, so earlier copies are not overwritten.
        File out = new File(dir, "C_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            return null;
        } finally {
            // Frees the bitmap's pixels whether the write succeeded or failed.
            bitmap.recycle();
        }
        return out;
    }

    /** Copies the photo to the system album (the public Pictures folder) and has it scanned; the copy's path, or null. */
    public String saveImageToSystemAlbum(Context context, File file) {
        // Uses the shared public Pictures directory, not the app's own folder, so other apps can
        // see the copy.
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        // Keeps the source file's name, so a file of the same name already in the album is
        // overwritten.
        File copy = new File(album, file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB blocks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        // Scanning adds the copy to the media store, so gallery apps list it. The MIME type is
        // always given as JPEG.
        MediaScannerConnection.scanFile(context, new String[]{copy.getPath()}, new String[]{"image/jpeg"}, null);
        return copy.getPath();
    }
}
