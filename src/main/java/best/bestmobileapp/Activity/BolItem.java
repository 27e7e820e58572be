package best.bestmobileapp.Activity;

/**
 * One BOL status record as StatusBOLActivity lists it.
 */
class BolItem {
    String id, status, date, time, remark, blNo, consignee;
}
