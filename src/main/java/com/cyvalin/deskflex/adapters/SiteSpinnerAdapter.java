/*
 * Supplies a spinner with one row per site, using each site's ID as the row text. The closed
 * spinner and its drop-down list both go through initView, so they share one layout and the same
 * view reuse.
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
import com.cyvalin.deskflex.models.SiteResponseModel;

import java.util.ArrayList;

public class SiteSpinnerAdapter extends ArrayAdapter<SiteResponseModel.Site> {



    /**
     * Passes 0 as the layout resource because ArrayAdapter's own inflation is never used; every
     * row is built in initView.
     */
    public SiteSpinnerAdapter(@NonNull Context context, ArrayList<SiteResponseModel.Site> items) {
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
        // A recycled row is reused as it is; only when none is offered is space_row inflated, with
        // parent used for layout params but not attached.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.space_row, parent, false);
        }

        TextView space_name = convertView.findViewById(R.id.txtSpnSpaceName);
        SiteResponseModel.Site item = getItem(position);

        // When the item is null the row keeps whatever text a recycled view last showed.
        if (item != null) {
            space_name.setText(item.getSiteID());
        }

        return convertView;
    }

}
