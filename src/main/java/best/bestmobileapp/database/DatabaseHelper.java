/*
 * Stores the app's local data in one SQLite database named BestMobileApp at schema version 1. It
 * holds twelve tables: users, three status-code lookups, and four record kinds, each with a
 * history table and a Temporary table of identical layout. Rows leave the class as HashMaps from
 * column name to string, and enter it as such maps copied into ContentValues. Read methods address
 * columns by position, so they rely on the column order set by the create statements in onCreate.
 * Each query or change method opens the helper's database, runs one statement and closes it before
 * returning, so no cursor or transaction spans two calls. Raising the version given to the
 * constructor makes onUpgrade drop and rebuild every table, emptying them.
 */
package best.bestmobileapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import best.bestmobileapp.util.UriConstants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate the first time a database is requested
 * on a device with no file yet, and onUpgrade when the stored version is lower than the one given
 * here. Methods build and discard their own lists and maps, and no row data is kept in fields
 * between calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Log tag for onCreate and onUpgrade, set to the class's fully qualified name. It is public,
     * static and not final, so other code can reassign it and change the tag of later log lines.
     */
    public static String logTag = DatabaseHelper.class.getName();

    /**
     * Opening is lazy: the constructor only records the file name, a null cursor factory (the
     * default) and version 1. The file is created or upgraded on the first getWritableDatabase
     * call made by a data method.
     */
    public DatabaseHelper(Context context){
        super(context, "BestMobileApp", null, 1);
        // Logs under the tag held in UriConstants.contentUri rather than logTag, once per
        // constructed helper.
        Log.d(UriConstants.contentUri, "Created");
    }

    // <editor-fold desc="Trucking">
    //#region Trucking
    public ArrayList<HashMap<String, String>> searchTruckingStatusHistory(String keyword){
        // Returns each TruckingStatusHistoryEsindo row whose ContainerNo or CustomerCode matches
        // the keyword under SQL LIKE, one map per row in cursor order. The list is empty, never
        // null, when nothing matches.
        ArrayList<HashMap<String, String>> truckingStatusHistoryArrayList = new ArrayList<>();
        // The keyword is bound unchanged to both placeholders, so partial matching needs the
        // caller to include wildcards: "%AB1%" finds "XAB12", while "ab1" matches only a whole
        // value equal to it ignoring ASCII case. A row whose two columns are both NULL never
        // matches.
        String selectQuery = "select * from TruckingStatusHistoryEsindo where " +
                "ContainerNo like ? or CustomerCode like ?;";
        SQLiteDatabase db = getWritableDatabase();
        // String.valueOf on a null String yields the four-letter text "null", so a null keyword
        // searches for that literal word instead of throwing.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(keyword), String.valueOf(keyword)});
        // moveToFirst returns false for an empty result and the do-while is skipped; without this
        // guard the first getString would be read from a position before the first row.
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                // Indexes 0 to 23 follow the 24 columns of TruckingStatusHistoryEsindo as declared
                // in onCreate; adding or reordering a column there shifts every index here.
                // getString returns null for a NULL column, so any value in the map may be null.
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                // TruckingRequestId is declared integer, so SQLite stores numeric text as a
                // number; getString hands it back as decimal text, such as "42".
                hashMap.put("TruckingRequestId", cursor.getString(5));
                hashMap.put("BookingTruckingNo", cursor.getString(6));
                hashMap.put("ContainerNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("PartyStatus", cursor.getString(9));
                hashMap.put("CustomerCode", cursor.getString(10));
                hashMap.put("Weight", cursor.getString(11));
                hashMap.put("Driver", cursor.getString(12));
                hashMap.put("CarNo", cursor.getString(13));
                hashMap.put("Note", cursor.getString(14));
                hashMap.put("BookingDate", cursor.getString(15));
                hashMap.put("StuffingDeliveryDate", cursor.getString(16));
                hashMap.put("ExpImp", cursor.getString(17));
                hashMap.put("TruckingDateTime", cursor.getString(18));
                hashMap.put("Responded", cursor.getString(19));
                hashMap.put("CB", cursor.getString(20));
                hashMap.put("CO", cursor.getString(21));
                hashMap.put("MB", cursor.getString(22));
                hashMap.put("MO", cursor.getString(23));
                truckingStatusHistoryArrayList.add(hashMap);
            } while(cursor.moveToNext());
        }

        // Closing the database also ends the helper's cached connection; the next method's
        // getWritableDatabase call reopens it.
        cursor.close();
        db.close();
        return truckingStatusHistoryArrayList;
    }

    public ArrayList<HashMap<String, String>> getTruckingStatusHistoryById(String id){
        // Looks up TruckingStatusHistoryEsindo by Id. Because Id is the primary key, the list
        // holds at most one map and is empty when no row has that Id.
        ArrayList<HashMap<String, String>> truckingStatusHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from TruckingStatusHistoryEsindo where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        // A null id is bound as the text "null" by String.valueOf, and matches only a row whose Id
        // is literally that text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                // Same 24-position mapping as searchTruckingStatusHistory; both follow the
                // TruckingStatusHistoryEsindo column order in onCreate.
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("TruckingRequestId", cursor.getString(5));
                hashMap.put("BookingTruckingNo", cursor.getString(6));
                hashMap.put("ContainerNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("PartyStatus", cursor.getString(9));
                hashMap.put("CustomerCode", cursor.getString(10));
                hashMap.put("Weight", cursor.getString(11));
                hashMap.put("Driver", cursor.getString(12));
                hashMap.put("CarNo", cursor.getString(13));
                hashMap.put("Note", cursor.getString(14));
                hashMap.put("BookingDate", cursor.getString(15));
                hashMap.put("StuffingDeliveryDate", cursor.getString(16));
                hashMap.put("ExpImp", cursor.getString(17));
                hashMap.put("TruckingDateTime", cursor.getString(18));
                hashMap.put("Responded", cursor.getString(19));
                hashMap.put("CB", cursor.getString(20));
                hashMap.put("CO", cursor.getString(21));
                hashMap.put("MB", cursor.getString(22));
                hashMap.put("MO", cursor.getString(23));
                truckingStatusHistoryArrayList.add(hashMap);
            } while(cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return truckingStatusHistoryArrayList;
    }

    public void deleteTruckingTemporaryById(String id){
        // Removes the TruckingStatusHistoryEsindoTemporary row with this Id; an Id with no row
        // deletes nothing. Any exception while opening or deleting is printed and swallowed, so
        // the caller gets no sign of whether a row went away.
        try{
            SQLiteDatabase db = getWritableDatabase();
            // The id goes into the bind array as given, without the String.valueOf step the query
            // methods apply.
            db.delete("TruckingStatusHistoryEsindoTemporary", "Id = ?", new String[]{id});
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public ArrayList<HashMap<String, String>> getTruckingTemporaryById(String id){
        // Reads the TruckingStatusHistoryEsindoTemporary row with this Id. The Temporary table
        // repeats the 24-column layout of the history table, so the same key-to-index mapping
        // applies; at most one map is returned.
        ArrayList<HashMap<String, String>> truckingStatusHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from TruckingStatusHistoryEsindoTemporary where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                // These indexes stay valid only while the Temporary create statement lists its
                // columns in the same order as TruckingStatusHistoryEsindo.
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("TruckingRequestId", cursor.getString(5));
                hashMap.put("BookingTruckingNo", cursor.getString(6));
                hashMap.put("ContainerNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("PartyStatus", cursor.getString(9));
                hashMap.put("CustomerCode", cursor.getString(10));
                hashMap.put("Weight", cursor.getString(11));
                hashMap.put("Driver", cursor.getString(12));
                hashMap.put("CarNo", cursor.getString(13));
                hashMap.put("Note", cursor.getString(14));
                hashMap.put("BookingDate", cursor.getString(15));
                hashMap.put("StuffingDeliveryDate", cursor.getString(16));
                hashMap.put("ExpImp", cursor.getString(17));
                hashMap.put("TruckingDateTime", cursor.getString(18));
                hashMap.put("Responded", cursor.getString(19));
                hashMap.put("CB", cursor.getString(20));
                hashMap.put("CO", cursor.getString(21));
                hashMap.put("MB", cursor.getString(22));
                hashMap.put("MO", cursor.getString(23));
                truckingStatusHistoryArrayList.add(hashMap);
            } while(cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return truckingStatusHistoryArrayList;
    }

    public ArrayList<HashMap<String, String>> searchTruckingTemporary(String keyword){
        // LIKE search over ContainerNo or CustomerCode of the Temporary trucking table, working
        // like searchTruckingStatusHistory; wildcards must already be in the keyword.
        ArrayList<HashMap<String, String>> truckingStatusHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from TruckingStatusHistoryEsindoTemporary where " +
                "ContainerNo like ? or CustomerCode like ?;";
        SQLiteDatabase db = getWritableDatabase();
        // Both placeholders receive the same keyword, so a row matches when either column fits the
        // pattern.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(keyword), String.valueOf(keyword)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("TruckingRequestId", cursor.getString(5));
                hashMap.put("BookingTruckingNo", cursor.getString(6));
                hashMap.put("ContainerNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("PartyStatus", cursor.getString(9));
                hashMap.put("CustomerCode", cursor.getString(10));
                hashMap.put("Weight", cursor.getString(11));
                hashMap.put("Driver", cursor.getString(12));
                hashMap.put("CarNo", cursor.getString(13));
                hashMap.put("Note", cursor.getString(14));
                hashMap.put("BookingDate", cursor.getString(15));
                hashMap.put("StuffingDeliveryDate", cursor.getString(16));
                hashMap.put("ExpImp", cursor.getString(17));
                hashMap.put("TruckingDateTime", cursor.getString(18));
                hashMap.put("Responded", cursor.getString(19));
                hashMap.put("CB", cursor.getString(20));
                hashMap.put("CO", cursor.getString(21));
                hashMap.put("MB", cursor.getString(22));
                hashMap.put("MO", cursor.getString(23));
                truckingStatusHistoryArrayList.add(hashMap);
            } while(cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return truckingStatusHistoryArrayList;
    }
    //#endregion Trucking
    // </editor-fold>

    // <editor-fold desc="User">
    //#region User
    public ArrayList<HashMap<String, String>> getAllUsers(){
        // Returns one map per User row, with no filter and no ORDER BY, so the list follows
        // whatever order SQLite yields for a full scan.
        ArrayList<HashMap<String, String>> userArrayList = new ArrayList<>();
        String selectQuery = "select * from User;";
        SQLiteDatabase db = getWritableDatabase();
        // A null argument array is allowed because the statement has no placeholders.
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                // Index 2 (Password) is skipped, the reads jumping from 1 to 3, so the maps carry
                // UserId, UserFullName, EmployeeCode, GroupAccessId, Company and LastLogin but no
                // Password key. Reordering User's columns in onCreate would break this mapping.
                hashMap.put("UserId", cursor.getString(0));
                hashMap.put("UserFullName", cursor.getString(1));
                hashMap.put("EmployeeCode", cursor.getString(3));
                hashMap.put("GroupAccessId", cursor.getString(4));
                hashMap.put("Company", cursor.getString(5));
                hashMap.put("LastLogin", cursor.getString(6));
                userArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return userArrayList;
    }

    public void deleteUsersExcept(String userId){
        // Deletes every User row whose UserId differs from the argument. With rows u1, u2 and u3
        // and userId "u2", only u2 remains; if no row has the id, the table ends up empty.
        // Exceptions are printed and swallowed.
        try{
            SQLiteDatabase db = getWritableDatabase();
            // UserId is the not-null primary key, so each stored row is compared exactly once and
            // no NULL comparison arises on the stored side.
            db.delete("User", "UserId <> ?", new String[]{userId});
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void updateUserLastLogin(String userId, String lastLogin){
        // Sets LastLogin on the User row with this UserId. When no row has the id, nothing changes
        // and no error is raised. There is no try/catch, so a failure to open or update reaches
        // the caller.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        // UserId is written back with the same value it is matched on, so the primary key keeps
        // its value.
        data.put("UserId", userId);
        data.put("LastLogin", lastLogin);

        db.update("User", data, "UserId = ?", new String[]{userId});
        db.close();
    }

    public void insertUser(HashMap<String, String> params){
        // Copies seven keys from params into a new User row; a key missing from the map becomes a
        // NULL value. SQLiteDatabase.insert reports failure by returning -1 rather than throwing,
        // and that result is not read, so a duplicate UserId or a missing UserId, UserFullName or
        // Password leaves the table unchanged without notice.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("UserId", params.get("UserId"));
        data.put("UserFullName", params.get("UserFullName"));
        data.put("Password", params.get("Password"));
        data.put("EmployeeCode", params.get("EmployeeCode"));
        data.put("GroupAccessId", params.get("GroupAccessId"));
        data.put("Company", params.get("Company"));
        data.put("LastLogin", params.get("LastLogin"));

        // The null second argument is the nullColumnHack; it only matters when data is empty,
        // which cannot happen here because seven keys are always put.
        db.insert("User", null, data);
        db.close();
    }
    //#endregion User
    // </editor-fold>

    // <editor-fold desc="AirCargo">
    //#region AirCargo
    public int countAirCargoPackageStatus(){
        // Returns the number of rows in PackageDeliveryStatusAirCargo. The starting 0 is
        // overwritten by the single row an aggregate query always returns.
        int totalCount = 0;
        // count(StatusCode) skips NULLs, but StatusCode is the not-null primary key, so the result
        // equals the row count.
        String selectQuery = "select count(StatusCode) as TotalCount from PackageDeliveryStatusAirCargo;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                // The aggregate yields one row, so the loop body runs once; count text such as "7"
                // parses to 7.
                totalCount = Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return totalCount;
    }

    public ArrayList<HashMap<String, String>> getAirCargoPackageStatuses(String exportImport){
        // Lists PackageDeliveryStatusAirCargo rows for one ExportImport value, each as a map of
        // StatusCode, NamaStatus and ExportImport.
        ArrayList<HashMap<String, String>> packageDeliveryStatusAirCargoArrayList = new ArrayList<>();
        // StatusCode is text, so ascending order compares characters: "10" sorts before "2", and
        // "02" before "10". Rows whose ExportImport is NULL never satisfy =, whatever value is
        // passed.
        String selectQuery = "select * from PackageDeliveryStatusAirCargo where ExportImport = ? order by StatusCode asc;";
        SQLiteDatabase db = getWritableDatabase();
        // A null exportImport is bound as the text "null" through String.valueOf.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(exportImport)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                // Indexes 0 to 2 follow the three-column layout shared by the three status tables
                // in onCreate.
                hashMap.put("StatusCode", cursor.getString(0));
                hashMap.put("NamaStatus", cursor.getString(1));
                hashMap.put("ExportImport", cursor.getString(2));
                packageDeliveryStatusAirCargoArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return packageDeliveryStatusAirCargoArrayList;
    }

    public ArrayList<HashMap<String, String>> searchAirCargoPackageStatus(String exportImport, String keyword){
        // Filters PackageDeliveryStatusAirCargo by a LIKE match on StatusCode or NamaStatus,
        // limited to one ExportImport value and sorted by StatusCode as text.
        ArrayList<HashMap<String, String>> packageDeliveryStatusAirCargoArrayList = new ArrayList<>();
        // The parentheses make the ExportImport test apply to both LIKE branches; without them, a
        // NamaStatus match from any ExportImport group would also be returned.
        String selectQuery = "select * from PackageDeliveryStatusAirCargo where " +
                "((StatusCode like ? or NamaStatus like ?) and ExportImport = ?) order by StatusCode asc;";
        SQLiteDatabase db = getWritableDatabase();
        // The bind array must follow the placeholder order: keyword, keyword, exportImport.
        // Swapping them would compare ExportImport against the search text.
        Cursor cursor = db.rawQuery(selectQuery,
                new String[]{String.valueOf(keyword), String.valueOf(keyword), String.valueOf(exportImport)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("StatusCode", cursor.getString(0));
                hashMap.put("NamaStatus", cursor.getString(1));
                hashMap.put("ExportImport", cursor.getString(2));
                packageDeliveryStatusAirCargoArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return packageDeliveryStatusAirCargoArrayList;
    }

    public void insertAirCargoPackageStatus(HashMap<String, String> params){
        // Adds one row to PackageDeliveryStatusAirCargo. StatusCode is the primary key across all
        // ExportImport values, so inserting a code that already exists makes insert return -1 and
        // neither adds nor replaces the row; a missing NamaStatus fails the same way.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("StatusCode", params.get("StatusCode"));
        data.put("NamaStatus", params.get("NamaStatus"));
        data.put("ExportImport", params.get("ExportImport"));

        // The return value of insert is not read, so success and failure look the same to the
        // caller.
        db.insert("PackageDeliveryStatusAirCargo", null, data);
        db.close();
    }

    public String getDeliveredAirCargoPackageCode(String exportImport){
        // Returns the StatusCode of a PackageDeliveryStatusAirCargo row whose NamaStatus is
        // exactly DELIVERED within the given ExportImport value, or null when there is none.
        String statusCode = null;
        // = on text is case-sensitive in SQLite, so a NamaStatus of "Delivered" or "DELIVERED "
        // does not match.
        String selectQuery = "select * from PackageDeliveryStatusAirCargo where (NamaStatus = 'DELIVERED' and ExportImport = ?);";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(exportImport)});
        if(cursor.moveToFirst()){
            do{
                // Each pass overwrites statusCode, so when several rows share that name the last
                // one read wins; the query has no ORDER BY, so which one is last is not fixed by
                // the statement.
                statusCode = cursor.getString(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return statusCode;
    }
    //#endregion AirCargo
    // </editor-fold>

    public ArrayList<HashMap<String, String>> searchEsindoPackageStatus(String exportImport, String keyword){
        // LIKE search on StatusCode or NamaStatus within one ExportImport value, run against
        // PackageDeliveryStatusEsindo; it mirrors searchAirCargoPackageStatus, including text
        // ordering of StatusCode and caller-supplied wildcards.
        ArrayList<HashMap<String, String>> packageDeliveryStatusEsindoArrayList = new ArrayList<>();
        String selectQuery = "select * from PackageDeliveryStatusEsindo where " +
                "((StatusCode like ? or NamaStatus like ?) and ExportImport = ?) order by StatusCode asc;";
        SQLiteDatabase db = getWritableDatabase();
        // Placeholder order is keyword, keyword, exportImport, matching the two LIKE tests and
        // then the ExportImport test.
        Cursor cursor = db.rawQuery(selectQuery,
                new String[]{String.valueOf(keyword), String.valueOf(keyword), String.valueOf(exportImport)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("StatusCode", cursor.getString(0));
                hashMap.put("NamaStatus", cursor.getString(1));
                hashMap.put("ExportImport", cursor.getString(2));
                packageDeliveryStatusEsindoArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return packageDeliveryStatusEsindoArrayList;
    }

    public void clearAirCargoPackageStatus(){
        // Empties PackageDeliveryStatusAirCargo with a DELETE that has no WHERE clause; on success
        // countAirCargoPackageStatus returns 0 afterwards. Any exception is printed and swallowed.
        try{
            SQLiteDatabase db = getWritableDatabase();
            String deleteQuery = "DELETE FROM PackageDeliveryStatusAirCargo";
            // execSQL fits here because the statement needs no bind arguments and the deleted row
            // count is not used.
            db.execSQL(deleteQuery);
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void insertEsindoPackageStatus(HashMap<String, String> params){
        // Adds one row to PackageDeliveryStatusEsindo from the StatusCode, NamaStatus and
        // ExportImport keys. A StatusCode already in the table, or a missing code or NamaStatus,
        // makes insert return -1 without throwing, and that result is not checked.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("StatusCode", params.get("StatusCode"));
        data.put("NamaStatus", params.get("NamaStatus"));
        data.put("ExportImport", params.get("ExportImport"));

        db.insert("PackageDeliveryStatusEsindo", null, data);
        db.close();
    }

    public int countEsindoPackageStatus(){
        // Returns the row count of PackageDeliveryStatusEsindo; count(StatusCode) equals the
        // number of rows because StatusCode is never NULL there, and the single aggregate row sets
        // the result once.
        int totalCount = 0;
        String selectQuery = "select count(StatusCode) as TotalCount from PackageDeliveryStatusEsindo;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                // Integer.parseInt reads the aggregate's text form, e.g. "12" becomes 12.
                totalCount = Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return totalCount;
    }

    public ArrayList<HashMap<String, String>> getEsindoPackageStatuses(String exportImport){
        // Lists PackageDeliveryStatusEsindo rows for one ExportImport value, sorted by StatusCode
        // compared as text, so "10" comes before "9".
        ArrayList<HashMap<String, String>> packageDeliveryStatusEsindoArrayList = new ArrayList<>();
        String selectQuery = "select * from PackageDeliveryStatusEsindo where ExportImport = ? order by StatusCode asc;";
        SQLiteDatabase db = getWritableDatabase();
        // String.valueOf turns a null exportImport into the text "null", which matches no row
        // unless one stores that word.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(exportImport)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("StatusCode", cursor.getString(0));
                hashMap.put("NamaStatus", cursor.getString(1));
                hashMap.put("ExportImport", cursor.getString(2));
                packageDeliveryStatusEsindoArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return packageDeliveryStatusEsindoArrayList;
    }

    public ArrayList<HashMap<String, String>> searchTruckingStatus(String exportImport, String keyword){
        // Filters TruckingStatusEsindo by LIKE on StatusCode or NamaStatus within one ExportImport
        // value; the layout and placeholder order match searchAirCargoPackageStatus.
        ArrayList<HashMap<String, String>> truckingStatusArrayList = new ArrayList<>();
        // The ExportImport condition sits outside the parenthesised OR, so it restricts both LIKE
        // branches.
        String selectQuery = "select * from TruckingStatusEsindo where " +
                "((StatusCode like ? or NamaStatus like ?) and ExportImport = ?) order by StatusCode asc;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,
                new String[]{String.valueOf(keyword), String.valueOf(keyword), String.valueOf(exportImport)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("StatusCode", cursor.getString(0));
                hashMap.put("NamaStatus", cursor.getString(1));
                hashMap.put("ExportImport", cursor.getString(2));
                truckingStatusArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return truckingStatusArrayList;
    }

    public void insertTruckingStatus(HashMap<String, String> params){
        // Adds one row to TruckingStatusEsindo. As StatusCode is its primary key, a code already
        // present is refused by insert, which returns -1; the result is discarded.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("StatusCode", params.get("StatusCode"));
        data.put("NamaStatus", params.get("NamaStatus"));
        data.put("ExportImport", params.get("ExportImport"));

        db.insert("TruckingStatusEsindo", null, data);
        db.close();
    }

    public String getDeliveredEsindoPackageCode(String exportImport){
        // Returns the StatusCode of a PackageDeliveryStatusEsindo row named exactly DELIVERED for
        // the given ExportImport value, or null if none; when several match, the last one read is
        // returned.
        String statusCode = null;
        String selectQuery = "select * from PackageDeliveryStatusEsindo where (NamaStatus = 'DELIVERED' and ExportImport = ?);";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(exportImport)});
        if(cursor.moveToFirst()){
            do{
                // Only column 0 (StatusCode) is read even though the query selects every column.
                statusCode = cursor.getString(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return statusCode;
    }

    public void clearEsindoPackageStatus(){
        // Removes every row from PackageDeliveryStatusEsindo; exceptions are printed and
        // swallowed, so on failure the old rows stay and the caller is not told.
        try{
            SQLiteDatabase db = getWritableDatabase();
            String deleteQuery = "DELETE FROM PackageDeliveryStatusEsindo";
            db.execSQL(deleteQuery);
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void updateAirCargoHawbStatus(HashMap<String, String> params){
        // Rewrites all sixteen non-key columns of the HAWBStatusHistoryAirCargo row whose Id
        // equals params Id. A key missing from params writes NULL into its column, so the map must
        // carry the full row to keep stored values.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        // HAWBNo is declared not null; unlike insert, update does not catch the constraint error,
        // so a params map without HAWBNo makes this method throw.
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("HAWBNo", params.get("HAWBNo"));
        data.put("ExportImport", params.get("ExportImport"));
        data.put("Shipper", params.get("Shipper"));
        data.put("Consignee", params.get("Consignee"));
        data.put("Origin", params.get("Origin"));
        data.put("Destination", params.get("Destination"));
        data.put("PackageContent", params.get("PackageContent"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        // Only the row with this Id changes, and nothing changes when it is absent. Id is not put
        // into data, so the key keeps its value.
        db.update("HAWBStatusHistoryAirCargo", data, "Id = ?", new String[]{params.get("Id")});
        db.close();
    }

    public int countTruckingStatus(){
        // Returns the number of rows in TruckingStatusEsindo; the single aggregate row sets
        // totalCount once.
        int totalCount = 0;
        String selectQuery = "select count(StatusCode) as TotalCount from TruckingStatusEsindo;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                // Parses the aggregate's text, such as "5", to 5.
                totalCount = Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return totalCount;
    }

    public void insertAirCargoHawbHistory(HashMap<String, String> params){
        // Inserts one HAWBStatusHistoryAirCargo row with all 17 columns taken from params. Id and
        // HAWBNo are declared not null, and an Id already present is refused; in each case insert
        // returns -1 and the result is ignored. hasAirCargoHawbHistory reports beforehand whether
        // the Id exists.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Id", params.get("Id"));
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("HAWBNo", params.get("HAWBNo"));
        data.put("ExportImport", params.get("ExportImport"));
        data.put("Shipper", params.get("Shipper"));
        data.put("Consignee", params.get("Consignee"));
        data.put("Origin", params.get("Origin"));
        data.put("Destination", params.get("Destination"));
        data.put("PackageContent", params.get("PackageContent"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        // insert catches its own SQL errors and logs them, so a refused row raises nothing here.
        db.insert("HAWBStatusHistoryAirCargo", null, data);
        db.close();
    }

    public ArrayList<HashMap<String, String>> getTruckingStatuses(String exportImport){
        // Lists TruckingStatusEsindo rows for one ExportImport value, sorted by StatusCode as
        // text, each as a three-key map.
        ArrayList<HashMap<String, String>> truckingStatusArrayList = new ArrayList<>();
        String selectQuery = "select * from TruckingStatusEsindo where ExportImport = ? order by StatusCode asc;";
        SQLiteDatabase db = getWritableDatabase();
        // A null exportImport is bound as "null" text rather than as SQL NULL.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(exportImport)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("StatusCode", cursor.getString(0));
                hashMap.put("NamaStatus", cursor.getString(1));
                hashMap.put("ExportImport", cursor.getString(2));
                truckingStatusArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return truckingStatusArrayList;
    }

    public void clearTruckingStatus(){
        // Deletes every row of TruckingStatusEsindo; any failure is printed and swallowed.
        try{
            SQLiteDatabase db = getWritableDatabase();
            String deleteQuery = "DELETE FROM TruckingStatusEsindo";
            db.execSQL(deleteQuery);
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void updateAirCargoHawbResponse(HashMap<String, String> params){
        // Changes only Responded, MB and MO on the HAWBStatusHistoryAirCargo row with params Id,
        // leaving its other fourteen columns as stored. updateAirCargoHawbStatus, by contrast,
        // rewrites every non-key column.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Responded", params.get("Responded"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        // A missing Responded, MB or MO key stores NULL in that column; an unknown Id updates no
        // row.
        db.update("HAWBStatusHistoryAirCargo", data, "Id = ?", new String[]{params.get("Id")});
        db.close();
    }

    public String getCompletedTruckingStatusCode(String exportImport){
        // Returns the StatusCode of a TruckingStatusEsindo row whose NamaStatus is exactly
        // PENGIRIMAN SELESAI for the given ExportImport value, or null if none. With several such
        // rows the last one read wins, and the match is case-sensitive.
        String statusCode = null;
        String selectQuery = "select * from TruckingStatusEsindo where (NamaStatus = 'PENGIRIMAN SELESAI' and ExportImport = ?);";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(exportImport)});
        if(cursor.moveToFirst()){
            do{
                // Overwriting on each pass keeps only the last matching row's code.
                statusCode = cursor.getString(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return statusCode;
    }

    public ArrayList<HashMap<String, String>> getAllAirCargoHawbHistory(){
        // Reads every HAWBStatusHistoryAirCargo row into 17-key maps, with no filter or ordering.
        ArrayList<HashMap<String, String>> hawbHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from HAWBStatusHistoryAirCargo;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                // Indexes 0 to 16 follow the column order of HAWBStatusHistoryAirCargo in
                // onCreate; getString yields null for NULL columns.
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("HAWBNo", cursor.getString(5));
                hashMap.put("ExportImport", cursor.getString(6));
                hashMap.put("Shipper", cursor.getString(7));
                hashMap.put("Consignee", cursor.getString(8));
                hashMap.put("Origin", cursor.getString(9));
                hashMap.put("Destination", cursor.getString(10));
                hashMap.put("PackageContent", cursor.getString(11));
                hashMap.put("Responded", cursor.getString(12));
                hashMap.put("CB", cursor.getString(13));
                hashMap.put("CO", cursor.getString(14));
                hashMap.put("MB", cursor.getString(15));
                hashMap.put("MO", cursor.getString(16));
                hawbHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return hawbHistoryArrayList;
    }

    public void insertAirCargoHawbTemporary(HashMap<String, String> params){
        // Writes the same 17 columns as insertAirCargoHawbHistory into
        // HAWBStatusHistoryAirCargoTemporary. The two tables share nothing in the code, so an Id
        // may be in either, both or neither.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Id", params.get("Id"));
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("HAWBNo", params.get("HAWBNo"));
        data.put("ExportImport", params.get("ExportImport"));
        data.put("Shipper", params.get("Shipper"));
        data.put("Consignee", params.get("Consignee"));
        data.put("Origin", params.get("Origin"));
        data.put("Destination", params.get("Destination"));
        data.put("PackageContent", params.get("PackageContent"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        // A duplicate Id or a missing HAWBNo makes insert return -1 without throwing, and the row
        // is not written.
        db.insert("HAWBStatusHistoryAirCargoTemporary", null, data);
        db.close();
    }

    public boolean hasAirCargoHawbHistory(String hawbId){
        // Reports whether HAWBStatusHistoryAirCargo has a row with this Id. Only Id is selected,
        // which keeps the cursor to one narrow column.
        boolean exists = false;
        String selectQuery = "select Id from HAWBStatusHistoryAirCargo where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(hawbId)});
        if(cursor.moveToFirst()){
            do{
                // Since Id is the primary key the loop runs at most once; the flag becomes true
                // exactly when moveToFirst succeeded.
                exists = true;
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return exists;
    }

    public ArrayList<HashMap<String, String>> getAirCargoHawbHistoryById(String id){
        // Returns the HAWBStatusHistoryAirCargo row with this Id as a one-element list, or an
        // empty list when the Id is absent.
        ArrayList<HashMap<String, String>> hawbHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from HAWBStatusHistoryAirCargo where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        // A null id becomes the text "null" via String.valueOf before binding.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("HAWBNo", cursor.getString(5));
                hashMap.put("ExportImport", cursor.getString(6));
                hashMap.put("Shipper", cursor.getString(7));
                hashMap.put("Consignee", cursor.getString(8));
                hashMap.put("Origin", cursor.getString(9));
                hashMap.put("Destination", cursor.getString(10));
                hashMap.put("PackageContent", cursor.getString(11));
                hashMap.put("Responded", cursor.getString(12));
                hashMap.put("CB", cursor.getString(13));
                hashMap.put("CO", cursor.getString(14));
                hashMap.put("MB", cursor.getString(15));
                hashMap.put("MO", cursor.getString(16));
                hawbHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return hawbHistoryArrayList;
    }

    public void clearAirCargoHawbHistory(){
        // Deletes every HAWBStatusHistoryAirCargo row. There is no try/catch here, unlike
        // clearAirCargoHawbTemporary, so a failure propagates to the caller.
        SQLiteDatabase db = getWritableDatabase();
        String deleteQuery = "DELETE FROM HAWBStatusHistoryAirCargo";
        db.execSQL(deleteQuery);
        db.close();
    }

    public void updateBolEsindoHistory(HashMap<String, String> params){
        // Rewrites all twenty non-key columns of the BOLStatusHistoryEsindo row with params Id;
        // keys absent from params store NULL. BLNo is not null, so a missing BLNo makes the update
        // throw a constraint error.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("BLNo", params.get("BLNo"));
        data.put("Type", params.get("Type"));
        data.put("BLShipper", params.get("BLShipper"));
        data.put("BLConsignee", params.get("BLConsignee"));
        data.put("POL", params.get("POL"));
        data.put("POD", params.get("POD"));
        data.put("Vessel_FlightNo", params.get("Vessel_FlightNo"));
        data.put("JobNumber", params.get("JobNumber"));
        data.put("RawMat", params.get("RawMat"));
        data.put("NoFA", params.get("NoFA"));
        data.put("Party", params.get("Party"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        // Matches on Id only; zero rows change for an unknown Id, and Id itself is never written.
        db.update("BOLStatusHistoryEsindo", data, "Id = ?", new String[]{params.get("Id")});
        db.close();
    }

    public ArrayList<HashMap<String, String>> searchAirCargoHawbHistory(String keyword){
        // LIKE search over HAWBNo or Consignee in HAWBStatusHistoryAirCargo. The keyword is bound
        // unchanged to both, so "%123%" finds any HAWBNo containing 123, while "123" needs a whole
        // value equal to it.
        ArrayList<HashMap<String, String>> hawbHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from HAWBStatusHistoryAirCargo where " +
                "HAWBNo like ? or Consignee like ?;";
        SQLiteDatabase db = getWritableDatabase();
        // Rows with NULL Consignee can still match through HAWBNo, which is never NULL.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(keyword), String.valueOf(keyword)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("HAWBNo", cursor.getString(5));
                hashMap.put("ExportImport", cursor.getString(6));
                hashMap.put("Shipper", cursor.getString(7));
                hashMap.put("Consignee", cursor.getString(8));
                hashMap.put("Origin", cursor.getString(9));
                hashMap.put("Destination", cursor.getString(10));
                hashMap.put("PackageContent", cursor.getString(11));
                hashMap.put("Responded", cursor.getString(12));
                hashMap.put("CB", cursor.getString(13));
                hashMap.put("CO", cursor.getString(14));
                hashMap.put("MB", cursor.getString(15));
                hashMap.put("MO", cursor.getString(16));
                hawbHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return hawbHistoryArrayList;
    }

    public void clearAirCargoHawbTemporary(){
        // Deletes every row of HAWBStatusHistoryAirCargoTemporary, printing and swallowing any
        // exception.
        try{
            SQLiteDatabase db = getWritableDatabase();
            String deleteQuery = "DELETE FROM HAWBStatusHistoryAirCargoTemporary";
            db.execSQL(deleteQuery);
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void insertBolEsindoHistory(HashMap<String, String> params){
        // Inserts one BOLStatusHistoryEsindo row with all 21 columns from params. An existing Id,
        // or a missing Id or BLNo, makes insert return -1 without throwing; the result is not
        // read.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Id", params.get("Id"));
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("BLNo", params.get("BLNo"));
        data.put("Type", params.get("Type"));
        data.put("BLShipper", params.get("BLShipper"));
        data.put("BLConsignee", params.get("BLConsignee"));
        data.put("POL", params.get("POL"));
        data.put("POD", params.get("POD"));
        data.put("Vessel_FlightNo", params.get("Vessel_FlightNo"));
        data.put("JobNumber", params.get("JobNumber"));
        data.put("RawMat", params.get("RawMat"));
        data.put("NoFA", params.get("NoFA"));
        data.put("Party", params.get("Party"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        // The history table is separate from BOLStatusHistoryEsindoTemporary, so this insert
        // leaves the Temporary table as it is.
        db.insert("BOLStatusHistoryEsindo", null, data);
        db.close();
    }

    public ArrayList<HashMap<String, String>> getAllAirCargoHawbTemporary(){
        // Reads every HAWBStatusHistoryAirCargoTemporary row into 17-key maps, using the same
        // indexes as getAllAirCargoHawbHistory because both tables declare identical columns in
        // identical order.
        ArrayList<HashMap<String, String>> hawbHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from HAWBStatusHistoryAirCargoTemporary;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("HAWBNo", cursor.getString(5));
                hashMap.put("ExportImport", cursor.getString(6));
                hashMap.put("Shipper", cursor.getString(7));
                hashMap.put("Consignee", cursor.getString(8));
                hashMap.put("Origin", cursor.getString(9));
                hashMap.put("Destination", cursor.getString(10));
                hashMap.put("PackageContent", cursor.getString(11));
                hashMap.put("Responded", cursor.getString(12));
                hashMap.put("CB", cursor.getString(13));
                hashMap.put("CO", cursor.getString(14));
                hashMap.put("MB", cursor.getString(15));
                hashMap.put("MO", cursor.getString(16));
                hawbHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return hawbHistoryArrayList;
    }

    public ArrayList<HashMap<String, String>> getAirCargoHawbTemporaryById(String id){
        // Returns the HAWBStatusHistoryAirCargoTemporary row with this Id as a list of zero or one
        // map.
        ArrayList<HashMap<String, String>> hawbHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from HAWBStatusHistoryAirCargoTemporary where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        // String.valueOf maps a null id to the text "null" before binding.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("HAWBNo", cursor.getString(5));
                hashMap.put("ExportImport", cursor.getString(6));
                hashMap.put("Shipper", cursor.getString(7));
                hashMap.put("Consignee", cursor.getString(8));
                hashMap.put("Origin", cursor.getString(9));
                hashMap.put("Destination", cursor.getString(10));
                hashMap.put("PackageContent", cursor.getString(11));
                hashMap.put("Responded", cursor.getString(12));
                hashMap.put("CB", cursor.getString(13));
                hashMap.put("CO", cursor.getString(14));
                hashMap.put("MB", cursor.getString(15));
                hashMap.put("MO", cursor.getString(16));
                hawbHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return hawbHistoryArrayList;
    }

    public void updateBolEsindoResponse(HashMap<String, String> params){
        // Changes only Responded, MB and MO on the BOLStatusHistoryEsindo row with params Id; the
        // other columns keep their stored values, and an unknown Id changes nothing.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Responded", params.get("Responded"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        db.update("BOLStatusHistoryEsindo", data, "Id = ?", new String[]{params.get("Id")});
        db.close();
    }

    public ArrayList<HashMap<String, String>> getAllBolEsindoHistory(){
        // Reads every BOLStatusHistoryEsindo row into 21-key maps without filter or ordering.
        ArrayList<HashMap<String, String>> bolHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from BOLStatusHistoryEsindo;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                // Indexes 0 to 20 follow the BOLStatusHistoryEsindo create statement; inserting a
                // column before MO there would shift every later index.
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BLNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("BLShipper", cursor.getString(7));
                hashMap.put("BLConsignee", cursor.getString(8));
                hashMap.put("POL", cursor.getString(9));
                hashMap.put("POD", cursor.getString(10));
                hashMap.put("Vessel_FlightNo", cursor.getString(11));
                hashMap.put("JobNumber", cursor.getString(12));
                hashMap.put("RawMat", cursor.getString(13));
                hashMap.put("NoFA", cursor.getString(14));
                hashMap.put("Party", cursor.getString(15));
                hashMap.put("Responded", cursor.getString(16));
                hashMap.put("CB", cursor.getString(17));
                hashMap.put("CO", cursor.getString(18));
                hashMap.put("MB", cursor.getString(19));
                hashMap.put("MO", cursor.getString(20));
                bolHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bolHistoryArrayList;
    }

    public void deleteAirCargoHawbTemporary(String id){
        // Removes the HAWBStatusHistoryAirCargoTemporary row with this Id; an absent Id removes
        // nothing. Exceptions are printed and swallowed.
        try{
            SQLiteDatabase db = getWritableDatabase();
            db.delete("HAWBStatusHistoryAirCargoTemporary", "Id = ?", new String[]{id});
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void insertBolEsindoTemporary(HashMap<String, String> params){
        // Inserts one BOLStatusHistoryEsindoTemporary row with the same 21 columns as
        // insertBolEsindoHistory. A duplicate Id or a missing BLNo makes insert return -1, which
        // is not checked.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Id", params.get("Id"));
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("BLNo", params.get("BLNo"));
        data.put("Type", params.get("Type"));
        data.put("BLShipper", params.get("BLShipper"));
        data.put("BLConsignee", params.get("BLConsignee"));
        data.put("POL", params.get("POL"));
        data.put("POD", params.get("POD"));
        data.put("Vessel_FlightNo", params.get("Vessel_FlightNo"));
        data.put("JobNumber", params.get("JobNumber"));
        data.put("RawMat", params.get("RawMat"));
        data.put("NoFA", params.get("NoFA"));
        data.put("Party", params.get("Party"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        db.insert("BOLStatusHistoryEsindoTemporary", null, data);
        db.close();
    }

    public ArrayList<HashMap<String, String>> searchAirCargoHawbTemporary(String keyword){
        // LIKE search over HAWBNo or Consignee in HAWBStatusHistoryAirCargoTemporary, working like
        // searchAirCargoHawbHistory; wildcards must come with the keyword.
        ArrayList<HashMap<String, String>> hawbHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from HAWBStatusHistoryAirCargoTemporary where " +
                "HAWBNo like ? or Consignee like ?;";
        SQLiteDatabase db = getWritableDatabase();
        // The same keyword fills both placeholders, so a row matches when either column fits.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(keyword), String.valueOf(keyword)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("HAWBNo", cursor.getString(5));
                hashMap.put("ExportImport", cursor.getString(6));
                hashMap.put("Shipper", cursor.getString(7));
                hashMap.put("Consignee", cursor.getString(8));
                hashMap.put("Origin", cursor.getString(9));
                hashMap.put("Destination", cursor.getString(10));
                hashMap.put("PackageContent", cursor.getString(11));
                hashMap.put("Responded", cursor.getString(12));
                hashMap.put("CB", cursor.getString(13));
                hashMap.put("CO", cursor.getString(14));
                hashMap.put("MB", cursor.getString(15));
                hashMap.put("MO", cursor.getString(16));
                hawbHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return hawbHistoryArrayList;
    }

    public void clearBolEsindoHistory(){
        // Deletes every BOLStatusHistoryEsindo row; without a try/catch, any failure reaches the
        // caller.
        SQLiteDatabase db = getWritableDatabase();
        String deleteQuery = "DELETE FROM BOLStatusHistoryEsindo";
        db.execSQL(deleteQuery);
        db.close();
    }

    public void updateBookingEsindoHistory(HashMap<String, String> params){
        // Rewrites all twenty-one non-key columns of the BookingStatusHistoryEsindo row with
        // params Id. Missing keys store NULL, and a missing BookingNo breaks its not-null rule so
        // the update throws.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("BookingNo", params.get("BookingNo"));
        data.put("Type", params.get("Type"));
        data.put("DocNo", params.get("DocNo"));
        data.put("Party", params.get("Party"));
        data.put("NamaDepo", params.get("NamaDepo"));
        data.put("TglStaffing", params.get("TglStaffing"));
        data.put("Shipper", params.get("Shipper"));
        data.put("WarehouseName", params.get("WarehouseName"));
        data.put("POL", params.get("POL"));
        data.put("POD", params.get("POD"));
        data.put("Vessel_FlightNo", params.get("Vessel_FlightNo"));
        data.put("Destination", params.get("Destination"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        // Only the row whose Id equals params Id is affected; Id is not in data, so the key is
        // kept.
        db.update("BookingStatusHistoryEsindo", data, "Id = ?", new String[]{params.get("Id")});
        db.close();
    }

    public void clearBolEsindoTemporary(){
        // Empties BOLStatusHistoryEsindoTemporary; exceptions are printed and swallowed.
        try{
            SQLiteDatabase db = getWritableDatabase();
            String deleteQuery = "DELETE FROM BOLStatusHistoryEsindoTemporary";
            db.execSQL(deleteQuery);
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void insertBookingEsindoHistory(HashMap<String, String> params){
        // Inserts one BookingStatusHistoryEsindo row with all 22 columns from params. An Id
        // already present, or a missing Id or BookingNo, makes insert return -1 without throwing;
        // the result is ignored.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Id", params.get("Id"));
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("BookingNo", params.get("BookingNo"));
        data.put("Type", params.get("Type"));
        data.put("DocNo", params.get("DocNo"));
        data.put("Party", params.get("Party"));
        data.put("NamaDepo", params.get("NamaDepo"));
        data.put("TglStaffing", params.get("TglStaffing"));
        data.put("Shipper", params.get("Shipper"));
        data.put("WarehouseName", params.get("WarehouseName"));
        data.put("POL", params.get("POL"));
        data.put("POD", params.get("POD"));
        data.put("Vessel_FlightNo", params.get("Vessel_FlightNo"));
        data.put("Destination", params.get("Destination"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        // hasBookingEsindoHistory reports whether this Id is already stored, which decides whether
        // this insert would be refused.
        db.insert("BookingStatusHistoryEsindo", null, data);
        db.close();
    }

    public boolean hasBolEsindoHistory(String bolId){
        // Reports whether BOLStatusHistoryEsindo has a row with this Id, selecting only the Id
        // column.
        boolean exists = false;
        String selectQuery = "select Id from BOLStatusHistoryEsindo where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(bolId)});
        if(cursor.moveToFirst()){
            do{
                // The loop runs at most once since Id is the primary key, so exists ends up true
                // exactly when a row was found.
                exists = true;
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return exists;
    }

    public ArrayList<HashMap<String, String>> getAllBolEsindoTemporary(){
        // Reads every BOLStatusHistoryEsindoTemporary row into 21-key maps; the indexes match
        // getAllBolEsindoHistory because both tables share column order.
        ArrayList<HashMap<String, String>> bolHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from BOLStatusHistoryEsindoTemporary;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BLNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("BLShipper", cursor.getString(7));
                hashMap.put("BLConsignee", cursor.getString(8));
                hashMap.put("POL", cursor.getString(9));
                hashMap.put("POD", cursor.getString(10));
                hashMap.put("Vessel_FlightNo", cursor.getString(11));
                hashMap.put("JobNumber", cursor.getString(12));
                hashMap.put("RawMat", cursor.getString(13));
                hashMap.put("NoFA", cursor.getString(14));
                hashMap.put("Party", cursor.getString(15));
                hashMap.put("Responded", cursor.getString(16));
                hashMap.put("CB", cursor.getString(17));
                hashMap.put("CO", cursor.getString(18));
                hashMap.put("MB", cursor.getString(19));
                hashMap.put("MO", cursor.getString(20));
                bolHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bolHistoryArrayList;
    }

    public ArrayList<HashMap<String, String>> getBolEsindoHistoryById(String id){
        // Returns the BOLStatusHistoryEsindo row with this Id as a list of zero or one map.
        ArrayList<HashMap<String, String>> bolHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from BOLStatusHistoryEsindo where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        // A null id reaches the query as the text "null".
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BLNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("BLShipper", cursor.getString(7));
                hashMap.put("BLConsignee", cursor.getString(8));
                hashMap.put("POL", cursor.getString(9));
                hashMap.put("POD", cursor.getString(10));
                hashMap.put("Vessel_FlightNo", cursor.getString(11));
                hashMap.put("JobNumber", cursor.getString(12));
                hashMap.put("RawMat", cursor.getString(13));
                hashMap.put("NoFA", cursor.getString(14));
                hashMap.put("Party", cursor.getString(15));
                hashMap.put("Responded", cursor.getString(16));
                hashMap.put("CB", cursor.getString(17));
                hashMap.put("CO", cursor.getString(18));
                hashMap.put("MB", cursor.getString(19));
                hashMap.put("MO", cursor.getString(20));
                bolHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bolHistoryArrayList;
    }

    public void updateBookingEsindoResponse(HashMap<String, String> params){
        // Changes only Responded, MB and MO on the BookingStatusHistoryEsindo row with params Id;
        // the other columns are not touched, and an unknown Id changes no row.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Responded", params.get("Responded"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        db.update("BookingStatusHistoryEsindo", data, "Id = ?", new String[]{params.get("Id")});
        db.close();
    }

    public ArrayList<HashMap<String, String>> getAllBookingEsindoHistory(){
        // Reads every BookingStatusHistoryEsindo row into 22-key maps, with no filter or ordering.
        ArrayList<HashMap<String, String>> bookingEsindoHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from BookingStatusHistoryEsindo;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                // Indexes 0 to 21 follow the BookingStatusHistoryEsindo create statement;
                // getString yields null for NULL columns.
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BookingNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("DocNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("NamaDepo", cursor.getString(9));
                hashMap.put("TglStaffing", cursor.getString(10));
                hashMap.put("Shipper", cursor.getString(11));
                hashMap.put("WarehouseName", cursor.getString(12));
                hashMap.put("POL", cursor.getString(13));
                hashMap.put("POD", cursor.getString(14));
                hashMap.put("Vessel_FlightNo", cursor.getString(15));
                hashMap.put("Destination", cursor.getString(16));
                hashMap.put("Responded", cursor.getString(17));
                hashMap.put("CB", cursor.getString(18));
                hashMap.put("CO", cursor.getString(19));
                hashMap.put("MB", cursor.getString(20));
                hashMap.put("MO", cursor.getString(21));
                bookingEsindoHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bookingEsindoHistoryArrayList;
    }

    public ArrayList<HashMap<String, String>> searchBolEsindoHistory(String keyword){
        // LIKE search over BLNo or BLConsignee in BOLStatusHistoryEsindo. The keyword is bound
        // unchanged, so "%XY%" finds any BLNo containing XY, while "XY" needs a whole equal value,
        // ignoring ASCII case.
        ArrayList<HashMap<String, String>> bolHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from BOLStatusHistoryEsindo where " +
                "BLNo like ? or BLConsignee like ?;";
        SQLiteDatabase db = getWritableDatabase();
        // The same keyword fills both placeholders; rows whose BLConsignee is NULL can still match
        // on BLNo.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(keyword), String.valueOf(keyword)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BLNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("BLShipper", cursor.getString(7));
                hashMap.put("BLConsignee", cursor.getString(8));
                hashMap.put("POL", cursor.getString(9));
                hashMap.put("POD", cursor.getString(10));
                hashMap.put("Vessel_FlightNo", cursor.getString(11));
                hashMap.put("JobNumber", cursor.getString(12));
                hashMap.put("RawMat", cursor.getString(13));
                hashMap.put("NoFA", cursor.getString(14));
                hashMap.put("Party", cursor.getString(15));
                hashMap.put("Responded", cursor.getString(16));
                hashMap.put("CB", cursor.getString(17));
                hashMap.put("CO", cursor.getString(18));
                hashMap.put("MB", cursor.getString(19));
                hashMap.put("MO", cursor.getString(20));
                bolHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bolHistoryArrayList;
    }

    public void insertBookingEsindoTemporary(HashMap<String, String> params){
        // Inserts one BookingStatusHistoryEsindoTemporary row with the same 22 columns as
        // insertBookingEsindoHistory. A duplicate Id or a missing BookingNo makes insert return
        // -1, and the result is not read.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Id", params.get("Id"));
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("BookingNo", params.get("BookingNo"));
        data.put("Type", params.get("Type"));
        data.put("DocNo", params.get("DocNo"));
        data.put("Party", params.get("Party"));
        data.put("NamaDepo", params.get("NamaDepo"));
        data.put("TglStaffing", params.get("TglStaffing"));
        data.put("Shipper", params.get("Shipper"));
        data.put("WarehouseName", params.get("WarehouseName"));
        data.put("POL", params.get("POL"));
        data.put("POD", params.get("POD"));
        data.put("Vessel_FlightNo", params.get("Vessel_FlightNo"));
        data.put("Destination", params.get("Destination"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        db.insert("BookingStatusHistoryEsindoTemporary", null, data);
        db.close();
    }

    public ArrayList<HashMap<String, String>> getAllBookingEsindoTemporary(){
        // Reads every BookingStatusHistoryEsindoTemporary row into 22-key maps, using the same
        // indexes as the history table because the layouts match.
        ArrayList<HashMap<String, String>> bookingEsindoTemporaryArrayList = new ArrayList<>();
        String selectQuery = "select * from BookingStatusHistoryEsindoTemporary;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BookingNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("DocNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("NamaDepo", cursor.getString(9));
                hashMap.put("TglStaffing", cursor.getString(10));
                hashMap.put("Shipper", cursor.getString(11));
                hashMap.put("WarehouseName", cursor.getString(12));
                hashMap.put("POL", cursor.getString(13));
                hashMap.put("POD", cursor.getString(14));
                hashMap.put("Vessel_FlightNo", cursor.getString(15));
                hashMap.put("Destination", cursor.getString(16));
                hashMap.put("Responded", cursor.getString(17));
                hashMap.put("CB", cursor.getString(18));
                hashMap.put("CO", cursor.getString(19));
                hashMap.put("MB", cursor.getString(20));
                hashMap.put("MO", cursor.getString(21));
                bookingEsindoTemporaryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bookingEsindoTemporaryArrayList;
    }

    public void clearBookingEsindoHistory(){
        // Deletes every BookingStatusHistoryEsindo row. There is no try/catch, so an exception
        // here propagates.
        SQLiteDatabase db = getWritableDatabase();
        String deleteQuery = "DELETE FROM BookingStatusHistoryEsindo";
        db.execSQL(deleteQuery);
        db.close();
    }

    public void deleteBolEsindoTemporary(String id){
        // Removes the BOLStatusHistoryEsindoTemporary row with this Id; an unknown Id deletes
        // nothing, and any exception is printed and swallowed.
        try{
            SQLiteDatabase db = getWritableDatabase();
            db.delete("BOLStatusHistoryEsindoTemporary", "Id = ?", new String[]{id});
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void updateTruckingEsindoHistory(HashMap<String, String> params){
        // Rewrites all twenty-three non-key columns of the TruckingStatusHistoryEsindo row with
        // params Id. Missing keys store NULL; TruckingRequestId and BookingTruckingNo are not
        // null, so lacking either makes the update throw.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        // TruckingRequestId has integer affinity, so numeric text such as "42" is stored as the
        // number 42.
        data.put("TruckingRequestId", params.get("TruckingRequestId"));
        data.put("BookingTruckingNo", params.get("BookingTruckingNo"));
        data.put("ContainerNo", params.get("ContainerNo"));
        data.put("Party", params.get("Party"));
        data.put("PartyStatus", params.get("PartyStatus"));
        data.put("CustomerCode", params.get("CustomerCode"));
        data.put("Weight", params.get("Weight"));
        data.put("Driver", params.get("Driver"));
        data.put("CarNo", params.get("CarNo"));
        data.put("Note", params.get("Note"));
        data.put("BookingDate", params.get("BookingDate"));
        data.put("StuffingDeliveryDate", params.get("StuffingDeliveryDate"));
        data.put("ExpImp", params.get("ExpImp"));
        data.put("TruckingDateTime", params.get("TruckingDateTime"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        // Matches on Id only, which is never written, so the key stays fixed; an unknown Id
        // changes no row.
        db.update("TruckingStatusHistoryEsindo", data, "Id = ?", new String[]{params.get("Id")});
        db.close();
    }

    public ArrayList<HashMap<String, String>> getBolEsindoTemporaryById(String id){
        // Returns the BOLStatusHistoryEsindoTemporary row with this Id as a list of zero or one
        // map.
        ArrayList<HashMap<String, String>> bolEsindoTemporaryArrayList = new ArrayList<>();
        String selectQuery = "select * from BOLStatusHistoryEsindoTemporary where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        // String.valueOf turns a null id into the text "null" before binding.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BLNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("BLShipper", cursor.getString(7));
                hashMap.put("BLConsignee", cursor.getString(8));
                hashMap.put("POL", cursor.getString(9));
                hashMap.put("POD", cursor.getString(10));
                hashMap.put("Vessel_FlightNo", cursor.getString(11));
                hashMap.put("JobNumber", cursor.getString(12));
                hashMap.put("RawMat", cursor.getString(13));
                hashMap.put("NoFA", cursor.getString(14));
                hashMap.put("Party", cursor.getString(15));
                hashMap.put("Responded", cursor.getString(16));
                hashMap.put("CB", cursor.getString(17));
                hashMap.put("CO", cursor.getString(18));
                hashMap.put("MB", cursor.getString(19));
                hashMap.put("MO", cursor.getString(20));
                bolEsindoTemporaryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bolEsindoTemporaryArrayList;
    }

    public void clearBookingEsindoTemporary(){
        // Empties BookingStatusHistoryEsindoTemporary; exceptions are printed and swallowed.
        try{
            SQLiteDatabase db = getWritableDatabase();
            String deleteQuery = "DELETE FROM BookingStatusHistoryEsindoTemporary";
            db.execSQL(deleteQuery);
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    // <editor-fold desc="NotSorted">
    //#region NotSorted
    public void insertTruckingEsindoHistory(HashMap<String, String> params){
        // Inserts one TruckingStatusHistoryEsindo row with all 24 columns from params. A duplicate
        // Id, or a missing Id, TruckingRequestId or BookingTruckingNo, makes insert return -1
        // without throwing; the result is ignored.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Id", params.get("Id"));
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("TruckingRequestId", params.get("TruckingRequestId"));
        data.put("BookingTruckingNo", params.get("BookingTruckingNo"));
        data.put("ContainerNo", params.get("ContainerNo"));
        data.put("Party", params.get("Party"));
        data.put("PartyStatus", params.get("PartyStatus"));
        data.put("CustomerCode", params.get("CustomerCode"));
        data.put("Weight", params.get("Weight"));
        data.put("Driver", params.get("Driver"));
        data.put("CarNo", params.get("CarNo"));
        data.put("Note", params.get("Note"));
        data.put("BookingDate", params.get("BookingDate"));
        data.put("StuffingDeliveryDate", params.get("StuffingDeliveryDate"));
        data.put("ExpImp", params.get("ExpImp"));
        data.put("TruckingDateTime", params.get("TruckingDateTime"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        // hasTruckingEsindoHistory reports beforehand whether the Id exists, which tells whether
        // this insert would be refused.
        db.insert("TruckingStatusHistoryEsindo", null, data);
        db.close();
    }

    public ArrayList<HashMap<String, String>> searchBolEsindoTemporary(String keyword){
        // LIKE search over BLNo or BLConsignee in BOLStatusHistoryEsindoTemporary, working like
        // searchBolEsindoHistory; wildcards must be in the keyword.
        ArrayList<HashMap<String, String>> bolEsindoTemporaryArrayList = new ArrayList<>();
        String selectQuery = "select * from BOLStatusHistoryEsindoTemporary where " +
                "BLNo like ? or BLConsignee like ?;";
        SQLiteDatabase db = getWritableDatabase();
        // Both placeholders get the same keyword, so either column can produce a match.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(keyword), String.valueOf(keyword)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BLNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("BLShipper", cursor.getString(7));
                hashMap.put("BLConsignee", cursor.getString(8));
                hashMap.put("POL", cursor.getString(9));
                hashMap.put("POD", cursor.getString(10));
                hashMap.put("Vessel_FlightNo", cursor.getString(11));
                hashMap.put("JobNumber", cursor.getString(12));
                hashMap.put("RawMat", cursor.getString(13));
                hashMap.put("NoFA", cursor.getString(14));
                hashMap.put("Party", cursor.getString(15));
                hashMap.put("Responded", cursor.getString(16));
                hashMap.put("CB", cursor.getString(17));
                hashMap.put("CO", cursor.getString(18));
                hashMap.put("MB", cursor.getString(19));
                hashMap.put("MO", cursor.getString(20));
                bolEsindoTemporaryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bolEsindoTemporaryArrayList;
    }

    public void updateTruckingEsindoResponse(HashMap<String, String> params){
        // Changes only Responded, MB and MO on the TruckingStatusHistoryEsindo row with params Id;
        // the other columns keep their values, and an unknown Id changes nothing.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Responded", params.get("Responded"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        db.update("TruckingStatusHistoryEsindo", data, "Id = ?", new String[]{params.get("Id")});
        db.close();
    }

    public ArrayList<HashMap<String, String>> getAllTruckingEsindoHistory(){
        // Reads every TruckingStatusHistoryEsindo row into 24-key maps with no filter or ordering,
        // using the same indexes as searchTruckingStatusHistory.
        ArrayList<HashMap<String, String>> truckingHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from TruckingStatusHistoryEsindo;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                // Indexes 0 to 23 depend on the TruckingStatusHistoryEsindo column order in
                // onCreate.
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("TruckingRequestId", cursor.getString(5));
                hashMap.put("BookingTruckingNo", cursor.getString(6));
                hashMap.put("ContainerNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("PartyStatus", cursor.getString(9));
                hashMap.put("CustomerCode", cursor.getString(10));
                hashMap.put("Weight", cursor.getString(11));
                hashMap.put("Driver", cursor.getString(12));
                hashMap.put("CarNo", cursor.getString(13));
                hashMap.put("Note", cursor.getString(14));
                hashMap.put("BookingDate", cursor.getString(15));
                hashMap.put("StuffingDeliveryDate", cursor.getString(16));
                hashMap.put("ExpImp", cursor.getString(17));
                hashMap.put("TruckingDateTime", cursor.getString(18));
                hashMap.put("Responded", cursor.getString(19));
                hashMap.put("CB", cursor.getString(20));
                hashMap.put("CO", cursor.getString(21));
                hashMap.put("MB", cursor.getString(22));
                hashMap.put("MO", cursor.getString(23));
                truckingHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return truckingHistoryArrayList;
    }

    public void insertTruckingEsindoTemporary(HashMap<String, String> params){
        // Inserts one TruckingStatusHistoryEsindoTemporary row with the same 24 columns as
        // insertTruckingEsindoHistory. A duplicate Id or a missing TruckingRequestId or
        // BookingTruckingNo makes insert return -1, which is not checked.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("Id", params.get("Id"));
        data.put("Datee", params.get("Datee"));
        data.put("Time", params.get("Time"));
        data.put("Status", params.get("Status"));
        data.put("Remark", params.get("Remark"));
        data.put("TruckingRequestId", params.get("TruckingRequestId"));
        data.put("BookingTruckingNo", params.get("BookingTruckingNo"));
        data.put("ContainerNo", params.get("ContainerNo"));
        data.put("Party", params.get("Party"));
        data.put("PartyStatus", params.get("PartyStatus"));
        data.put("CustomerCode", params.get("CustomerCode"));
        data.put("Weight", params.get("Weight"));
        data.put("Driver", params.get("Driver"));
        data.put("CarNo", params.get("CarNo"));
        data.put("Note", params.get("Note"));
        data.put("BookingDate", params.get("BookingDate"));
        data.put("StuffingDeliveryDate", params.get("StuffingDeliveryDate"));
        data.put("ExpImp", params.get("ExpImp"));
        data.put("TruckingDateTime", params.get("TruckingDateTime"));
        data.put("Responded", params.get("Responded"));
        data.put("CB", params.get("CB"));
        data.put("CO", params.get("CO"));
        data.put("MB", params.get("MB"));
        data.put("MO", params.get("MO"));

        db.insert("TruckingStatusHistoryEsindoTemporary", null, data);
        db.close();
    }

    public boolean hasBookingEsindoHistory(String bookingId){
        // Reports whether BookingStatusHistoryEsindo has a row with this Id, selecting only the
        // key column.
        boolean exists = false;
        String selectQuery = "select Id from BookingStatusHistoryEsindo where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(bookingId)});
        if(cursor.moveToFirst()){
            do{
                // Id is the primary key, so this runs at most once and exists is true exactly when
                // a row was found.
                exists = true;
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return exists;
    }

    public ArrayList<HashMap<String, String>> searchBookingEsindoHistory(String keyword){
        // LIKE search over BookingNo or WarehouseName in BookingStatusHistoryEsindo. The keyword
        // is bound unchanged, so "%WH%" finds any WarehouseName containing WH, while "WH" needs a
        // whole equal value.
        ArrayList<HashMap<String, String>> bookingEsindoHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from BookingStatusHistoryEsindo where " +
                "BookingNo like ? or WarehouseName like ?;";
        SQLiteDatabase db = getWritableDatabase();
        // The keyword fills both placeholders; a NULL WarehouseName can still match through
        // BookingNo, which is never NULL.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(keyword), String.valueOf(keyword)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BookingNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("DocNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("NamaDepo", cursor.getString(9));
                hashMap.put("TglStaffing", cursor.getString(10));
                hashMap.put("Shipper", cursor.getString(11));
                hashMap.put("WarehouseName", cursor.getString(12));
                hashMap.put("POL", cursor.getString(13));
                hashMap.put("POD", cursor.getString(14));
                hashMap.put("Vessel_FlightNo", cursor.getString(15));
                hashMap.put("Destination", cursor.getString(16));
                hashMap.put("Responded", cursor.getString(17));
                hashMap.put("CB", cursor.getString(18));
                hashMap.put("CO", cursor.getString(19));
                hashMap.put("MB", cursor.getString(20));
                hashMap.put("MO", cursor.getString(21));
                bookingEsindoHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bookingEsindoHistoryArrayList;
    }

    public void clearTruckingEsindoHistory(){
        // Deletes every TruckingStatusHistoryEsindo row; with no try/catch, any failure reaches
        // the caller.
        SQLiteDatabase db = getWritableDatabase();
        String deleteQuery = "DELETE FROM TruckingStatusHistoryEsindo";
        db.execSQL(deleteQuery);
        db.close();
    }

    public ArrayList<HashMap<String, String>> getBookingEsindoHistoryById(String id){
        // Returns the BookingStatusHistoryEsindo row with this Id as a list of zero or one map.
        ArrayList<HashMap<String, String>> bookingEsindoHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from BookingStatusHistoryEsindo where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        // A null id is bound as the text "null" through String.valueOf.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BookingNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("DocNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("NamaDepo", cursor.getString(9));
                hashMap.put("TglStaffing", cursor.getString(10));
                hashMap.put("Shipper", cursor.getString(11));
                hashMap.put("WarehouseName", cursor.getString(12));
                hashMap.put("POL", cursor.getString(13));
                hashMap.put("POD", cursor.getString(14));
                hashMap.put("Vessel_FlightNo", cursor.getString(15));
                hashMap.put("Destination", cursor.getString(16));
                hashMap.put("Responded", cursor.getString(17));
                hashMap.put("CB", cursor.getString(18));
                hashMap.put("CO", cursor.getString(19));
                hashMap.put("MB", cursor.getString(20));
                hashMap.put("MO", cursor.getString(21));
                bookingEsindoHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bookingEsindoHistoryArrayList;
    }

    public void clearTruckingEsindoTemporary(){
        // Empties TruckingStatusHistoryEsindoTemporary; exceptions are printed and swallowed.
        try{
            SQLiteDatabase db = getWritableDatabase();
            String deleteQuery = "DELETE FROM TruckingStatusHistoryEsindoTemporary";
            db.execSQL(deleteQuery);
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public ArrayList<HashMap<String, String>> getAllTruckingEsindoTemporary(){
        // Reads every TruckingStatusHistoryEsindoTemporary row into 24-key maps, with indexes
        // matching the history table because the two share column order.
        ArrayList<HashMap<String, String>> truckingHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from TruckingStatusHistoryEsindoTemporary;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("TruckingRequestId", cursor.getString(5));
                hashMap.put("BookingTruckingNo", cursor.getString(6));
                hashMap.put("ContainerNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("PartyStatus", cursor.getString(9));
                hashMap.put("CustomerCode", cursor.getString(10));
                hashMap.put("Weight", cursor.getString(11));
                hashMap.put("Driver", cursor.getString(12));
                hashMap.put("CarNo", cursor.getString(13));
                hashMap.put("Note", cursor.getString(14));
                hashMap.put("BookingDate", cursor.getString(15));
                hashMap.put("StuffingDeliveryDate", cursor.getString(16));
                hashMap.put("ExpImp", cursor.getString(17));
                hashMap.put("TruckingDateTime", cursor.getString(18));
                hashMap.put("Responded", cursor.getString(19));
                hashMap.put("CB", cursor.getString(20));
                hashMap.put("CO", cursor.getString(21));
                hashMap.put("MB", cursor.getString(22));
                hashMap.put("MO", cursor.getString(23));
                truckingHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return truckingHistoryArrayList;
    }

    public void deleteBookingEsindoTemporary(String id){
        // Removes the BookingStatusHistoryEsindoTemporary row with this Id; an absent Id removes
        // nothing, and any exception is printed and swallowed.
        try{
            SQLiteDatabase db = getWritableDatabase();
            db.delete("BookingStatusHistoryEsindoTemporary", "Id = ?", new String[]{id});
            db.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public ArrayList<HashMap<String, String>> getBookingEsindoTemporaryById(String id){
        // Returns the BookingStatusHistoryEsindoTemporary row with this Id as a list of zero or
        // one map, mapped with the same 22 indexes as the history table.
        ArrayList<HashMap<String, String>> bookingEsindoTemporaryArrayList = new ArrayList<>();
        String selectQuery = "select * from BookingStatusHistoryEsindoTemporary where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BookingNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("DocNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("NamaDepo", cursor.getString(9));
                hashMap.put("TglStaffing", cursor.getString(10));
                hashMap.put("Shipper", cursor.getString(11));
                hashMap.put("WarehouseName", cursor.getString(12));
                hashMap.put("POL", cursor.getString(13));
                hashMap.put("POD", cursor.getString(14));
                hashMap.put("Vessel_FlightNo", cursor.getString(15));
                hashMap.put("Destination", cursor.getString(16));
                hashMap.put("Responded", cursor.getString(17));
                hashMap.put("CB", cursor.getString(18));
                hashMap.put("CO", cursor.getString(19));
                hashMap.put("MB", cursor.getString(20));
                hashMap.put("MO", cursor.getString(21));
                bookingEsindoTemporaryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bookingEsindoTemporaryArrayList;
    }

    public ArrayList<HashMap<String, String>> searchBookingEsindoTemporary(String keyword){
        // LIKE search over BookingNo or WarehouseName in BookingStatusHistoryEsindoTemporary,
        // working like searchBookingEsindoHistory; wildcards must come with the keyword.
        ArrayList<HashMap<String, String>> bookingEsindoHistoryArrayList = new ArrayList<>();
        String selectQuery = "select * from BookingStatusHistoryEsindoTemporary where " +
                "BookingNo like ? or WarehouseName like ?;";
        SQLiteDatabase db = getWritableDatabase();
        // Both placeholders receive the same keyword, so either column can produce the match.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(keyword), String.valueOf(keyword)});
        if(cursor.moveToFirst()){
            do{
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Id", cursor.getString(0));
                hashMap.put("Datee", cursor.getString(1));
                hashMap.put("Time", cursor.getString(2));
                hashMap.put("Status", cursor.getString(3));
                hashMap.put("Remark", cursor.getString(4));
                hashMap.put("BookingNo", cursor.getString(5));
                hashMap.put("Type", cursor.getString(6));
                hashMap.put("DocNo", cursor.getString(7));
                hashMap.put("Party", cursor.getString(8));
                hashMap.put("NamaDepo", cursor.getString(9));
                hashMap.put("TglStaffing", cursor.getString(10));
                hashMap.put("Shipper", cursor.getString(11));
                hashMap.put("WarehouseName", cursor.getString(12));
                hashMap.put("POL", cursor.getString(13));
                hashMap.put("POD", cursor.getString(14));
                hashMap.put("Vessel_FlightNo", cursor.getString(15));
                hashMap.put("Destination", cursor.getString(16));
                hashMap.put("Responded", cursor.getString(17));
                hashMap.put("CB", cursor.getString(18));
                hashMap.put("CO", cursor.getString(19));
                hashMap.put("MB", cursor.getString(20));
                hashMap.put("MO", cursor.getString(21));
                bookingEsindoHistoryArrayList.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return bookingEsindoHistoryArrayList;
    }

    public boolean hasTruckingEsindoHistory(String truckingId){
        // Reports whether TruckingStatusHistoryEsindo has a row with this Id, reading only the key
        // column; a null truckingId is bound as the text "null".
        boolean exists = false;
        String selectQuery = "select Id from TruckingStatusHistoryEsindo where Id = ?;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(truckingId)});
        if(cursor.moveToFirst()){
            do{
                // The loop runs at most once because Id is the primary key.
                exists = true;
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return exists;
    }
    //#endregion NotSorted
    // </editor-fold>

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs once, when the database file is first created; the helper wraps it in a
        // transaction, so a failing statement leaves no partial schema. Password is a required
        // column that insertUser fills and getAllUsers never reads back.
        String createTableUser = "create table User(UserId text primary key not null, " +
                "UserFullName text not null, " +
                "Password text not null, " +
                "EmployeeCode text null, " +
                "GroupAccessId text null, " +
                "Company text null, " +
                "LastLogin text null" +
                ");";
        // The three status lookup tables share this layout. StatusCode is the primary key across
        // all ExportImport values, so one code cannot appear under two ExportImport groups, and
        // the per-group queries rely on that.
        String createTablePackageDeliveryStatusAirCargo = " create table PackageDeliveryStatusAirCargo(" +
                "StatusCode text primary key not null, " +
                "NamaStatus text not null, " +
                "ExportImport text null" +
                ");";
        String createTablePackageDeliveryStatusEsindo = " create table PackageDeliveryStatusEsindo(" +
                "StatusCode text primary key not null, " +
                "NamaStatus text not null, " +
                "ExportImport text null" +
                ");";
        String createTableTruckingStatusEsindo = " create table TruckingStatusEsindo(" +
                "StatusCode text primary key not null, " +
                "NamaStatus text not null, " +
                "ExportImport text null" +
                ");";
        // Id is the key that the has, update and ById methods match on; HAWBNo is the only other
        // required column, so inserts without it are refused.
        String createTableHawbStatusHistoryAirCargo = "create table HAWBStatusHistoryAirCargo(" +
                "Id text primary key not null, " +
                "Datee text null, " +
                "Time text null, " +
                "Status text null, " +
                "Remark text null, " +
                "HAWBNo text not null, " +
                "ExportImport text null, " +
                "Shipper text null, " +
                "Consignee text null, " +
                "Origin text null, " +
                "Destination text null, " +
                "PackageContent text null, " +
                "Responded text null, " +
                "CB text null, " +
                "CO text null, " +
                "MB text null, " +
                "MO text null" +
                ");";
        // Same columns in the same order as HAWBStatusHistoryAirCargo, so the read methods for
        // both tables share indexes 0 to 16.
        String createTableHawbStatusHistoryAirCargoTemporary = "create table HAWBStatusHistoryAirCargoTemporary(" +
                "Id text primary key not null, " +
                "Datee text null, " +
                "Time text null, " +
                "Status text null, " +
                "Remark text null, " +
                "HAWBNo text not null, " +
                "ExportImport text null, " +
                "Shipper text null, " +
                "Consignee text null, " +
                "Origin text null, " +
                "Destination text null, " +
                "PackageContent text null, " +
                "Responded text null, " +
                "CB text null, " +
                "CO text null, " +
                "MB text null, " +
                "MO text null" +
                ");";
        // BLNo is the only required column besides Id. The order here sets indexes 0 to 20 in
        // every BOL read method.
        String createTableBolStatusHistoryEsindo = "create table BOLStatusHistoryEsindo(" +
                "Id text primary key not null, " +
                "Datee text null, " +
                "Time text null, " +
                "Status text null, " +
                "Remark text null, " +
                "BLNo text not null, " +
                "Type text null, " +
                "BLShipper text null, " +
                "BLConsignee text null, " +
                "POL text null, " +
                "POD text null, " +
                "Vessel_FlightNo text null, " +
                "JobNumber text null, " +
                "RawMat text null, " +
                "NoFA text null, " +
                "Party text null, " +
                "Responded text null, " +
                "CB text null, " +
                "CO text null, " +
                "MB text null, " +
                "MO text null" +
                ");";
        // Repeats the BOLStatusHistoryEsindo layout exactly, so both tables are read with the same
        // index mapping.
        String createTableBolStatusHistoryEsindoTemporary = "create table BOLStatusHistoryEsindoTemporary(" +
                "Id text primary key not null, " +
                "Datee text null, " +
                "Time text null, " +
                "Status text null, " +
                "Remark text null, " +
                "BLNo text not null, " +
                "Type text null, " +
                "BLShipper text null, " +
                "BLConsignee text null, " +
                "POL text null, " +
                "POD text null, " +
                "Vessel_FlightNo text null, " +
                "JobNumber text null, " +
                "RawMat text null, " +
                "NoFA text null, " +
                "Party text null, " +
                "Responded text null, " +
                "CB text null, " +
                "CO text null, " +
                "MB text null, " +
                "MO text null" +
                ");";
        // BookingNo is the only required column besides Id; this order fixes indexes 0 to 21 in
        // the Booking read methods.
        String createTableBookingStatusHistoryEsindo = "create table BookingStatusHistoryEsindo(" +
                "Id text primary key not null, " +
                "Datee text null, " +
                "Time text null, " +
                "Status text null, " +
                "Remark text null, " +
                "BookingNo text not null, " +
                "Type text null, " +
                "DocNo text null, " +
                "Party text null, " +
                "NamaDepo text null, " +
                "TglStaffing text null, " +
                "Shipper text null, " +
                "WarehouseName text null, " +
                "POL text null, " +
                "POD text null, " +
                "Vessel_FlightNo text null, " +
                "Destination text null, " +
                "Responded text null, " +
                "CB text null, " +
                "CO text null, " +
                "MB text null, " +
                "MO text null" +
                ");";
        // Identical to BookingStatusHistoryEsindo in columns and order, which the Temporary read
        // methods depend on.
        String createTableBookingStatusHistoryEsindoTemporary = "create table BookingStatusHistoryEsindoTemporary(" +
                "Id text primary key not null, " +
                "Datee text null, " +
                "Time text null, " +
                "Status text null, " +
                "Remark text null, " +
                "BookingNo text not null, " +
                "Type text null, " +
                "DocNo text null, " +
                "Party text null, " +
                "NamaDepo text null, " +
                "TglStaffing text null, " +
                "Shipper text null, " +
                "WarehouseName text null, " +
                "POL text null, " +
                "POD text null, " +
                "Vessel_FlightNo text null, " +
                "Destination text null, " +
                "Responded text null, " +
                "CB text null, " +
                "CO text null, " +
                "MB text null, " +
                "MO text null" +
                ");";
        // TruckingRequestId is the only integer column in the schema; with BookingTruckingNo it
        // must be present on insert. The order here fixes indexes 0 to 23 in the trucking read
        // methods.
        String createTableTruckingStatusHistoryEsindo = "create table TruckingStatusHistoryEsindo(" +
                "Id text primary key not null, " +
                "Datee text null, " +
                "Time text null, " +
                "Status text null, " +
                "Remark text null, " +
                "TruckingRequestId integer not null, " +
                "BookingTruckingNo text not null, " +
                "ContainerNo text null, " +
                "Party text null, " +
                "PartyStatus text null, " +
                "CustomerCode text null, " +
                "Weight text null, " +
                "Driver text null, " +
                "CarNo text null, " +
                "Note text null, " +
                "BookingDate text null, " +
                "StuffingDeliveryDate text null, " +
                "ExpImp text null, " +
                "TruckingDateTime text null, " +
                "Responded text null, " +
                "CB text null, " +
                "CO text null, " +
                "MB text null, " +
                "MO text null" +
                ");";
        // Same layout as TruckingStatusHistoryEsindo, so both are read with one index mapping.
        String createTableTruckingStatusHistoryEsindoTemporary = "create table TruckingStatusHistoryEsindoTemporary(" +
                "Id text primary key not null, " +
                "Datee text null, " +
                "Time text null, " +
                "Status text null, " +
                "Remark text null, " +
                "TruckingRequestId integer not null, " +
                "BookingTruckingNo text not null, " +
                "ContainerNo text null, " +
                "Party text null, " +
                "PartyStatus text null, " +
                "CustomerCode text null, " +
                "Weight text null, " +
                "Driver text null, " +
                "CarNo text null, " +
                "Note text null, " +
                "BookingDate text null, " +
                "StuffingDeliveryDate text null, " +
                "ExpImp text null, " +
                "TruckingDateTime text null, " +
                "Responded text null, " +
                "CB text null, " +
                "CO text null, " +
                "MB text null, " +
                "MO text null" +
                ");";

        // No table references another, so creation order is free. These statements lack IF NOT
        // EXISTS, so any table added here also needs a drop in onUpgrade, or rebuilding would fail
        // on a table that still exists.
        sqLiteDatabase.execSQL(createTableUser);
        sqLiteDatabase.execSQL(createTablePackageDeliveryStatusAirCargo);
        sqLiteDatabase.execSQL(createTablePackageDeliveryStatusEsindo);
        sqLiteDatabase.execSQL(createTableTruckingStatusEsindo);
        sqLiteDatabase.execSQL(createTableHawbStatusHistoryAirCargo);
        sqLiteDatabase.execSQL(createTableHawbStatusHistoryAirCargoTemporary);
        sqLiteDatabase.execSQL(createTableBolStatusHistoryEsindo);
        sqLiteDatabase.execSQL(createTableBolStatusHistoryEsindoTemporary);
        sqLiteDatabase.execSQL(createTableBookingStatusHistoryEsindo);
        sqLiteDatabase.execSQL(createTableBookingStatusHistoryEsindoTemporary);
        sqLiteDatabase.execSQL(createTableTruckingStatusHistoryEsindo);
        sqLiteDatabase.execSQL(createTableTruckingStatusHistoryEsindoTemporary);

        Log.d(logTag, "DB Created.");
    }

    /**
     * Upgrading discards all stored data: each of the twelve tables is dropped and onCreate
     * rebuilds them empty. With version 1 passed to the constructor, this runs only once that
     * number is raised above the version stored on the device.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if(newVersion > oldVersion) {
            Log.d(logTag, "Drop DB, Change new version.");
            // IF EXISTS lets each drop succeed even when a table was never created.
            String dropTableUser = "DROP TABLE IF EXISTS User";
            String dropTablePackageDeliveryStatusAirCargo = "DROP TABLE IF EXISTS PackageDeliveryStatusAirCargo";
            String dropTablePackageDeliveryStatusEsindo = "DROP TABLE IF EXISTS PackageDeliveryStatusEsindo";
            String dropTableTruckingStatusEsindo = "DROP TABLE IF EXISTS TruckingStatusEsindo";
            String dropTableHawbStatusHistoryAirCargo = "DROP TABLE IF EXISTS HAWBStatusHistoryAirCargo";
            String dropTableHawbStatusHistoryAirCargoTemporary = "DROP TABLE IF EXISTS HAWBStatusHistoryAirCargoTemporary";
            String dropTableBolStatusHistoryEsindo = "DROP TABLE IF EXISTS BOLStatusHistoryEsindo";
            String dropTableBolStatusHistoryEsindoTemporary = "DROP TABLE IF EXISTS BOLStatusHistoryEsindoTemporary";
            String dropTableBookingStatusHistoryEsindo = "DROP TABLE IF EXISTS BookingStatusHistoryEsindo";
            String dropTableBookingStatusHistoryEsindoTemporary = "DROP TABLE IF EXISTS BookingStatusHistoryEsindoTemporary";
            String dropTableTruckingStatusHistoryEsindo = "DROP TABLE IF EXISTS TruckingStatusHistoryEsindo";
            String dropTableTruckingStatusHistoryEsindoTemporary = "DROP TABLE IF EXISTS TruckingStatusHistoryEsindoTemporary";

            sqLiteDatabase.execSQL(dropTableUser);
            sqLiteDatabase.execSQL(dropTablePackageDeliveryStatusAirCargo);
            sqLiteDatabase.execSQL(dropTablePackageDeliveryStatusEsindo);
            sqLiteDatabase.execSQL(dropTableTruckingStatusEsindo);
            sqLiteDatabase.execSQL(dropTableHawbStatusHistoryAirCargo);
            sqLiteDatabase.execSQL(dropTableHawbStatusHistoryAirCargoTemporary);
            sqLiteDatabase.execSQL(dropTableBolStatusHistoryEsindo);
            sqLiteDatabase.execSQL(dropTableBolStatusHistoryEsindoTemporary);
            sqLiteDatabase.execSQL(dropTableBookingStatusHistoryEsindo);
            sqLiteDatabase.execSQL(dropTableBookingStatusHistoryEsindoTemporary);
            sqLiteDatabase.execSQL(dropTableTruckingStatusHistoryEsindo);
            sqLiteDatabase.execSQL(dropTableTruckingStatusHistoryEsindoTemporary);
            // Rebuilding through onCreate gives an upgraded device the same schema as a fresh
            // install; it must follow every drop, since its create statements fail on existing
            // tables.
            onCreate(sqLiteDatabase);
        }
        else{
            Log.d(logTag, "Change nothing.");
        }
    }
}
