// Stand-in for Microsoft's MSAL common library (not served here): the app only borrows this
// class's TAG as a log tag.
package com.microsoft.identity.common.internal.net;

public final class ObjectMapper {
    public static final String TAG = "ObjectMapper";

    private ObjectMapper() {
    }
}
