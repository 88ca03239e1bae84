// Stand-in for Okta's OIDC Android library (not served here; sign-in services are not rebuilt):
// the callback of a request such as a profile fetch or a sign-out.
package com.okta.oidc;

public interface RequestCallback<T, U extends Exception> {
    void onSuccess(T result);

    void onError(String error, U exception);
}
