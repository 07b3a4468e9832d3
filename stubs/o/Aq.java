/*
 * An upload yields the metadata passed in, not the stored object's metadata that the library
 * returns.
 */
package o;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Stand-in for the cloud storage's reference to one object: gs://bucket/path. */
public class Aq {
    private final Uri uri;
    private final Ak storage;

    public Aq(Uri uri, Ak storage) {
        this.uri = uri;
        this.storage = storage;
    }

    public Aq RemoteActionCompatParcelizer(String child) {
        return new Aq(uri.buildUpon().appendEncodedPath(child).build(), storage);
    }

    public Aw IconCompatParcelizer(Uri source, As metadata) {
        return new Aw() {
            @Override
            protected Object run() throws Exception {
                File object = file();
                object.getParentFile().mkdirs();
                Files.copy(new File(source.getPath()).toPath(), object.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return metadata;
            }
        }.RatingCompat();
    }

    File file() {
        return new File(new File(Ak.folder(), uri.getAuthority()), uri.getPath());
    }
}
