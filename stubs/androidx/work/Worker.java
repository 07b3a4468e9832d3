package androidx.work;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for WorkManager's Worker: background work that WorkManager runs, ending in a Result. */
public abstract class Worker {

    /**
     * Ignores both arguments, unlike WorkManager's Worker, which keeps them for its context and
     * input data.
     */
    public Worker(Context context, WorkerParameters params) {
    }

    public abstract Result doWork();

    public static final class Result {
        public final boolean succeeded;
        public final Data output;

        private Result(boolean succeeded, Data output) {
            this.succeeded = succeeded;
            this.output = output;
        }

        public static Result success() {
            return new Result(true, new Data(new HashMap<>()));
        }

        public static Result success(Data output) {
            return new Result(true, output);
        }

        public static Result failure() {
            return new Result(false, new Data(new HashMap<>()));
        }
    }
}
