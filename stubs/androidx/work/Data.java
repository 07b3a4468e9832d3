package androidx.work;

import java.util.Map;

/** Stand-in for WorkManager's Data: a work's output values by key. */
public class Data {
    public Map<String, Object> values;

    public Data(Map<String, Object> initialValues) {
        values = initialValues;
    }
}
