/*
 * Task that opens an output stream on the given local path and passes it, with the file id, to get
 * on the helper's drive field.
 */
package o;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/** Downloads one Drive file to a local path. */
public class DownloadDriveFileCallable implements Callable<Void> {
    private final DriveServiceHelper service;
    private final String fileId;
    private final String path;

    public DownloadDriveFileCallable(DriveServiceHelper service, String fileId, String path) {
        this.service = service;
        this.fileId = fileId;
        this.path = path;
    }

    @Override
    public Void call() throws Exception {
        // FileOutputStream replaces any existing file at path; try-with-resources closes it even
        // if get throws, and the exception then reaches the caller of call.
        try (OutputStream out = new FileOutputStream(path)) {
            service.drive.get(fileId, out);
        }
        return null;
    }
}
