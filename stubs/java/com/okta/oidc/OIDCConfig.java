// Stand-in for Okta's OIDC Android library (not served here; sign-in services are not rebuilt):
// the client configuration OktaManager builds. Nothing reads it back: there is no service.
package com.okta.oidc;

public class OIDCConfig {
    private final String clientId;
    private final String discoveryUri;

    private OIDCConfig(Builder b) {
        clientId = b.clientId;
        discoveryUri = b.discoveryUri;
    }

    public static class Builder {
        private String clientId;
        private String discoveryUri;

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        /**
         * Ignored here, as are endSessionRedirectUri and scopes, whereas Okta's builder keeps all
         * three in the config it creates.
         */
        public Builder redirectUri(String redirectUri) {
            return this;
        }

        public Builder endSessionRedirectUri(String endSessionRedirectUri) {
            return this;
        }

        public Builder scopes(String... scopes) {
            return this;
        }

        public Builder discoveryUri(String discoveryUri) {
            this.discoveryUri = discoveryUri;
            return this;
        }

        public OIDCConfig create() {
            return new OIDCConfig(this);
        }
    }
}
