package o;

import androidx.work.Data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for WorkManager's Data as the workers build it; read back as Data. */
public class WorkData extends Data {

    public WorkData(Map<String, Object> values) {
        super(values);
    }

    /** Keeps a fixed copy of the values, as the work manager keeps a work's output. */
    public static void saveData(WorkData data) {
        data.values = Collections.unmodifiableMap(new HashMap<>(data.values));
    }

    public static class Builder {
        public final Map<String, Object> values = new HashMap<>();
    }
}
