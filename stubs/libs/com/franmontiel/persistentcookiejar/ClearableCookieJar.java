// Stand-in for PersistentCookieJar (not served by the registry): only the members the app calls.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/** A CookieJar whose cookies can be wiped: the session ones only, or all of them. */
public interface ClearableCookieJar extends CookieJar {

    void clearSession();

    void clear();
}
