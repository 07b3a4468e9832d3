package o;

import android.content.Context;

import java.util.Collection;

/** Stand-in for the Drive account credential: the account name it acts for. */
public class sc {
    public String read;

    public static sc write(Context context, Collection<String> scopes) {
        return new sc();
    }
}
