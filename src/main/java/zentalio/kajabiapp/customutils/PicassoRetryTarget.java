/*
 * Receives the resized retry started by PicassoRetryCallback.onError and writes into the parent's
 * ImageView. A bitmap under 100 MB is shown and its url is then queued for caching; one of 100 MB
 * or more is logged and replaced by the null_medium placeholder. Unlike PicassoCallbackTarget it
 * reports to no callback, so a null bitmap or a failed load leaves the view as it was.
 */
package zentalio.kajabiapp.customutils;

import android.graphics.drawable.Drawable;

class PicassoRetryTarget implements com.squareup.picasso.Target
{

    /**
     * Supplies url and imageView, read when the bitmap is delivered rather than when this target
     * is built.
     */
    public final zentalio.kajabiapp.customutils.PicassoRetryCallback parent;

    public PicassoRetryTarget(final zentalio.kajabiapp.customutils.PicassoRetryCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onBitmapLoaded(android.graphics.Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from)
    {
        final zentalio.kajabiapp.customutils.PicassoRetryCallback parent = this.parent;
        final String url = parent.url;
        final android.widget.ImageView imageView = parent.imageView;

        if (bitmap != null)
        {
            // Bitmaps of 100 MB or more are not shown
            if (bitmap.getByteCount() < 104857600)
            {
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
                    // Returning here skips the caching step, so a url whose bitmap could not be
                    // shown is not queued.
                    return;
                }

                try
                {
                    // Same caching request as PicassoRetryCallback.onSuccess; exceptions are
                    // ignored so display is unaffected.
                    final java.util.ArrayList<String> list = new java.util.ArrayList<>();
                    list.add(url);
                    new zentalio.kajabiapp.utilities.ImageUtilities.LoadImagesIntoPicassoCache(list, null).execute();
                }
                catch (final Exception ex)
                {
                }
            }
            else
            {
                // Created only to give the logger a throwable; it has no message or cause.
                final Exception iDunnoException = new Exception();
                zentalio.kajabiapp.datadogutilities.DatadogUtilities.logImageLoadError(iDunnoException, url, imageView);
                imageView.setImageResource(zentalio.kajabiapp.R.mipmap.null_medium);
                imageView.invalidate();
            }
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable)
    {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable)
    {
    }
}
