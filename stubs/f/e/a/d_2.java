/*
 * Stand-in for the image library's request (renamed package, not available): a(imageView) shows
 * a resource id at once, or fetches a url on a worker thread and shows the decoded bitmap.
 */
package f.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d_2<T> {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final T model;

    d_2(Context context, T model) {
        this.context = context;
        this.model = model;
    }

    public void a(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        if (!(model instanceof String) || !((String) model).startsWith("http")) {
            return;
        }
        String url = (String) model;
        view.setTag(url);
        LOADER.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                MAIN.post(() -> {
                    // The view may have been rebound to another image meanwhile.
                    if (bitmap != null && url.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception ignored) {
                // The image stays empty, as with a broken link.
            }
        });
    }
}
