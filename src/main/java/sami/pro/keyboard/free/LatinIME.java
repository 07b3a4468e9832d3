package sami.pro.keyboard.free;

/** The keyboard service's shared state that these screens and workers use; the service itself is not part of this code. */
public class LatinIME {

    public static int transAvailable;
    public static String msgArabic;
    public static String msgEnglish;
    // The bottom row mode.
    public static int bottomRowMode;
}
