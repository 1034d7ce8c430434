// Stand-in for PersistentCookieJar (not served by the registry): only the members the app calls.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/** Durable cookie storage. */
public interface CookiePersistor {

    List<Cookie> loadAll();

    /** Stores the cookies, replacing stored cookies with the same identity. */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
