/*
 * Subclasses give each row's texts and what a tap does. getView reuses or inflates the row, fills
 * the five fixed views by position and binds a click listener to the current item. Texts beyond
 * the fifth are ignored, and views with no text are hidden.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import best.bestmobileapp.R;

/**
 * A list adapter with one item_status_record row per item. The row shows the item's number,
 * status, date, time and remark, leaving out those it has none of; tapping the row opens the item.
 */
abstract class RecordAdapter<T> extends BaseAdapter {
    /**
     * A subclass's texts fill these views by index, so this order must match the order of
     * rowTexts.
     */
    private static final int[] rowViews = {R.id.rowNumber, R.id.rowStatus, R.id.rowDate, R.id.rowTime, R.id.rowRemark};
    final Activity activity;
    final List<T> items;

    RecordAdapter(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    abstract String[] rowTexts(T item);

    abstract void open(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A reused row is fully refilled, with texts, visibility and listener, so nothing from its
        // previous item is left.
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(R.layout.item_status_record, parent, false);
        }
        final T item = items.get(position);
        String[] texts = rowTexts(item);
        for (int i = 0; i < rowViews.length; i++) {
            TextView view = (TextView) row.findViewById(rowViews[i]);
            // With two texts, as the status code list has, number and status are filled, while
            // date, time and remark are set to null and hidden.
            view.setText(i < texts.length ? texts[i] : null);
            view.setVisibility(i < texts.length ? View.VISIBLE : View.GONE);
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(item);
            }
        });
        return row;
    }
}
