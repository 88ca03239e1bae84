// Stand-in for the SortableTableView library (not served here): the app only declares a
// TableView<String[]> field and never hands it data, so this is an empty vertical view.
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TableView<T> extends LinearLayout {

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
