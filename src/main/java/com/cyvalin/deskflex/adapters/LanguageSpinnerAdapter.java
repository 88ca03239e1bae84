/*
 * Feeds language choices to a spinner, using one row layout for both the closed view and the
 * dropdown, and hides entries whose show flag is off.
 */
package com.cyvalin.deskflex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.LoginResponseModel;

import java.util.List;

/**
 * Adapter class for the language spinner.
 */
public class LanguageSpinnerAdapter extends ArrayAdapter<LoginResponseModel.LanguageResponseModel> {

    public LanguageSpinnerAdapter(Context context, List<LoginResponseModel.LanguageResponseModel> languages){
        // The resource id passed up is 0 because rows are inflated in initView, not by
        // ArrayAdapter itself.
        super(context, 0, languages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent){
        // Inflates only when the spinner has no view to recycle; otherwise the given view is
        // rebound.
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.building_row, parent, false);
        }

        TextView txtLang = (TextView)convertView.findViewById(R.id.txtSpnBuildingName);
        LoginResponseModel.LanguageResponseModel item = getItem(position);

        if(item != null){
            // Visibility is reset first because a recycled view may have been hidden for an
            // earlier item. An item whose show flag is off gets GONE, so it takes no space in the
            // dropdown.
            convertView.setVisibility(View.VISIBLE);
            if(item.getIsShow())
                txtLang.setText(item.getLangText());
            else
                convertView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
