/*
 * Supplies a spinner with one row per space, showing the space name. The closed spinner and its
 * drop-down list both go through initView, so they look alike and reuse views the same way.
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
import com.cyvalin.deskflex.models.Space;

import java.util.ArrayList;

public class SpaceSpinnerAdapter extends ArrayAdapter<Space> {


    /**
     * Resource 0 is passed because rows are never inflated by ArrayAdapter itself; initView does
     * it.
     */
    public SpaceSpinnerAdapter(@NonNull Context context, ArrayList<Space> items) {
        super(context,0,items);
    }

    @Override
    public View getView(int position , View convertView , ViewGroup parent){
            return initView(position,convertView,parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }
    private View initView(int position, View convertView, ViewGroup parent) {
        // Inflates space_row only when no recycled view is offered; parent gives layout params but
        // the row is not attached.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.space_row, parent, false);
        }

        TextView space_name = convertView.findViewById(R.id.txtSpnSpaceName);
        Space item = getItem(position);

        // A null item leaves the text a recycled row already held.
        if (item != null) {
            space_name.setText(item.getName());
        }

        return convertView;
    }

}
