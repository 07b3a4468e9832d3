package o;

/** Stand-in for WorkManager's WorkInfo: one work's state and output. */
public class addRequestFinishedListener {
    public final RemoteActionCompatParcelizer write;
    public final deliverError IconCompatParcelizer;

    public addRequestFinishedListener(RemoteActionCompatParcelizer state, deliverError output) {
        write = state;
        IconCompatParcelizer = output;
    }

    public enum RemoteActionCompatParcelizer {
        ENQUEUED,
        SUCCEEDED,
        FAILED
    }
}
