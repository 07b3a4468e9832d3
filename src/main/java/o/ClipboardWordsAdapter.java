/*
 * Adapter that shows each ClipboardWord's text in a one-line platform row and uses the word's
 * database id as the row id.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Shows one clipboard word a row. */
public class ClipboardWordsAdapter extends isExpired.Adapter {
    private final Context context;
    private final List<ClipboardWord> words;

    public ClipboardWordsAdapter(Context context, List<ClipboardWord> words) {
        this.context = context;
        // The list is kept by reference, not copied, so the caller's later edits change what the
        // adapter reports.
        this.words = words;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The int id widens to long, so row ids match the clipboard table's ids.
        return words.get(position).id;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A row handed back is reused, and a new one is inflated only when none is given; the text
        // is set every time, so a reused row never shows an earlier word.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) row.findViewById(android.R.id.text1)).setText(words.get(position).text);
        return row;
    }
}
