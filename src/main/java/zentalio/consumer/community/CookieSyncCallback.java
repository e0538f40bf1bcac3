/*
 * Callback that ignores the value it receives and copies every stored cookie into the given
 * CookieManager, using each cookie's URL and attribute string.
 */
package zentalio.consumer.community;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.ArrayList;

import zentalio.consumer.common.cookies.Cookie;

public final class CookieSyncCallback implements ValueCallback {
    public final ArrayList cookies;
    public final CookieManager cookieManager;

    public CookieSyncCallback(ArrayList arrayList, CookieManager cookieManager) {
        this.cookies = arrayList;
        this.cookieManager = cookieManager;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The raw list is treated as holding Cookie objects. An empty list sets nothing.
        for (Cookie cookie : (ArrayList<Cookie>) this.cookies) {
            this.cookieManager.setCookie(cookie.getUrl(), cookie.getAttributes());
        }
    }
}
