/*
 * Supplies a spinner with one row per user, showing the user name. The closed spinner and its
 * drop-down list both go through initView, so they share the floor_row layout and the same view
 * reuse.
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
import com.cyvalin.deskflex.models.UserModel;

import java.util.ArrayList;

public class UserSpinnerAdapter extends ArrayAdapter<UserModel> {

    /**
     * Resource 0 is passed because ArrayAdapter never inflates rows itself here; initView builds
     * them.
     */
    public UserSpinnerAdapter(@NonNull Context context, ArrayList<UserModel> items) {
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
        // floor_row is inflated only when no recycled view is offered; parent supplies layout
        // params but the row is not attached.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.floor_row, parent, false);
        }

        TextView user_name = convertView.findViewById(R.id.txtSpnFloorName);
            UserModel item = getItem(position);

        // With a null item, a recycled row keeps the name it showed before.
        if (item != null) {
            user_name.setText(item.getUserName());
        }

        return convertView;
    }
}
