/*
 * Nothing shows until the subclass calls showFirstSlide(), and with no slides added that call
 * throws. The buttons stay hidden until showButtons() is called. Next steps one slide forward and
 * is hidden on the last slide, where Done appears instead.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the intro library's activity: shows its slides one at a time, with next and done buttons. */
public abstract class IntroActivity extends Activity {
    private final List<IntroSlide> slides = new ArrayList<>();
    private LinearLayout page;
    private TextView title;
    private ImageView picture;
    private TextView text;
    private LinearLayout buttons;
    private Button next;
    private Button done;
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        title = new TextView(this);
        title.setTextSize(24);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        picture = new ImageView(this);
        text = new TextView(this);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(32, 32, 32, 32);
        next = new Button(this);
        next.setText("Next");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(current + 1);
            }
        });
        done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDonePressed();
            }
        });
        buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        buttons.setVisibility(View.GONE);
        buttons.addView(next);
        buttons.addView(done);
        page.addView(title);
        page.addView(picture);
        page.addView(text);
        page.addView(buttons);
        setContentView(page);
        setUpIntro();
    }

    /** Sets the intro up: adds its slides. */
    public abstract void setUpIntro();

    /** Called when Done is tapped. */
    public abstract void onDonePressed();

    /** Adds a slide after the others. */
    public void addSlide(IntroSlide slide) {
        slides.add(slide);
    }

    /** Shows the first slide. */
    public void showFirstSlide() {
        show(0);
    }

    /** Shows the next and done buttons. */
    public void showButtons() {
        buttons.setVisibility(View.VISIBLE);
    }

    private void show(int index) {
        current = index;
        IntroSlide slide = slides.get(index);
        page.setBackgroundColor(slide.colour);
        title.setText(slide.title);
        picture.setImageResource(slide.drawable);
        text.setText(slide.text);
        boolean last = index == slides.size() - 1;
        next.setVisibility(last ? View.GONE : View.VISIBLE);
        done.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
