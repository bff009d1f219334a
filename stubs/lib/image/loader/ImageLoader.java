/*
 * Stand-in for the maker's image loader library (not published): loads a drawable resource, or
 * fetches an http(s) image on a worker thread, decodes it and sets it on the ImageView on the main
 * thread, keeping recent images in memory. A view that was given another image meanwhile keeps the
 * newer one.
 */
package lib.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {

    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(2);
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int TAG_MODEL = 0x7f7f0001;

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public Request load(Object model) {
        return new Request(model);
    }

    /** One image to put into views. */
    public final class Request {

        private final Object model;

        Request(Object model) {
            this.model = model;
        }

        public void into(ImageView view) {
            view.setTag(TAG_MODEL, model);
            if (model instanceof Integer) {
                view.setImageResource((Integer) model);
                return;
            }
            String url = model == null ? "" : model.toString();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                view.setImageDrawable(null);
                return;
            }
            Bitmap cached = CACHE.get(url);
            if (cached != null) {
                view.setImageBitmap(cached);
                return;
            }
            WORKERS.execute(() -> {
                Bitmap bitmap = fetch(url);
                MAIN.post(() -> {
                    if (bitmap != null) {
                        CACHE.put(url, bitmap);
                    }
                    if (model.equals(view.getTag(TAG_MODEL))) {
                        view.setImageBitmap(bitmap);
                    }
                });
            });
        }
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w("ImageLoader", "load " + url + " failed: " + e);
            return null;
        }
    }
}
