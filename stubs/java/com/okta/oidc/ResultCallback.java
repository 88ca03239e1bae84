// Stand-in for Okta's OIDC Android library (not served here; sign-in services are not rebuilt):
// the callback of a browser sign-in.
package com.okta.oidc;

public interface ResultCallback<T, U extends Exception> {
    void onSuccess(T result);

    void onCancel();

    void onError(String msg, U exception);
}
