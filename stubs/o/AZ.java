package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Stand-in for the cloud storage's time parser: RFC 3339 time in UTC to milliseconds. */
public class AZ {
    public static Long IconCompatParcelizer(String time) {
        try {
            return format().parse(time).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
