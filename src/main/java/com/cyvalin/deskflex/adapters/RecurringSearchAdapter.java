/*
 * Shows the results of a recurring search, one row per desk with its name, space type and
 * conflicts text. When the social-distancing feature is on and the desk fails the distancing
 * check, the row changes. The space type is replaced by the translated unavailable label and all
 * three views are disabled.
 */
package com.cyvalin.deskflex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.Recuring;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;

import java.util.List;

public class RecurringSearchAdapter extends RecyclerView.Adapter<RecurringSearchAdapter.MyViewHolder> {
    private List<Recuring> spacesLists;
    Context context;
    int bid;
    String buildingName;
    String floorName;
    String spaceNameList;
    String fid = null;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtTypeOfName, txtTypeOfSpace, txtConflicts;
        ImageView imgListColor;

        public MyViewHolder(View view) {
            super(view);

            txtTypeOfName = (TextView) view.findViewById(R.id.txtTypeOfName);
            txtTypeOfSpace = (TextView) view.findViewById(R.id.txtTypeOfSpace);
            txtConflicts = (TextView) view.findViewById(R.id.txtConflicts);


        }
    }


    public RecurringSearchAdapter(List<Recuring> spacesLists, Context context) {
        this.spacesLists = spacesLists;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recurring_seatch_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Recuring space = spacesLists.get(position);

        holder.txtTypeOfName.setText(space.getDeskName());

        holder.txtTypeOfSpace.setText(space.getTyDescription());
        holder.txtConflicts.setText(space.getConflicts());

        // When the feature flag is off, the enabled states are left untouched and only the texts
        // above are set.
        if (space.getSocialFeatureOnOff()) {
            if (!space.getSocialDistance()) {
                holder.txtTypeOfName.setEnabled(false);
                holder.txtTypeOfSpace.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Unavailable_social_distance));
                holder.txtTypeOfSpace.setEnabled(false);
                holder.txtConflicts.setEnabled(false);
            } else {
                // Re-enabling matters because a recycled holder may have been disabled for an
                // earlier row.
                holder.txtTypeOfName.setEnabled(true);
                holder.txtTypeOfSpace.setEnabled(true);
                holder.txtConflicts.setEnabled(true);
            }
        }

    }


    @Override
    public int getItemCount() {
        // One row per search result in the list given to the constructor.
        return spacesLists.size();

    }

}
