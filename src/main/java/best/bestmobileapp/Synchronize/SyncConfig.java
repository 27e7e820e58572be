package best.bestmobileapp.Synchronize;

/**
 * The logged-in user whose status records the syncs fetch. Set at login and by SyncRunnable.
 */
public class SyncConfig {
    public static String serviceType;
    public static String userId;
    public static String userName;
}
