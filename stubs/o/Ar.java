/*
 * Sets only the modified time, and a missing object fails with FileNotFoundException, not
 * StorageException.
 */
package o;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

/** Stand-in for the cloud storage's metadata lookup: completes the task with the object's As. */
public class Ar implements Runnable {
    private final Aq reference;
    private final qy task;

    public Ar(Aq reference, qy<Uri> task) {
        this.reference = reference;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        File object = reference.file();
        if (!object.exists()) {
            task.IconCompatParcelizer.read(new FileNotFoundException("Object does not exist at location."));
            return;
        }
        As metadata = new As();
        metadata.MediaBrowserCompat$ItemReceiver = AZ.format().format(object.lastModified());
        task.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(metadata);
    }
}
