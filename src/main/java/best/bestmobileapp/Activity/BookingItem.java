package best.bestmobileapp.Activity;

/**
 * One booking status record as StatusBookingActivity lists it.
 */
class BookingItem {
    String id, status, date, time, remark, bookingNo, docNo, depotName, shipper, warehouseName;
}
