/*
 * Declares one static string constant, set to null.
 */
package best.bestmobileapp.util;

public class UriConstants {
	
	public static final String contentUri = null;
}
