package com.cyvalin.deskflex.models;

/**
 * Element of the FlexCube/ReservationConfirmMessage reply. No code reads any of its fields, so
 * none are declared; Gson ignores the keys of the reply.
 */
public class ReservationCheckinValidationModel {

    /**
     * No args constructor for use in serialization
     *
     */
    public ReservationCheckinValidationModel() {
    }

}
