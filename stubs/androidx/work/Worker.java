package androidx.work;

import android.content.Context;

import java.util.HashMap;

import o.deliverError;

/** Stand-in for WorkManager's Worker: background work that o.error runs, ending in a Result. */
public abstract class Worker {

    public Worker(Context context, WorkerParameters params) {
    }

    public abstract Result doWork();

    public static final class Result {
        public final boolean succeeded;
        public final deliverError output;

        private Result(boolean succeeded, deliverError output) {
            this.succeeded = succeeded;
            this.output = output;
        }

        public static Result success() {
            return new Result(true, new deliverError(new HashMap<>()));
        }

        public static Result success(deliverError output) {
            return new Result(true, output);
        }

        public static Result failure() {
            return new Result(false, new deliverError(new HashMap<>()));
        }
    }
}
