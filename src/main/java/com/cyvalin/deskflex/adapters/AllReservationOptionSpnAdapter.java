/*
 * Renders a list of plain strings as spinner rows, using one layout with a single TextView. The
 * closed spinner and each drop-down entry both go through the same private builder. That builder
 * refills a recycled row when the framework passes one, and inflates a fresh layout only when it
 * does not.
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

import java.util.List;

public class AllReservationOptionSpnAdapter extends ArrayAdapter<String> {

    public AllReservationOptionSpnAdapter(@NonNull Context context, @NonNull List<String> spnOptionSearch) {
        // Passing 0 as the layout resource is harmless here because both view callbacks are
        // overridden, so the superclass never inflates a row itself.
        super(context, 0, spnOptionSearch);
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
        // Inflating with attachToRoot false lets the spinner attach the row itself; a recycled
        // convertView skips inflation and only has its text replaced.
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.all_reservation_option_spinner, parent, false);

        TextView txtSpnOptionSearch = (TextView) convertView.findViewById(R.id.txtSpnOptionSearch);
        String spnOptionSearch = getItem(position);
        // A null entry leaves whatever text the recycled row last held, since the text is only set
        // for non-null strings.
        if (spnOptionSearch != null) {

            txtSpnOptionSearch.setText(spnOptionSearch);

        }
        return convertView;
    }

}
