package androidx.work;

/** Stand-in for WorkManager's WorkInfo: one work's state and output. */
public class WorkInfo {
    public final State state;
    public final Data outputData;

    public WorkInfo(State workState, Data output) {
        state = workState;
        outputData = output;
    }

    public enum State {
        ENQUEUED,
        SUCCEEDED,
        FAILED
    }
}
