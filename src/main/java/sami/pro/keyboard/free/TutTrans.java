/*
 * Builds a three-slide intro about translation and records when the user finishes it. setUpIntro
 * adds the slides, then shows the first slide and the buttons.
 */
package sami.pro.keyboard.free;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import o.IntroActivity;
import o.IntroSlide;

public class TutTrans extends IntroActivity  {

    @Override
    public final void setUpIntro()
    {
        // Each slide takes a title, a tip text, an image and a background colour.
        addSlide(IntroSlide.newInstance(getResources().getString(R.string.step_2), getResources().getString(R.string.tip_to_translate2), R.drawable.step2, getResources().getColor(R.color.color_setup1)));
        addSlide(IntroSlide.newInstance(getResources().getString(R.string.step_3), getResources().getString(R.string.tip_to_translate3), R.drawable.step3, getResources().getColor(R.color.color_setup2)));
        addSlide(IntroSlide.newInstance(getResources().getString(R.string.step_4), getResources().getString(R.string.tip_to_translate4), R.drawable.step4, getResources().getColor(R.color.color_setup3)));
        showFirstSlide();
        showButtons();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onDonePressed()
    {
        // finishintro is written only when it is still false; in both cases the activity then
        // closes.
        if(!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("finishintro", false))
        {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putBoolean("finishintro", true);
            editor.apply();
        }
        finish();
    }

}
