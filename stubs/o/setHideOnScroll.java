package o;

/** Stand-in for the intro library's slide: a title, a text, a picture and a background colour. */
public final class setHideOnScroll {
    final CharSequence title;
    final CharSequence text;
    final int drawable;
    final int colour;

    private setHideOnScroll(CharSequence title, CharSequence text, int drawable, int colour) {
        this.title = title;
        this.text = text;
        this.drawable = drawable;
        this.colour = colour;
    }

    public static setHideOnScroll MediaBrowserCompat$CustomActionResultReceiver(CharSequence title, CharSequence text, int drawable, int colour) {
        return new setHideOnScroll(title, text, drawable, colour);
    }
}
