/*
 * getSupportFragmentManager() gives the platform fragment manager, not AndroidX's as AppCompat
 * does.
 */
package o;

import android.app.ActionBar;
import android.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for AppCompat's activity base under its other name: an AppCompatActivity, with its action bar calls. */
public class BaseActivity extends AppCompatActivity {

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setupToolbar(ThemeToolbar toolbar) {
        setSupportActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public ActionBarCompat getActionBarCompat() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBarCompat(actionBar);
    }

    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /** The action bar's calls that the screens use. */
    public static class ActionBarCompat {
        private final ActionBar actionBar;

        ActionBarCompat(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void showBackButton(boolean show) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }

        public void hideTitle() {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }
}
