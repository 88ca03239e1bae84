/*
 * Gson-mapped configuration holding a client id, user agent, account mode, redirect URI, a broker
 * flag and a list of authorities. Each authority names a type and an audience carrying a tenant
 * id. The @SerializedName keys fix the JSON names, so Java fields can be renamed freely, but
 * changing a key breaks reading and writing existing JSON. @Expose only takes effect when the Gson
 * instance is built to exclude unexposed fields. The nested classes are static with no-arg
 * constructors, so Gson can create them on its own.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ADJsonConfigModel {

    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("authorization_user_agent")
    @Expose
    private String authorizationUserAgent;
    @SerializedName("account_mode")
    @Expose
    private String accountMode;
    @SerializedName("redirect_uri")
    @Expose
    private String redirectUri;
    @SerializedName("broker_redirect_uri_registered")
    @Expose
    private boolean broker_redirect_uri_registered;
    @SerializedName("authorities")
    @Expose
    private List<Authority> authorities = null;

    public ADJsonConfigModel() {
    }

    /**
     * This constructor leaves broker_redirect_uri_registered at its default of false.
     */
    public ADJsonConfigModel(String clientId, String authorizationUserAgent, String accountMode, String redirectUri, List<ADJsonConfigModel.Authority> authorities) {
        this.clientId = clientId;
        this.authorizationUserAgent = authorizationUserAgent;
        this.accountMode = accountMode;
        this.redirectUri = redirectUri;
        this.authorities = authorities;
    }

    public ADJsonConfigModel(String clientId, String authorizationUserAgent, String accountMode, String redirectUri, boolean broker_redirect_uri_registered, List<ADJsonConfigModel.Authority> authorities) {
        this.clientId = clientId;
        this.authorizationUserAgent = authorizationUserAgent;
        this.accountMode = accountMode;
        this.redirectUri = redirectUri;
        this.authorities = authorities;
        this.broker_redirect_uri_registered = broker_redirect_uri_registered;
    }

    public boolean isBroker_redirect_uri_registered() {
        return broker_redirect_uri_registered;
    }

    public void setBroker_redirect_uri_registered(boolean broker_redirect_uri_registered) {
        this.broker_redirect_uri_registered = broker_redirect_uri_registered;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAuthorizationUserAgent() {
        return authorizationUserAgent;
    }

    public void setAuthorizationUserAgent(String authorizationUserAgent) {
        this.authorizationUserAgent = authorizationUserAgent;
    }

    public String getAccountMode() {
        return accountMode;
    }

    public void setAccountMode(String accountMode) {
        this.accountMode = accountMode;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model.
     */
    public List<ADJsonConfigModel.Authority> getAuthorities() {
        return authorities;
    }

    public void setAuthorities(List<ADJsonConfigModel.Authority> authorities) {
        this.authorities = authorities;
    }


    /**
     * One element of the authorities JSON array, whose audience key maps to a nested object.
     */
    public static class Authority {

        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("audience")
        @Expose
        private Audience audience;

        public Authority() {
        }

        public Authority(String type, Audience audience) {
            this.type = type;
            this.audience = audience;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Audience getAudience() {
            return audience;
        }

        public void setAudience(Audience audience) {
            this.audience = audience;
        }

    }

    /**
     * The nested object under an authority's audience key, with tenantId read from tenant_id.
     */
    public static class Audience {

        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("tenant_id")
        @Expose
        private String tenantId;

        public Audience() {
        }

        public Audience(String type, String tenantId) {
            this.type = type;
            this.tenantId = tenantId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

    }
}
