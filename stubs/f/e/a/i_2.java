/*
 * Stand-in for the image-loading library the app bundles under this renamed package (not
 * available): i_2.b(context) starts a request and a(...) names the image, a url or a resource id.
 */
package f.e.a;

import android.content.Context;

public final class i_2 {

    private final Context context;

    private i_2(Context context) {
        this.context = context;
    }

    public static i_2 b(Context context) {
        return new i_2(context);
    }

    public d_2<String> a(String url) {
        return new d_2<>(context, url);
    }

    public d_2<Integer> a(Integer resId) {
        return new d_2<>(context, resId);
    }
}
