package o;

import java.util.concurrent.Callable;

/** Lists the files of the Drive's app data. */
public class ListDriveFilesCallable implements Callable<tH> {
    private final DriveServiceHelper service;

    public ListDriveFilesCallable(DriveServiceHelper service) {
        this.service = service;
    }

    @Override
    public tH call() throws Exception {
        return service.drive.list();
    }
}
