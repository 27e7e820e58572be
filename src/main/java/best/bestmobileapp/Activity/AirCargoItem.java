package best.bestmobileapp.Activity;

/**
 * One air cargo status record as StatusAirCargoActivity lists it.
 */
class AirCargoItem {
    String id, hawbNo, status, date, time, remark, consignee;
}
