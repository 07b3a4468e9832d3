/*
 * Background job that downloads the skins list from the server and passes it on unparsed as work
 * output. Only the first line of a 200 response is kept. Any other status or any exception leaves
 * the response null, and the job reports failure without saving anything.
 */
package sami.pro.keyboard.free.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import o.WorkData;
import o.ServerUrls;

public class GetSkinsListWorker extends Worker {

    public GetSkinsListWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public final Result doWork() {
        String response = null;

        HttpURLConnection connection = null;
        try {
            URL url = new URL(ServerUrls.endpoints.skinsListUrl());
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            // Get the HTTP response code
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Read the first line of the server response
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                // readLine returns null on an empty body, which also leads to failure.
                response = reader.readLine();
                reader.close();
            }
        } catch (Exception e) {
        } finally {
            // Disconnects whether the request succeeded or threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (response != null) {
            WorkData.Builder builder = new WorkData.Builder();
            // The raw line is stored under this key exactly as spelled, and readers must look it
            // up with the same spelling.
            builder.values.put("skins_list_respone", response);
            WorkData data = new WorkData(builder.values);
            WorkData.saveData(data);
            return Result.success(data);
        }
        return Result.failure();
    }
}
