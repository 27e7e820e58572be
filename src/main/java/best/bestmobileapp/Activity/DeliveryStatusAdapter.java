package best.bestmobileapp.Activity;

import java.util.List;

/**
 * The status codes of DeliveryStatusActivity. Tapping one hands it back to the booking screen,
 * the one screen that opens the picker, and closes the picker.
 */
class DeliveryStatusAdapter extends RecordAdapter<StatusItem> {

    DeliveryStatusAdapter(DeliveryStatusActivity activity, List<StatusItem> items) {
        super(activity, items);
    }

    @Override
    String[] rowTexts(StatusItem item) {
        return new String[]{item.statusCode, item.statusName};
    }

    @Override
    void open(StatusItem item) {
        ResultEsindoBookingActivity.statusCode = item.statusCode;
        ResultEsindoBookingActivity.statusName = item.statusName;
        activity.finish();
    }
}
