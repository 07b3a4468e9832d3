package o;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Stand-in for the Drive service: its app data holds every object of the cloud storage stand-in's
 * folder (Ak.folder()), each file's id being its path in that folder.
 */
public class tD {
    public tD(IconCompatParcelizer builder) {
    }

    public tH list() throws IOException {
        tH list = new tH();
        Path root = Ak.folder().toPath();
        if (!Files.isDirectory(root)) {
            return list;
        }
        try (Stream<Path> paths = Files.walk(root)) {
            paths.filter(Files::isRegularFile).forEach(path -> {
                tF file = new tF();
                file.name = path.getFileName().toString();
                file.id = root.relativize(path).toString();
                list.files.add(file);
            });
        }
        return list;
    }

    public void get(String fileId, OutputStream out) throws IOException {
        Files.copy(new File(Ak.folder(), fileId).toPath(), out);
    }

    public static class IconCompatParcelizer {
        public IconCompatParcelizer(sO transport, tc jsonFactory, sc credential) {
        }
    }
}
