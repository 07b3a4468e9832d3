package androidx.work;

/** Stand-in for WorkManager's worker parameters, handed to each worker that WorkManager runs. */
public class WorkerParameters {
}
