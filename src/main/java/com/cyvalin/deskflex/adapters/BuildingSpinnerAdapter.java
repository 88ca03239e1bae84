/*
 * Shows Building objects in a spinner by writing each building's name into the building_row
 * layout. The closed spinner and the drop-down list share one row builder. A row is inflated only
 * when no recycled view is supplied; otherwise the old row is refilled in place.
 */
package com.cyvalin.deskflex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.Building;

import java.util.ArrayList;

public class BuildingSpinnerAdapter extends ArrayAdapter<Building> {


    public BuildingSpinnerAdapter(@NonNull Context context, @NonNull ArrayList<Building> buildinglist) {
        // Resource id 0 is never used for inflation, because getView and getDropDownView both
        // route to initView.
        super(context, 0, buildinglist);
    }


    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.building_row, parent, false);

        // The TextView lookup runs on every call, recycled rows included, because no holder object
        // caches it.
        TextView txtSpnBuildingName = (TextView) convertView.findViewById(R.id.txtSpnBuildingName);
        Building building = getItem(position);
        // For a null Building the row keeps its previous text; otherwise only the name is shown,
        // not the whole object.
        if (building != null) {

            txtSpnBuildingName.setText(building.getName());

        }
        return convertView;
    }


}
