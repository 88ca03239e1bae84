/*
 * Shows invitation participants as rows with a name and a checkbox, and keeps a separate list of
 * the participants the user has ticked. Each click flips the model's selected flag and also adds
 * that model to the selection list or removes it. As long as clicks are the only changes, the flag
 * and the list stay in step. Callers read the result through getSelectedList, which hands back the
 * adapter's own list object.
 */
package com.cyvalin.deskflex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.InvitationParticipantModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for the invitation participants list
 */
public class InvitationAdapter  extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Grows and shrinks only through checkbox clicks; setNotes swaps the rows without touching it.
     */
    private List<InvitationParticipantModel> checkedDesksList;

    private List<InvitationParticipantModel> desksList;

    public InvitationAdapter(Context mContext, List<InvitationParticipantModel> desksList) {
        this.desksList = desksList;
        this.mContext = mContext;
        checkedDesksList=new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.invitation_row, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Replaces the backing list and redraws every row; each checkbox then shows its model's
     * isSelected flag.
     */
    public void setNotes(List<InvitationParticipantModel> notesArrayList) {
        this.desksList = notesArrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder=(ViewHolder)holder;

        viewHolder.txtInvitationName.setText(desksList.get(position).getUserName());
        viewHolder.cbInvitation.setChecked(desksList.get(position).isSelected());
        // The bound position is stored on the checkbox so the click listener can read which row it
        // belongs to.
        viewHolder.cbInvitation.setTag(position);
        //Toggle the selection of the participant
        viewHolder.cbInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox)view;
                int pos = (Integer)viewHolder.cbInvitation.getTag();

                // A ticked row is unticked and dropped from the selection, and an unticked one is
                // ticked and appended, so the selection list keeps the order in which rows were
                // ticked.
                if(desksList.get(pos).isSelected()){
                    desksList.get(pos).setSelected(false);
                    checkedDesksList.remove(desksList.get(position));
                }else{
                    desksList.get(pos).setSelected(true);
                    checkedDesksList.add(desksList.get(position));
                }
            }
        });
    }

    /**
     * Return the list of participants selected
     * @return List
     */
    public List<InvitationParticipantModel> getSelectedList(){
        return checkedDesksList;
    }

    @Override
    public int getItemCount() {
        return desksList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtInvitationName;
        private CheckBox cbInvitation;

        public ViewHolder(View view) {
            super(view);
            txtInvitationName = (TextView) view.findViewById(R.id.txtInvitationName);
            cbInvitation = (CheckBox) view.findViewById(R.id.cbInvitation);
        }
    }
}
