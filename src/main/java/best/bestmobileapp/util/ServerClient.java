/*
 * Sends a form-encoded POST to the server_url resource with the path appended, reads the whole
 * answer and parses it as one JSON object. post builds the body, opens the connection and
 * disconnects it on every path. postForList and toMap build on post to turn an array in the answer
 * into a list of string maps. Each call blocks until the answer arrives or a timeout fires.
 * Failures surface as IOException or JSONException.
 */
package best.bestmobileapp.util;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import best.bestmobileapp.R;

/**
 * Posts form parameters to the company's server, whose address is the server_url resource, and
 * returns the JSON object it answers with.
 */
public class ServerClient {

    public static JSONObject post(Context context, String path, HashMap<String, String> params)
            throws IOException, JSONException {
        // Example: the params {HAWBNo: "A 1", Company: "BEST"} give the pairs HAWBNo=A+1 and
        // Company=BEST, joined by &. The pairs follow HashMap iteration order, and a null value is
        // sent as an empty one.
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        // The path is appended with no separator, so either server_url must end with a slash or
        // the path must begin with one.
        HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.server_url) + path).openConnection();
        try {
            // Connecting and reading each get 10000 ms. A timeout throws SocketTimeoutException,
            // which is an IOException, so callers report it as the server being unreachable.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // A status of 400 or higher reads the error stream instead, so the server's JSON error
            // answer is still parsed. An error body that is not JSON fails with JSONException.
            InputStream in = connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream. The loop copies chunks of up to 4096 bytes
            // until that point.
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
            in.close();
            // The whole body is collected before it is decoded, so a UTF-8 character that is split
            // across two chunks still decodes correctly.
            return new JSONObject(answer.toString("UTF-8"));
        } finally {
            // This runs on success and on every exception, so no connection is left open.
            connection.disconnect();
        }
    }

    /**
     * Posts like post and returns the answer's array under listKey, each object as a map of its
     * fields.
     */
    public static ArrayList<HashMap<String, String>> postForList(Context context, String path,
            HashMap<String, String> params, String listKey) throws IOException, JSONException {
        // getJSONArray throws JSONException when listKey is absent or is not an array, so the
        // caller gets an exception and never a partial list.
        JSONArray list = post(context, path, params).getJSONArray(listKey);
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            rows.add(toMap(list.getJSONObject(i)));
        }
        return rows;
    }

    /**
     * Every value is read with getString, so numbers and booleans are stored as their text; for
     * example, 5 becomes "5".
     */
    public static HashMap<String, String> toMap(JSONObject item) throws JSONException {
        HashMap<String, String> row = new HashMap<>();
        for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
            String key = keys.next();
            row.put(key, item.getString(key));
        }
        return row;
    }
}
