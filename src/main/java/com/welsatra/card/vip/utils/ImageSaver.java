/*
 * Two entry points feed one writer. saveBase64 decodes on the caller's thread. saveFromUrl
 * downloads on a new thread and posts the bytes to the main thread before writing. The writer
 * picks PNG or JPEG from the first bytes, then stores the picture through MediaStore on Android 10
 * and later, or as a plain file in the public Pictures directory before that. Failures come back
 * as short onFailed messages.
 */
package com.welsatra.card.vip.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves a picture (base64 data, or downloaded from a URL) to the gallery's Pictures folder. The
 * result comes on the main thread.
 */
public final class ImageSaver {

    public interface SaveCallback {
        /** path: the saved picture's content URI (Android 10+) or file path. */
        void onSaved(String path);

        void onFailed(String message);
    }

    /**
     * Bound to the main looper; it carries the download results back to the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageSaver() {
    }

    /** data: plain base64, or a data URL ("data:image/png;base64,..."). */
    public static void saveBase64(Context context, String data, SaveCallback callback) {
        byte[] bytes;
        try {
            // Everything after the first comma is decoded, so "data:image/png;base64,AAAA" yields
            // "AAAA". With no comma, indexOf gives -1 and +1 makes 0, so the whole string is
            // decoded.
            bytes = Base64.decode(data.substring(data.indexOf(',') + 1), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            callback.onFailed("bad base64 picture");
            return;
        }
        // Decoding and saving both run on the calling thread, so the callback fires before this
        // method returns.
        save(context, bytes, callback);
    }

    public static void saveFromUrl(Context context, String url, SaveCallback callback) {
        // One new thread per call, since network access on the main thread throws
        // NetworkOnMainThreadException.
        new Thread(() -> {
            try {
                byte[] bytes = download(url);
                MAIN.post(() -> save(context, bytes, callback));
            } catch (IOException | RuntimeException e) {
                // RuntimeException is caught as well: for example, a file: URL opens a connection
                // that is not HTTP, so the cast in download throws ClassCastException.
                MAIN.post(() -> callback.onFailed("download failed: " + e.getMessage()));
            }
        }, "ImageSaver").start();
    }

    private static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status but 200 fails, including 204 and redirects the connection doesn't follow
            // itself, such as http to https.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream; the buffer is never empty, so a 0
                // can't end the loop early.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            // Runs after the copy or any throw, releasing the connection.
            connection.disconnect();
        }
    }

    private static void save(Context context, byte[] bytes, SaveCallback callback) {
        // An empty download or decode counts as a failure rather than being written as an empty
        // file.
        if (bytes.length == 0) {
            callback.onFailed("empty picture");
            return;
        }
        // Matches the first four bytes of the PNG signature; anything else, GIF or WebP included,
        // gets a .jpg name and the image/jpeg type.
        boolean png = bytes.length > 4 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        String name = "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg");
        try {
            // On Android 10 and later the gallery row is inserted first to get a URI, then the
            // bytes are written into it; this path needs no storage permission for the app's own
            // pictures.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    callback.onFailed("gallery refused the picture");
                    return;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // openOutputStream may return null; the write then throws
                    // NullPointerException, and the catch below reports it through onFailed.
                    out.write(bytes);
                }
                callback.onSaved(uri.toString());
            } else {
                // Before Android 10 this path needs the storage write permission; without it,
                // opening the file throws and the failure is reported.
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File file = new File(dir, name);
                // The folder is created when missing; it is an error only when it still doesn't
                // exist after mkdirs.
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("no Pictures folder");
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                callback.onSaved(file.getAbsolutePath());
            }
        } catch (IOException | RuntimeException e) {
            callback.onFailed("save failed: " + e.getMessage());
        }
    }
}
