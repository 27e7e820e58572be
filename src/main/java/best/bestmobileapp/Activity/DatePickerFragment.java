/*
 * Shows a date picker that opens on today's date and writes the chosen date into the host
 * activity's TextView with id textDateGanti. When a date is set, its parts are joined into a
 * yyyy-MM-dd string, which is parsed with the first formatter and printed again as day, short
 * month name and year. The host activity must contain that view for the callback to work.
 */
package best.bestmobileapp.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import best.bestmobileapp.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        int theme;
        // Picks the dialog theme by API level: the alert dialog style on Lollipop MR1 and later,
        // and the older light device-default constant below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            theme = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        } else {
            theme = AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
        }

        // Passing this as the listener makes the dialog call onDateSet on this fragment when the
        // user confirms.
        return new DatePickerDialog(getActivity(), theme, this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        TextView textViewDate = (TextView)getActivity().findViewById(R.id.textDateGanti);

        // DatePicker months are zero-based, so 1 is added, and both month and day are zero-padded
        // to two digits. For example, month 0 and day 5 become 01 and 05.
        String result = String.valueOf(year) + "-" + String.format("%02d", month + 1)
                + "-" + String.format("%02d", day);
        Date resultDate;
        try {
            //parse to date and transform
            resultDate = isoDateFormat.parse(result);
            result = displayDateFormat.format(resultDate);
        }
        catch (Exception ex) {
            // If parsing fails, result still holds the yyyy-MM-dd string, so that raw text is what
            // gets shown.
            ex.printStackTrace();
        }

        textViewDate.setText(result);
    }
}
