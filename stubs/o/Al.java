package o;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Stand-in for the cloud storage's download of one object to a local file. */
public class Al extends Aw {
    private final Aq reference;
    private final Uri file;

    public Al(Aq reference, Uri file) {
        this.reference = reference;
        this.file = file;
    }

    @Override
    protected Object run() throws Exception {
        Files.copy(reference.file().toPath(), new File(file.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }
}
