package best.bestmobileapp.Activity;

/**
 * One status code as DeliveryStatusActivity lists it.
 */
class StatusItem {
    String statusCode, statusName, exportImport;
}
