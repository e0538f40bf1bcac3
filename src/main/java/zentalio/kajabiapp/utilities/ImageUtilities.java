package zentalio.kajabiapp.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Icon tinting, image loading through Picasso and image downloads.
 */
public final class ImageUtilities {

    private static OkHttpClient client;

    private ImageUtilities() {
    }

    /**
     * Tints the drawable resource. It is not mutated, so the tint lands in the resource's shared
     * state and later loads of the same icon come out tinted too; callers that drop the result
     * rely on that.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color);
        }
        return drawable;
    }

    public static Drawable tintImage(Context context, int drawableRes, int color) {
        return getTintedDrawable(context, drawableRes, color);
    }

    public static Drawable tintDrawable(Context context, int drawableRes, int color) {
        return getTintedDrawable(context, drawableRes, color);
    }

    public static void loadImage(String url, ImageView imageView, int placeholderRes) {
        loadImage(url, imageView, placeholderRes, false);
    }

    /**
     * Loads the url into the view, showing the placeholder while loading, on failure and for an
     * empty url. With fit the image is cropped to fill the view.
     */
    public static void loadImage(String url, ImageView imageView, int placeholderRes, boolean fit) {
        if (imageView == null) {
            return;
        }
        if (StringUtilities.isNullOrBlank(url)) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        RequestCreator request = Picasso.get().load(url).placeholder(placeholderRes).error(placeholderRes);
        if (fit) {
            request = request.fit().centerCrop();
        }
        request.into(imageView);
    }

    /**
     * Downloads the url's bytes off the main thread, then on the main thread calls
     * listener.onTaskComplete(bytes, 1), or (null, -1) when the download fails.
     */
    public static void downloadImage(final OnTaskCompleteListener listener, Context context, final String url) {
        final Handler mainHandler = new Handler(context.getMainLooper());
        new Thread(() -> {
            byte[] bytes = null;
            try (Response response = httpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    bytes = response.body().bytes();
                }
            } catch (IOException | IllegalArgumentException e) {
                bytes = null;
            }
            final byte[] result = bytes;
            mainHandler.post(() -> listener.onTaskComplete(result, result == null ? -1 : 1));
        }, "image-download").start();
    }

    private static synchronized OkHttpClient httpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * Fetches each url through Picasso so the images sit in its cache; the listener, if any, then
     * gets onTaskComplete(number loaded, 1).
     */
    public static class LoadImagesIntoPicassoCache extends AsyncTask<Void, Void, Integer> {
        private final List<String> urls;
        private final OnTaskCompleteListener listener;

        public LoadImagesIntoPicassoCache(List<String> urls, OnTaskCompleteListener listener) {
            this.urls = urls;
            this.listener = listener;
        }

        @Override
        protected Integer doInBackground(Void... nothing) {
            int loaded = 0;
            for (String url : urls) {
                if (StringUtilities.isNullOrBlank(url)) {
                    continue;
                }
                try {
                    Picasso.get().load(url).get();
                    loaded++;
                } catch (IOException e) {
                    L.m("Image not cached: " + url);
                }
            }
            return loaded;
        }

        @Override
        protected void onPostExecute(Integer loaded) {
            if (listener != null) {
                listener.onTaskComplete(loaded, 1);
            }
        }
    }
}
