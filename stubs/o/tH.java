package o;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Drive file list. */
public class tH {
    public final List<tF> files = new ArrayList<>();

    public int size() {
        return files.size();
    }
}
