/*
 * Builds server URLs from the saved setting, read again on every call so a newly saved server
 * applies at once.
 */
package shared;

import android.content.Context;
import android.net.Uri;

import application.AppContainer;

import okhttp3.HttpUrl;

public final class ApiUrls {
    /** The saved server URL ("app_config" pref_key_web_url) if it is one, else the setting school.url. */
    public static String getBaseUrl() {
        String url = AppContainer.getMyApplicationContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)
                .getString("pref_key_web_url", null);
        // HttpUrl.parse gives null for anything that is not an http or https URL, so a malformed
        // saved value falls back just like a missing one.
        if (url == null || HttpUrl.parse(url) == null) {
            url = System.getProperty("school.url", "https://admin.portal.example/");
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** A path on the server as a URL there; an absolute URL as it is. */
    public static String resolve(String path) {
        return path == null || Uri.parse(path).isAbsolute() ? path : getBaseUrl() + path;
    }
}
