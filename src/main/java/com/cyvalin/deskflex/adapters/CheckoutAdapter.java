/*
 * Lists desks, each with its name, extension and a checkbox, and collects the ticked desks in a
 * static list shared by every instance. Because the list is static and public, the selection
 * outlives the adapter and can be read by other screens. Binding restores each checkbox from that
 * list, since recycled rows would otherwise show stale ticks. setNotes swaps in a new desk list
 * and redraws every row.
 */
package com.cyvalin.deskflex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.Checkout;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;

import java.util.ArrayList;
import java.util.List;

public class CheckoutAdapter extends RecyclerView.Adapter {

    private List<Checkout> desksList = new ArrayList<>();
    /**
     * Membership is tested with contains and remove, so selection follows Checkout's equality
     * rather than row position.
     */
    public static List<Checkout> checkedDesksList = new ArrayList<>();
    private Context mContext;

    public CheckoutAdapter(Context mContext, List<Checkout> deskList) {
        this.desksList = deskList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkout_row, parent, false);

        return new CheckoutAdapter.ViewHolder(view);
    }

    public void setNotes(List<Checkout> checkouts) {
        desksList = checkouts;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.txtDeskName.setText(desksList.get(position).getDeskName());
        viewHolder.txtDeskExt.setText(desksList.get(position).getDeskExten());
        // Restoring the tick from the shared list keeps a recycled row from showing another desk's
        // state.
        viewHolder.cbCheckout.setChecked(checkedDesksList.contains(desksList.get(position)));

        // The click fires after the checkbox has toggled, so isChecked reports the new state.
        viewHolder.cbCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(mContext, TranslationSingelton.getTranslatedValue(TranslationManager.You_have_successfully_selected_a_desk), Toast.LENGTH_SHORT).show();
                CheckBox checkBox = (CheckBox) view;

                if (checkBox.isChecked()) {
                    checkedDesksList.add(desksList.get(position));

                } else if (!checkBox.isChecked()) {

                    // remove(Object) drops only the first equal entry in the shared list.
                    checkedDesksList.remove(desksList.get(position));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return desksList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDeskName, txtDeskExt;
        private CheckBox cbCheckout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtDeskName = (TextView) itemView.findViewById(R.id.txtCheckoutLocation);
            txtDeskExt = (TextView) itemView.findViewById(R.id.txtCheckoutExtNo);
            cbCheckout = (CheckBox) itemView.findViewById(R.id.cbCheckoutLocation);
        }
    }

}
