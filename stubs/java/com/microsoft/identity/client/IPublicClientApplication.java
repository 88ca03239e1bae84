// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// the application type and the listener that createSingleAccountPublicClientApplication reports to.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface IPublicClientApplication {

    interface ISingleAccountApplicationCreatedListener {
        void onCreated(ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
