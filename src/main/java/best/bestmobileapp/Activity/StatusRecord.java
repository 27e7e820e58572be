package best.bestmobileapp.Activity;

/**
 * One trucking status record as StatusTruckingActivity lists it.
 */
class StatusRecord {
    String id, status, date, time, remark, containerNo, customerCode, driver, carNo;
}
