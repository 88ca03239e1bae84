/*
 * Models a JSON response that lists sites, each with identifiers, a set of independent Boolean
 * flags and text settings, plus an IsMultiSite flag. Gson builds the outer object, fills sites
 * with a list holding one Site per element of the Sites array, and sets isMultiSite. Site is a
 * static nested class, so Gson can create it without an outer instance. Nothing here ties the flag
 * to the list size, so IsMultiSite false may arrive alongside several sites, or true alongside
 * one.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteResponseModel {

    @Expose
    @SerializedName("Sites")
    private List<Site> sites = null;
    @Expose
    @SerializedName("IsMultiSite")
    private Boolean isMultiSite;

    /**
     * No args constructor for use in serialization
     */

    public SiteResponseModel() {
    }

    public SiteResponseModel(List<Site> sites, Boolean isMultiSite) {
        super();
        this.sites = sites;
        this.isMultiSite = isMultiSite;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object. The setter likewise keeps the caller's list rather than a copy.
     */
    public List<Site> getSites() {
        return sites;
    }

    public void setSites(List<Site> sites) {
        this.sites = sites;
    }

    public Boolean getIsMultiSite() {
        return isMultiSite;
    }

    public void setIsMultiSite(Boolean isMultiSite) {
        this.isMultiSite = isMultiSite;
    }


    /**
     * One entry of the Sites array. Each field is filled independently from its own key, and any
     * field whose key is missing stays null.
     */
    public static class Site {

        @Expose
        @SerializedName("ID")
        private Integer id;
        @Expose
        @SerializedName("SiteID")
        private String siteID;
        @Expose
        @SerializedName("ActiveDirectory")
        private Boolean activeDirectory;
        @Expose
        @SerializedName("ActiveDirectorySAML")
        private Boolean activeDirectorySAML;
        @Expose
        @SerializedName("Okta")
        private Boolean okta;
        @Expose
        @SerializedName("OktaSAML")
        private Boolean oktaSAML;
        @Expose
        @SerializedName("GoogleSSO")
        private Boolean googleSSO;
        @Expose
        @SerializedName("NormalLogin")
        private Boolean normalLogin;
        @Expose
        @SerializedName("AD_ClientID")
        private String aDClientID;
        @Expose
        @SerializedName("AD_TenantID")
        private String aDTenantID;
        @Expose
        @SerializedName("SiteType")
        private String siteType;
        @Expose
        @SerializedName("V_Name")
        private String vName;
        @Expose
        @SerializedName("Logo")
        private String logo;
        @Expose
        @SerializedName("SiteURL")
        private String siteURL;
        @Expose
        @SerializedName("Okta_ClientID")
        private String oktaClientID;
        @Expose
        @SerializedName("Okta_DomainURL")
        private String oktaDomainURL;

        /**
         * No args constructor for use in serialization
         */

        public Site() {
        }

        /**
         * Takes all sixteen fields positionally. Six Boolean parameters run in a row, as do eight
         * Strings, so swapped arguments among them compile silently.
         */
        public Site(Integer id, String siteID, Boolean activeDirectory, Boolean activeDirectorySAML, Boolean okta, Boolean oktaSAML, Boolean googleSSO, Boolean normalLogin, String aDClientID, String aDTenantID, String siteType, String vName, String logo, String siteURL, String oktaClientID, String oktaDomainURL) {
            super();
            this.id = id;
            this.siteID = siteID;
            this.activeDirectory = activeDirectory;
            this.activeDirectorySAML = activeDirectorySAML;
            this.okta = okta;
            this.oktaSAML = oktaSAML;
            this.googleSSO = googleSSO;
            this.normalLogin = normalLogin;
            this.aDClientID = aDClientID;
            this.aDTenantID = aDTenantID;
            this.siteType = siteType;
            this.vName = vName;
            this.logo = logo;
            this.siteURL = siteURL;
            this.oktaClientID = oktaClientID;
            this.oktaDomainURL = oktaDomainURL;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSiteID() {
            return siteID;
        }

        public void setSiteID(String siteID) {
            this.siteID = siteID;
        }

        public Boolean getActiveDirectory() {
            return activeDirectory;
        }

        public void setActiveDirectory(Boolean activeDirectory) {
            this.activeDirectory = activeDirectory;
        }

        public Boolean getActiveDirectorySAML() {
            return activeDirectorySAML;
        }

        public void setActiveDirectorySAML(Boolean activeDirectorySAML) {
            this.activeDirectorySAML = activeDirectorySAML;
        }

        public Boolean getOkta() {
            return okta;
        }

        public void setOkta(Boolean okta) {
            this.okta = okta;
        }

        public Boolean getOktaSAML() {
            return oktaSAML;
        }

        public void setOktaSAML(Boolean oktaSAML) {
            this.oktaSAML = oktaSAML;
        }

        public Boolean getGoogleSSO() {
            return googleSSO;
        }

        public void setGoogleSSO(Boolean googleSSO) {
            this.googleSSO = googleSSO;
        }

        public Boolean getNormalLogin() {
            return normalLogin;
        }

        public void setNormalLogin(Boolean normalLogin) {
            this.normalLogin = normalLogin;
        }

        public String getaDClientID() {
            return aDClientID;
        }

        public void setaDClientID(String aDClientID) {
            this.aDClientID = aDClientID;
        }

        public String getaDTenantID() {
            return aDTenantID;
        }

        public void setaDTenantID(String aDTenantID) {
            this.aDTenantID = aDTenantID;
        }

        public String getSiteType() {
            return siteType;
        }

        public void setSiteType(String siteType) {
            this.siteType = siteType;
        }

        public String getvName() {
            return vName;
        }

        public void setvName(String vName) {
            this.vName = vName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSiteURL() {
            return siteURL;
        }

        public void setSiteURL(String siteURL) {
            this.siteURL = siteURL;
        }

        public String getOktaClientID() {
            return oktaClientID;
        }

        public void setOktaClientID(String oktaClientID) {
            this.oktaClientID = oktaClientID;
        }

        public String getOktaDomainURL() {
            return oktaDomainURL;
        }

        public void setOktaDomainURL(String oktaDomainURL) {
            this.oktaDomainURL = oktaDomainURL;
        }

    }

}
