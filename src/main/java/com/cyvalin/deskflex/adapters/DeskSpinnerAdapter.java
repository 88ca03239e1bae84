/*
 * Adapts a list of ConferenceSpaceModel entries for a spinner, showing each entry's desk name in
 * the space_row layout. The closed spinner and its drop-down both go through initView, so they
 * look the same.
 */
package com.cyvalin.deskflex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.ConferenceSpaceModel;

import java.util.ArrayList;

public class DeskSpinnerAdapter extends ArrayAdapter<ConferenceSpaceModel> {

    public DeskSpinnerAdapter(Context context, ArrayList<ConferenceSpaceModel> desksList) {
        // Resource id 0 is passed because initView inflates the row layout itself and ArrayAdapter
        // never uses a default one.
        super(context, 0, desksList);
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
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.space_row, parent, false);
        }

        TextView txtSpaceName = convertView.findViewById(R.id.txtSpnSpaceName);
        ConferenceSpaceModel deskItem = getItem(position);

        if (deskItem != null) {
            txtSpaceName.setText(deskItem.getDeskName());
        }

        return convertView;
    }

}
