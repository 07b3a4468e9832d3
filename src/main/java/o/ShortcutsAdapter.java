/*
 * Adapter that shows each Shortcut in a two-line platform row, with the key on top and the
 * replacement below, and uses the shortcut's id as the row id.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Shows one shortcut a row: its key over the text that replaces it. */
public class ShortcutsAdapter extends isExpired.Adapter {
    private final Context context;
    private final List<Shortcut> shortcuts;

    public ShortcutsAdapter(Context context, List<Shortcut> shortcuts) {
        this.context = context;
        // The list is kept by reference, not copied, so the caller's later edits change what the
        // adapter reports.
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
        // id is an Integer, so unboxing it throws NullPointerException for a Shortcut whose id was
        // left null; shortcuts loaded by ShortcutsDbHelper always carry one.
        return shortcuts.get(position).id;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A row handed back is reused; both texts are set on every call, so a reused row never
        // keeps an earlier shortcut.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Shortcut shortcut = shortcuts.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(shortcut.key);
        ((TextView) row.findViewById(android.R.id.text2)).setText(shortcut.replacement);
        return row;
    }
}
