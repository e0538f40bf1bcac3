/*
 * Pairs with PicassoRetryTarget through shared public fields: the target it creates reads url and
 * imageView back from this object when its bitmap arrives. The retry decodes into a width x height
 * box with centerInside and onlyScaleDown, so images already smaller than the box are not
 * enlarged. If building or starting the retry throws, fallbackResId is loaded instead, and a
 * failure there is only logged.
 */
package zentalio.kajabiapp.customutils;

/**
 * Callback for the first load of url. On success the url is queued for caching. On error a resized
 * retry goes through a PicassoRetryTarget.
 */
class PicassoRetryCallback implements com.squareup.picasso.Callback
{


    public final int fallbackResId;
    public final android.widget.ImageView imageView;
    public final int width;
    public final String url;
    public final int height;

    public PicassoRetryCallback(final String url, final int width, final int height, final int fallbackResId, final android.widget.ImageView imageView)
    {
        this.url = url;
        this.width = width;
        this.height = height;
        this.imageView = imageView;
        this.fallbackResId = fallbackResId;
    }

    @Override
    public final void onSuccess()
    {
        try
        {
            final java.util.ArrayList<String> list = new java.util.ArrayList<>();
            list.add(this.url);
            // A one-element list holding this url; any exception is swallowed so a caching failure
            // never changes what the view shows.
            new zentalio.kajabiapp.utilities.ImageUtilities.LoadImagesIntoPicassoCache(list, null).execute();
        }
        catch (final Exception ex)
        {
        }
    }

    @Override
    public final void onError(Exception e)
    {
        // The target keeps only this reference, so url and imageView must not change before its
        // bitmap is delivered.
        final zentalio.kajabiapp.customutils.PicassoRetryTarget listener = new zentalio.kajabiapp.customutils.PicassoRetryTarget(this);
        final android.widget.ImageView imageView = this.imageView;
        final String url = this.url;

        try
        {
            final com.squareup.picasso.RequestCreator pc = com.squareup.picasso.Picasso.get().load(url).centerInside();
            // An exception thrown while building or starting this request lands in the fallback
            // branch below.
            pc.resize(width, height).onlyScaleDown().into(listener);
        }
        catch (final Exception ex)
        {
            try
            {
                // fit() sizes the resource to the view's measured bounds rather than to width and
                // height.
                com.squareup.picasso.Picasso.get().load(this.fallbackResId).fit().centerInside().into(imageView);
            }
            catch (final Exception ex2)
            {
                zentalio.kajabiapp.datadogutilities.DatadogUtilities.logImageLoadError(ex2, url, imageView);
            }
        }
    }
}
