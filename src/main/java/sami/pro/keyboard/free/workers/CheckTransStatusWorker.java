/*
 * Background job that fetches a JSON status line from the server and acts on it. It stores
 * translation availability and optional Arabic and English messages in static fields of LatinIME,
 * saves the version code and content to shared preferences, and returns update and ad fields as
 * work output. The network step yields one string or null, and all later steps depend only on that
 * string. A non-200 status, a thrown exception or unparseable JSON ends in failure; on success the
 * same data is passed to WorkData.saveData and also returned.
 */
package sami.pro.keyboard.free.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import o.Prefs;
import o.WorkData;
import o.ServerUrls;

import org.json.JSONException;
import org.json.JSONObject;

import sami.pro.keyboard.free.LatinIME;

public class CheckTransStatusWorker extends Worker {

    public CheckTransStatusWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

    }

    @NonNull
    @Override
    public final Result doWork() {
        String response = null;

        Log.e("CheckTransStatusWorker", "Starting do work");

        HttpURLConnection connection = null;
        try {
            URL url = new URL(ServerUrls.endpoints.transStatusUrl());
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            // Get the HTTP response code
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Read the first line of the server response
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                // Only the first line is read, so the whole JSON object must arrive on one line;
                // an empty body makes readLine return null, and the job then fails.
                response = reader.readLine();
                reader.close();
            } else {
                // Log the response code if it is not OK
                Log.e("CheckTransStatusWorker", String.valueOf(responseCode));
            }
        } catch (Exception e) {
            // Log the failure if an exception occurs
            Log.e("CheckTransStatusWorker", e.getMessage());
        } finally {
            // Disconnects on every path, including when an exception is thrown partway through the
            // request.
            if (connection != null) {
                connection.disconnect();
            }
        }

        if (response != null) {
            Log.e("CheckTransStatusWorker", "starting handle result");

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {
                Log.e("CheckTransStatusWorker", "sucsses get result = " + response);

                // optInt gives 0 when the key is missing or not numeric, so a missing flag reads
                // as 0.
                LatinIME.transAvailable = jsonObject.optInt("is_transltion_available");

                // optString returns an empty string for a missing key. Both messages are replaced
                // only when the Arabic one is present, and the English one may still be empty in
                // that case.
                if (!jsonObject.optString("msg_ar").isEmpty()) {
                    LatinIME.msgArabic = jsonObject.optString("msg_ar");
                    LatinIME.msgEnglish = jsonObject.optString("msg_en");
                }

                int versionCode = jsonObject.optInt("version_code");
                String content = jsonObject.optString("content");

                // apply writes in the background, so the new values are visible in memory at once
                // but may reach disk later.
                Prefs.instance
                    .preferences
                    .edit()
                    .putInt("version_code", versionCode)
                    .putString("content", content)
                    .apply();
            }


            // This parse fails whenever the first one did. In that case the worker reports
            // failure, with no output data.
            jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Missing keys fall back to 0 or an empty string, so the output always holds all nine
            // keys.
            if (jsonObject != null) {
                int versionCode = jsonObject.optInt("version_code");
                String content = jsonObject.optString("content");
                int typeOfUpdate = jsonObject.optInt("version_type");
                int adType = jsonObject.optInt("ad_type");
                String adPackageUrl = jsonObject.optString("ad_pkg_url");
                String adImg = jsonObject.optString("ad_img_url");

                String ad_title = jsonObject.optString("ad_title");
                String ad_msg = jsonObject.optString("ad_msg");

                int show_ad_in = jsonObject.optInt("show_ad_in");

                WorkData.Builder builder = new WorkData.Builder();
                builder.values.put("versionCode", versionCode);
                builder.values.put("content", content);
                // Some output keys differ from the JSON keys: version_code becomes versionCode and
                // version_type becomes type_updata. Readers of the output must use these names.
                builder.values.put("type_updata", typeOfUpdate);

                builder.values.put("ad_type", adType);
                builder.values.put("ad_pkg_url", adPackageUrl);
                builder.values.put("ad_img_url", adImg);

                builder.values.put("ad_title", ad_title);
                builder.values.put("ad_msg", ad_msg);
                builder.values.put("show_ad_in", show_ad_in);

                WorkData data = new WorkData(builder.values);
                WorkData.saveData(data);

                return Result.success(data);
            }
            return Result.failure();
        } else {
            Log.e("CheckTransStatusWorker", "failed to get data from server ");
            return Result.failure();
        }
    }
}
