/*
 * Supplies a spinner with one row per survey, showing the survey title. Both the closed spinner
 * and its drop-down list use initView, which shows the title in the building_row layout.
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
import com.cyvalin.deskflex.models.SurveyModel;

import java.util.List;

public class SurveySpinnerAdapter extends ArrayAdapter<SurveyModel> {

    /**
     * Resource 0 is given because ArrayAdapter never inflates a row here; initView builds each
     * one.
     */
    public SurveySpinnerAdapter(@NonNull Context context, List<SurveyModel> items) {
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
        // building_row is inflated only when there is no recycled view, so a reused row keeps its
        // layout and just gets new text.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.building_row, parent, false);
        }

        TextView floor_name = convertView.findViewById(R.id.txtSpnBuildingName);
        SurveyModel item = getItem(position);

        // With a null item the text from a recycled row is left in place.
        if (item != null) {
            floor_name.setText(item.getTitle());
        }

        return convertView;
    }

}
