/*
 * Builds the themes tab as a ListView filled from the unique work request "getSkinsList" run by
 * GetSkinsListWorker. A background thread waits for the request, reads the JSON text in its
 * output, turns each array entry into a row label and then posts the adapter to the UI thread. If
 * anything fails along the way, the list is shown empty.
 */
package o;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import sami.pro.keyboard.free.R;
import sami.pro.keyboard.free.workers.GetSkinsListWorker;

/** The themes tab: fetches the skins list with GetSkinsListWorker and lists one row per skin. */
public class ThemeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is cast straight to ListView, so it must be one.
        final ListView list = (ListView) inflater.inflate(R.layout.themefragment, container, false);
        final WorkManager workManager = WorkManager.getInstance(getActivity());
        final Future<?> work = workManager.enqueueUniqueWork("getSkinsList", GetSkinsListWorker.class);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> skins = new ArrayList<>();
                try {
                    // Waits on the Future from the enqueue call; blocking is allowed because this
                    // runs off the UI thread.
                    work.get();
                    // Takes the first WorkInfo for the name; an empty list throws and ends in the
                    // catch.
                    WorkInfo info = workManager.getWorkInfosForUniqueWork("getSkinsList").get().get(0);
                    // Any state other than SUCCEEDED leaves skins empty, so the list shows no
                    // rows.
                    if (info.state == WorkInfo.State.SUCCEEDED) {
                        // The output value under this key is read as text holding a JSON array;
                        // text that is not a JSON array throws JSONException into the catch.
                        JSONArray array = new JSONArray((String) info.outputData.values.get("skins_list_respone"));
                        for (int i = 0; i < array.length(); i++) {
                            Object entry = array.get(i);
                            // An object gives its name field, or "" when it has none; any other
                            // entry gives its string form, so [{"name":"Dark"}, 7] gives the rows
                            // "Dark" and "7".
                            skins.add(entry instanceof JSONObject ? ((JSONObject) entry).optString("name") : String.valueOf(entry));
                        }
                    }
                } catch (Exception e) {
                    // Clearing drops rows added before a failure partway through, so the list
                    // shows either every skin or none.
                    skins.clear();
                }
                // Posting keeps all ListView changes on its UI thread; skins is not changed after
                // this point, so the adapter receives a finished list.
                list.post(new Runnable() {
                    @Override
                    public void run() {
                        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, skins));
                    }
                });
            }
        }).start();
        return list;
    }
}
