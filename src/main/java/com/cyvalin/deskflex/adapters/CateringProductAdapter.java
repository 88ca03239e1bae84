/*
 * Lists catering products in a RecyclerView and lets the user change each product's quantity and
 * delivery time. It keeps a running total price that it writes into a static TextView on one of
 * two confirmation screens, chosen by reservationType. Alongside the rows it builds one
 * CateringConfirmationModel per position, appended the first time that position is bound.
 * getSelectedList hands that list back to the caller. Quantity changes update both the model and
 * the total, and time picks rewrite the model's delivery time together with the shared startTime
 * field.
 */
package com.cyvalin.deskflex.adapters;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.ConferenceConfirmation;
import com.cyvalin.deskflex.NewReservationConfirmationActivity;
import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.CateringConfirmationModel;
import com.cyvalin.deskflex.models.CateringItemModel;
import com.cyvalin.deskflex.utility.Constants;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CateringProductAdapter extends RecyclerView.Adapter {

    private List<CateringItemModel> desksList;
    private Context mContext;
    /**
     * Running sum in which each row starts at one unit price; it is only moved by first binds and
     * quantity steps, never recomputed from the models.
     */
    private double totalPrice;
    /**
     * One model is appended per newly bound position; getSelectedList returns this same list.
     */
    private List<CateringConfirmationModel> confirmationModelList;
    /**
     * Default delivery date and time shown on every row; startTime is overwritten by the latest
     * time pick, so rows bound afterwards show the picked time.
     */
    private String startDate, startTime, endDate, endTime;
    private String format;
    private List<String> time;
    private List<String> date;
    private List<String> dateTime;
    String reservationType;

    public CateringProductAdapter(Context mContext, List<CateringItemModel> desksList, String startDate, String startTime, String endDate, String endTime, String reservationType) {
        this.desksList = desksList;
        this.mContext = mContext;
        this.reservationType = reservationType;
        totalPrice = 0.0;
        confirmationModelList = new ArrayList<>();
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catering_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // Kept as a one-element array because the lambda below assigns to it, and captured locals
        // must be effectively final.
        final double[] linePrice = new double[1];

        final double unitPrice = desksList.get(position).getUnitPrice();

        final int productId = desksList.get(position).getProductID();
        final String productName = desksList.get(position).getProductName();

        time = new ArrayList<>();
        date = new ArrayList<>();
        dateTime = new ArrayList<>();
        time.add(0, startTime);
        date.add(0, startDate);
        dateTime.add(0, startDate + " " + startTime);

        // Each model starts at quantity 1 with the unit price cast to int, so a 4.5 price is
        // stored as 4.
        final CateringConfirmationModel model = new CateringConfirmationModel(date, time, dateTime, productId, productName,
                1, (int) unitPrice);

        // A position counts as new only when it is at or past the current list size. For example,
        // binding position 2 while two models exist appends a third, while rebinding position 0
        // later adds nothing, so neither the model nor the total is counted twice.
        final boolean firstBind = position >= confirmationModelList.size();
        if (firstBind) {
            confirmationModelList.add(model);
        }

        ((ViewHolder) holder).txtCateringItemName.setText(desksList.get(position).getProductName());
        ((ViewHolder) holder).txtCateringItemUnitPrice.setText(String.valueOf(unitPrice));
        ((ViewHolder) holder).txtCateringItemTime.setText(startTime);
        ((ViewHolder) holder).txtCateringItemDate.setText(startDate);

        // Each row adds one unit price to the total on its first bind, which matches its starting
        // quantity of 1.
        if (firstBind) {
            totalPrice += unitPrice;
        }

        // Any reservationType other than "new" or "conference" leaves both total labels untouched.
        if (reservationType.equals("new")) {
            NewReservationConfirmationActivity.txtNewCateringItemsTotalPrice.setText(String.valueOf(totalPrice));
        } else if (reservationType.equals("conference")) {
            ConferenceConfirmation.txtConferenceCateringItemsTotalPrice.setText(String.valueOf(totalPrice));
        }


        (((ViewHolder) holder).txtCateringItemQuantity).setOnClickListener((ElegantNumberButton.OnClickListener) view -> {
            // The count is read back as text; the row's price label then shows quantity times unit
            // price, e.g. 3 × 2.5 = 7.5, in place of the unit price.
            String count = (((ViewHolder) holder).txtCateringItemQuantity).getNumber();

            confirmationModelList.get(position).setQuantity(Integer.valueOf(count));
            linePrice[0] = (Double.valueOf(count) * unitPrice);
            (((ViewHolder) holder).txtCateringItemUnitPrice).setText(String.valueOf(linePrice[0]));
        });
        (((ViewHolder) holder).txtCateringItemQuantity).setOnValueChangeListener((view, oldValue1, newValue1) -> {
            Log.d("TAG", String.format("oldValue: %d   newValue: %d", oldValue1, newValue1));

            // Each change event moves the total by exactly one unit price, whatever the gap
            // between old and new values; e.g. 1 to 2 on a 4.0 item adds 4.0.
            if (newValue1 > oldValue1) {
                totalPrice += unitPrice;

            } else {
                totalPrice -= unitPrice;
            }
            if (reservationType.equals("new")) {
                NewReservationConfirmationActivity.txtNewCateringItemsTotalPrice.setText(String.valueOf(totalPrice));
            } else if (reservationType.equals("conference")) {
                ConferenceConfirmation.txtConferenceCateringItemsTotalPrice.setText(String.valueOf(totalPrice));
            }

        });

        (((ViewHolder) holder).txtCateringItemTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current time in Constants.zone, not at the time already
                // shown on the row.
                final Calendar cldr = Calendar.getInstance();
                cldr.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = cldr.get(Calendar.HOUR_OF_DAY);
                int minutes = cldr.get(Calendar.MINUTE);

                TimePickerDialog picker = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker tp, int sHour, int sMinute) {

                        // Converts 24-hour input to 12-hour form: 0 becomes 12 AM, 12 stays 12 PM,
                        // 13–23 lose 12 and are PM, 1–11 are AM; e.g. 15:05 gives "03:05 PM".
                        if (sHour == 0) {
                            sHour += 12;
                            format = "AM";
                        } else if (sHour == 12) {

                            format = "PM";

                        } else if (sHour > 12) {

                            sHour -= 12;
                            format = "PM";

                        } else {

                            format = "AM";
                        }

                        String h;
                        // Hours and minutes are zero-padded to two digits, so 9:07 shows as
                        // "09:07".
                        if (sHour < 10) {
                            h = "0" + sHour;
                        } else
                            h = String.valueOf(sHour);

                        String m;

                        if (sMinute < 10) {
                            m = "0" + sMinute;
                        } else
                            m = String.valueOf(sMinute);

                        ((ViewHolder) holder).txtCateringItemTime.setText(h + ":" + m + " " + format);

                        // Writing the shared field means every row bound after this pick also
                        // shows this time.
                        startTime = h + ":" + m + " " + format;

                        time = new ArrayList<>();
                        time.add(startTime);
                        // Replaces the row's delivery time with a fresh single-element list
                        // instead of changing the list it was created with.
                        confirmationModelList.get(position).setDeliveryTime(time);
                    }
                }, hour, minutes, false);
                picker.setTitle("Select Time");
                picker.show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return desksList.size();
    }

    /**
     * Returns the adapter's own list, so later quantity and time edits show up in it.
     */
    public List<CateringConfirmationModel> getSelectedList() {

        return confirmationModelList;
    }

    /**
     * Looks up the row's five views once per holder so binding only sets their values.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtCateringItemName;
        private EditText txtCateringItemTime;
        private ElegantNumberButton txtCateringItemQuantity;
        private EditText txtCateringItemDate;
        private TextView txtCateringItemUnitPrice;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtCateringItemName = (TextView) itemView.findViewById(R.id.txtCateringItemName);
            txtCateringItemTime = (EditText) itemView.findViewById(R.id.txtCateringItemTime);
            txtCateringItemQuantity = (ElegantNumberButton) itemView.findViewById(R.id.txtCateringItemQuantity);
            txtCateringItemDate = (EditText) itemView.findViewById(R.id.txtCateringItemDate);
            txtCateringItemUnitPrice = (TextView) itemView.findViewById(R.id.txtCateringItemUnitPrice);
        }
    }

}
