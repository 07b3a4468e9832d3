package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Shows one shortcut a row: its key over the text that replaces it. */
public class GJ extends isExpired.Adapter {
    private final Context context;
    private final List<GG> shortcuts;

    public GJ(Context context, List<GG> shortcuts) {
        this.context = context;
        this.shortcuts = shortcuts;
    }

    @Override
    public int getCount() {
        return shortcuts.size();
    }

    @Override
    public Object getItem(int position) {
        return shortcuts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return shortcuts.get(position).IconCompatParcelizer;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        GG shortcut = shortcuts.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(shortcut.write);
        ((TextView) row.findViewById(android.R.id.text2)).setText(shortcut.MediaBrowserCompat$CustomActionResultReceiver);
        return row;
    }
}
