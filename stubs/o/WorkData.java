package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for WorkManager's Data as the workers build it; read back as deliverError. */
public class WorkData extends deliverError {

    public WorkData(Map<String, Object> values) {
        super(values);
    }

    /** Keeps a fixed copy of the values, as the work manager keeps a work's output. */
    public static void saveData(WorkData data) {
        data.write = Collections.unmodifiableMap(new HashMap<>(data.write));
    }

    public static class Builder {
        public final Map<String, Object> values = new HashMap<>();
    }
}
