package androidx.work;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Stand-in for WorkManager: runs enqueued workers one at a time on a background thread and keeps the app's unique works' state and output. */
public class WorkManager {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static WorkManager instance;

    private final Context context;
    private final Map<String, WorkInfo> works = new ConcurrentHashMap<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Enqueues the worker under the name, in place of the name's earlier work; the Future is done once it has run. */
    public Future<?> enqueueUniqueWork(String uniqueName, Class<? extends Worker> worker) {
        WorkInfo enqueued = new WorkInfo(WorkInfo.State.ENQUEUED, null);
        works.put(uniqueName, enqueued);
        return executor.submit(() -> {
            Worker.Result result;
            try {
                result = worker.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters()).doWork();
            } catch (Exception e) {
                result = Worker.Result.failure();
            }
            works.replace(uniqueName, enqueued, new WorkInfo(result.succeeded
                    ? WorkInfo.State.SUCCEEDED
                    : WorkInfo.State.FAILED, result.output));
        });
    }

    /** The named unique work's current info: empty when nothing was enqueued under it. */
    public Future<List<WorkInfo>> getWorkInfosForUniqueWork(String uniqueName) {
        WorkInfo info = works.get(uniqueName);
        return CompletableFuture.completedFuture(info == null
                ? Collections.emptyList() : Collections.singletonList(info));
    }
}
