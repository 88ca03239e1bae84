/*
 * Adapts a list of Floor entries for a spinner, showing each floor's name in the floor_row layout.
 * The closed spinner and its drop-down both go through initView, so they look the same.
 */
package com.cyvalin.deskflex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.Floor;

import java.util.ArrayList;

public class FloorSpinnerAdapter extends ArrayAdapter<Floor> {

    public FloorSpinnerAdapter(Context context, ArrayList<Floor> floorList) {
        // Resource id 0 is passed because initView inflates the row layout itself and ArrayAdapter
        // never uses a default one.
        super(context, 0, floorList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is and only its text is overwritten; a null item leaves
        // the previous text in place.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.floor_row, parent, false);
        }

        TextView txtFloorName = convertView.findViewById(R.id.txtSpnFloorName);
        Floor floorItem = getItem(position);

        if (floorItem != null) {
            txtFloorName.setText(floorItem.getName());
        }

        return convertView;
    }

}
