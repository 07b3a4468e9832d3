package o;

import java.util.Map;

/** Stand-in for WorkManager's Data: a work's output values by key. */
public class deliverError {
    public Map<String, Object> write;

    public deliverError(Map<String, Object> values) {
        write = values;
    }
}
