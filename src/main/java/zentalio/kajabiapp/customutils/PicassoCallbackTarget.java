/*
 * Puts a bitmap delivered by Picasso into an ImageView and reports the outcome to a Picasso
 * Callback. Bitmaps under 100 MB are shown and followed by onSuccess. A null bitmap, or one of 100
 * MB or more, ends in onError; the oversized case is also logged and replaced by the null_medium
 * placeholder first. Failures reported by Picasso pass straight through to the callback.
 */
package zentalio.kajabiapp.customutils;

import android.graphics.drawable.Drawable;

class PicassoCallbackTarget implements com.squareup.picasso.Target
{

    /**
     * Every path through onBitmapLoaded and onBitmapFailed calls this without a null check, so it
     * must be non-null.
     */
    public final com.squareup.picasso.Callback callback;
    public final android.widget.ImageView imageView;
    public final String url;

    public PicassoCallbackTarget(final android.widget.ImageView imageView, final String url, final com.squareup.picasso.Callback callback)
    {
        this.imageView = imageView;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onBitmapLoaded(final android.graphics.Bitmap bitmap, final com.squareup.picasso.Picasso.LoadedFrom from)
    {
        final com.squareup.picasso.Callback c = this.callback;

        // A null bitmap skips both display and placeholder and falls through to onError with a
        // fresh exception.
        if (bitmap != null)
        {
            // Bitmaps of 100 MB or more are not shown
            if (bitmap.getByteCount() < 104857600)
            {
                final String url = this.url;
                final android.widget.ImageView imageView = this.imageView;
                try
                {
                    imageView.setImageBitmap(bitmap);
                    imageView.invalidate();
                }
                catch (final Exception ex)
                {
                    zentalio.kajabiapp.datadogutilities.DatadogUtilities.logImageLoadError(ex, url, imageView);
                    imageView.setImageResource(zentalio.kajabiapp.R.mipmap.null_medium);
                    imageView.invalidate();
                }

                // Reached even when setImageBitmap threw, so the callback hears success while the
                // placeholder is showing.
                c.onSuccess();
                return;
            }

            final String url2 = this.url;
            final android.widget.ImageView imageView2 = this.imageView;
            final Exception iDunnoException = new Exception();
            zentalio.kajabiapp.datadogutilities.DatadogUtilities.logImageLoadError(iDunnoException, url2, imageView2);
            imageView2.setImageResource(zentalio.kajabiapp.R.mipmap.null_medium);
            imageView2.invalidate();
        }

        // For an oversized bitmap this runs after the placeholder was set; the exception carries
        // no message or cause.
        final Exception imageLoadException = new Exception();
        c.onError(imageLoadException);
    }

    @Override
    public final void onBitmapFailed(final Exception e, final Drawable errorDrawable)
    {
        this.callback.onError(e);
    }

    @Override
    public final void onPrepareLoad(final Drawable placeHolderDrawable)
    {
    }
}
