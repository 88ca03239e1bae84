/*
 * Callback contract for taps and long presses, each reporting the view and its adapter position.
 */
package com.cyvalin.deskflex;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
