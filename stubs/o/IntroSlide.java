package o;

/** Stand-in for the intro library's slide: a title, a text, a picture and a background colour. */
public final class IntroSlide {
    final CharSequence title;
    final CharSequence text;
    final int drawable;
    final int colour;

    private IntroSlide(CharSequence title, CharSequence text, int drawable, int colour) {
        this.title = title;
        this.text = text;
        this.drawable = drawable;
        this.colour = colour;
    }

    public static IntroSlide newInstance(CharSequence title, CharSequence text, int drawable, int colour) {
        return new IntroSlide(title, text, drawable, colour);
    }
}
