package androidx.work;

/** Stand-in for WorkManager's worker parameters, handed to each worker that o.error runs. */
public class WorkerParameters {
}
