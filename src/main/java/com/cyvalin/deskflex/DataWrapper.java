/*
 * Serializable holder that keeps a list of SpaceListViewMapView items given to its constructor and
 * returns it through a package-private getter.
 */
package com.cyvalin.deskflex;

import com.cyvalin.deskflex.models.SpaceListViewMapView;

import java.io.Serializable;
import java.util.ArrayList;

public class DataWrapper implements Serializable {
    private ArrayList<SpaceListViewMapView> parliaments;

    DataWrapper(ArrayList<SpaceListViewMapView> parliaments) {
        this.parliaments = parliaments;
    }

    ArrayList<SpaceListViewMapView> getParliaments() {
        return parliaments;
    }
}
