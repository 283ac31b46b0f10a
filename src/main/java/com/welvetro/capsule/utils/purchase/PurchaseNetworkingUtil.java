/*
 * Sends the two blocking HTTP calls of a capsule purchase: fetching the store SKU for a capsule's
 * tariff, and creating the capsule on the server. Both read their inputs from the public static
 * fields, so callers must fill those fields before calling. Both block the calling thread, so they
 * run off the main thread, and they post error dialogs and the hiding of the fragment's progress
 * bar to the main looper. Each returns its failure value (false or null) on HTTP status 400 or
 * above, on an I/O error, or on JSON that lacks the expected keys. Only the status case shows a
 * dialog.
 */
package com.welvetro.capsule.utils.purchase;

import android.os.Handler;
import android.os.Looper;

import com.welvetro.capsule.Constants;
import com.welvetro.capsule.view.DialogHelper;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.main_fragments.capsule.CreateCapsuleFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseNetworkingUtil {

    /**
     * Shared request inputs, sent as given. capsulePrivate is concatenated unquoted, so it must
     * already be a JSON literal such as true or false.
     */
    public static String currentUserToken, capsuleTitle, capsuleDescription, capsuleKeywords,
            capsuleFiles, capsuleCatalogs, capsuleExpired, capsulePrivate, capsuleLat, capsuleLon;

    //region server requests
    protected static boolean syncCapsuleCreationRequest(CreateCapsuleFragment ref) {
        // On success, stores caps.id from the response in PurchaseCapsuleUtil.purchasedCapsuleID
        // and returns true.
        try {
            URL createCapsuleUrl = new URL(Constants.createUrl("/api/file/caps/create"));
            HttpURLConnection conn = (HttpURLConnection) createCapsuleUrl.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // Required before getOutputStream, or the connection refuses to accept a request body.
            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            // string values are quoted and escaped so user text can't break the JSON body
            String stringBuilder = "{\"token\":" + JSONObject.quote(currentUserToken) + ","
                    + "\"title\":" + JSONObject.quote(capsuleTitle) + ","
                    + "\"description\":" + JSONObject.quote(capsuleDescription) + ","
                    + "\"keywords\":" + JSONObject.quote(capsuleKeywords) + ","
                    + "\"latitude\":" + JSONObject.quote(capsuleLat) + ","
                    + "\"longitude\":" + JSONObject.quote(capsuleLon) + ","
                    + "\"files\":" + JSONObject.quote(capsuleFiles) + ","
                    + "\"catalogs\":" + JSONObject.quote(capsuleCatalogs) + ","
                    + "\"free\":true,\"showPayUrl\":false,"
                    + "\"expired\":" + JSONObject.quote(capsuleExpired) + ","
                    + "\"isPrivate\":" + capsulePrivate
                    + "}";
            // Encoded as UTF-8 to match the charset declared in the Content-Type header.
            os.write(stringBuilder.getBytes(StandardCharsets.UTF_8));
            os.flush();
            os.close();

            // This is where the request is actually sent, and the call waits for the server's
            // status.
            int code = conn.getResponseCode();
            System.out.println("Code = " + code);
            // Dialogs and view changes must run on the UI thread, so that work is posted here
            // rather than run on the network thread.
            Handler handler = new Handler(Looper.getMainLooper());
            if (code >= 400) {
                handler.post(() -> {
                    new DialogHelper(null).createNotificationDialog(MainActivity.shared, "Couldn't create capsule", "Server returned error with code " + code);
                    ref.hidePurchaseProgressBar();
                });
                return false;
            } else {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                StringBuilder response = new StringBuilder();
                // readLine drops line breaks, which is harmless for JSON because whitespace
                // between tokens carries no meaning.
                while ((line = br.readLine()) != null)
                    response.append(line);
                br.close();
                // The int id goes through text and is parsed back unchanged; for example
                // {"caps":{"id":42}} stores 42. A missing caps or id key throws JSONException and
                // yields false.
                String jsonString = new JSONObject(response.toString()).getJSONObject("caps").getInt("id") + "";
                PurchaseCapsuleUtil.purchasedCapsuleID = Integer.parseInt(jsonString);
                return true;
            }
        } catch (IOException | JSONException e) {
            // Failures here show no dialog and do not hide the progress bar; the caller only sees
            // false.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the store SKU string for the capsule's tariff, or null on any failure.
     */
    protected static String syncPurchaseSKURequest(CreateCapsuleFragment ref) {
        try {

            // The token, file list, catalog list and expiry are placed in the query exactly as
            // stored; the platform value is always android.
            URL fetchSkuUrl = new URL(Constants.createUrl("/api/file/get/caps/tariff?token=" + currentUserToken + "&files=" + capsuleFiles + "&catalogs="
                    + capsuleCatalogs + "&expired=" + capsuleExpired + "&platform=android"));
            HttpURLConnection conn = (HttpURLConnection) fetchSkuUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");


            int code = conn.getResponseCode();
            System.out.println("Code = " + code);
            Handler handler = new Handler(Looper.getMainLooper());
            if (code >= 400) {
                handler.post(() -> {
                    new DialogHelper(null).createNotificationDialog(MainActivity.shared, "Couldn't fetch purchase SKU", "Server returned error with code " + code);
                    ref.hidePurchaseProgressBar();
                });
                return null;
            } else {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                StringBuilder response = new StringBuilder();
                while ((line = br.readLine()) != null)
                    response.append(line);
                br.close();
                // For example, a body of {"tariff":{"sku":"abc"}} returns "abc". A missing key
                // throws JSONException and yields null.
                return new JSONObject(response.toString()).getJSONObject("tariff").getString("sku");
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    //endregion
}
