/*
 * Keeps every navigation inside the web view: both shouldOverrideUrlLoading overloads load the
 * requested address into the same view themselves and return true, so the system never hands a
 * link to another app. The url given at construction is only compared with the requested address,
 * and each branch of that comparison loads the same address.
 */
package zentalio.kajabiapp.customutils;

/**
 * Web view client that handles every link itself instead of leaving it to the system.
 */
class LoadEveryLinkWebViewClient extends android.webkit.WebViewClient
{

    /**
     * Compared case-insensitively with each requested address; may be null or empty.
     */
    public final String url;

    @Override
    public boolean shouldOverrideUrlLoading(final android.webkit.WebView view, final String url)
    {
        final String passedUrl = url;
        final android.webkit.WebView currentWebView = view;
        final String currentFullUrl = this.url;

        // With an empty stored url or empty requested address the link is still loaded here.
        if (zentalio.kajabiapp.utilities.StringUtilities.isNullOrEmpty(currentFullUrl) || zentalio.kajabiapp.utilities.StringUtilities.isNullOrEmpty(passedUrl))
        {
            currentWebView.loadUrl(passedUrl);
            return true;
        }

        if (passedUrl.equalsIgnoreCase(currentFullUrl))
        {
            currentWebView.loadUrl(passedUrl);
            return true;
        }

        // An address that differs from the stored url is loaded the same way.
        currentWebView.loadUrl(passedUrl);

        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final android.webkit.WebView view, final android.webkit.WebResourceRequest request)
    {
        final android.webkit.WebView currentWebView = view;
        final android.webkit.WebResourceRequest currentRequest = request;
        final String currentFullUrl = this.url;

        // This overload loads every link itself, whether or not it equals the stored url,
        // and returns true.
        if (currentRequest != null)
        {
            // A null request or a request with no Uri loads nothing but is still reported as
            // handled by the final return.
            final android.net.Uri passedUrl = currentRequest.getUrl();

            if (passedUrl != null)
            {
                if (zentalio.kajabiapp.utilities.StringUtilities.isNullOrEmpty(currentFullUrl))
                {
                    currentWebView.loadUrl(passedUrl.toString());
                }
                else if (passedUrl.toString().equalsIgnoreCase(currentFullUrl))
                {
                    currentWebView.loadUrl(passedUrl.toString());
                }
                else
                {
                    currentWebView.loadUrl(passedUrl.toString());
                }
            }
        }

        // True tells the web view that the app has handled this navigation itself.
        return true;
    }

    public LoadEveryLinkWebViewClient(final String url)
    {
        super();
        this.url = url;
    }
}
