package com.cyvalin.deskflex.models;

/**
 * Element of the Login/CheckByMultiTenantSites reply. No code reads any of its fields, so none are
 * declared; Gson ignores the keys of the reply.
 */
public class MultiTanentModel {

    /**
     * No args constructor for use in serialization
     *
     */
    public MultiTanentModel() {
    }

}
