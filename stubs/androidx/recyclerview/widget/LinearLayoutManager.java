package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for RecyclerView's vertical LinearLayoutManager, read by o.isExpired. */
public class LinearLayoutManager {
    public boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }
}
