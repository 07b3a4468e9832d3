/*
 * A settings screen that lets the user pick one of six bottom-row modes, stored as an index 0 to 5
 * under the "bottom_row_mode" preference. onCreate first renders the saved mode into a large
 * preview with KeyboardPreviewRenderer. It then renders each mode in turn by setting the static
 * LatinIME.bottomRowMode to 0..5 and snapshotting the keyboard view into that mode's image button,
 * and finally restores the static field from preferences. A click on an image button or on its
 * paired radio copies that button's bitmap into the preview, checks the matching radio through
 * selectMode and saves the index. The activity finishes whenever it is paused.
 */
package sami.pro.keyboard.free;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import o.KeyboardPreviewRenderer;

public class BottomRowActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Large preview of the chosen mode; after onCreate its image is only replaced by copying a
	 * mode button's bitmap on click.
	 */
	private ImageButton modePreviewButton;
	/**
	 * Image buttons for modes 0 to 5 in order; each gets a snapshot rendered in onCreate, and
	 * onClick reads that bitmap back from its drawable.
	 */
	private ImageButton mode1Button;
	private ImageButton mode2Button;
	private ImageButton mode3Button;
	private ImageButton mode4Button;
	private ImageButton mode5Button;
	private ImageButton mode6Button;
	/**
	 * Radio buttons paired one-to-one with the image buttons; selectMode sets all six together.
	 */
	private RadioButton radioMode1;
	private RadioButton radioMode2;
	private RadioButton radioMode3;
	private RadioButton radioMode4;
	private RadioButton radioMode5;
	private RadioButton radioMode6;
	/**
	 * Reused for every snapshot; after onCreate it holds the last one (mode 5), while each button
	 * keeps its own reference.
	 */
	private Bitmap previewBitmap;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup below depends on this layout; an id missing from it yields null and the
        // setOnClickListener calls then throw NullPointerException.
        setContentView(R.layout.bottom_row_modeactivity2);
        modePreviewButton = (ImageButton) findViewById( R.id.bottom_row_mode_preview );
        mode1Button = (ImageButton) findViewById( R.id.bottom_row_mode_1 );
        mode2Button = (ImageButton) findViewById( R.id.bottom_row_mode_2 );
        mode3Button = (ImageButton) findViewById( R.id.bottom_row_mode_3 );
        mode4Button = (ImageButton) findViewById( R.id.bottom_row_mode_4 );
        mode5Button = (ImageButton) findViewById( R.id.bottom_row_mode_5 );
        mode6Button = (ImageButton) findViewById( R.id.bottom_row_mode_6 );
        radioMode1 = (RadioButton) findViewById( R.id.radio_mode1 );
        radioMode2 = (RadioButton) findViewById( R.id.radio_mode2 );
        radioMode3 = (RadioButton) findViewById( R.id.radio_mode3 );
        radioMode4 = (RadioButton) findViewById( R.id.radio_mode4 );
        radioMode5 = (RadioButton) findViewById( R.id.radio_mode5 );
        radioMode6 = (RadioButton) findViewById( R.id.radio_mode6 );
        // The activity handles clicks on all twelve controls itself, and onClick tells them apart
        // by view id.
        mode1Button.setOnClickListener( this );
        mode2Button.setOnClickListener( this );
        mode3Button.setOnClickListener( this );
        mode4Button.setOnClickListener( this );
        mode5Button.setOnClickListener( this );
        mode6Button.setOnClickListener( this );
        radioMode1.setOnClickListener( this );
        radioMode2.setOnClickListener( this );
        radioMode3.setOnClickListener( this );
        radioMode4.setOnClickListener( this );
        radioMode5.setOnClickListener( this );
        radioMode6.setOnClickListener( this );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	// The static mode is set to the saved value before rendering, so the first snapshot shows
    	// the saved mode; 0 is used when nothing is stored yet.
    	LatinIME.bottomRowMode = prefs.getInt("bottom_row_mode", 0);
    	
    	// update the mode preview button according to the current state
        KeyboardPreviewRenderer previewRenderer = KeyboardPreviewRenderer.getInstance();
        // The view is recreated from the renderer's current layout id and shown with the fixed
        // arguments 1, 0, true, false; the same steps repeat for every snapshot below.
        previewRenderer.createKeyboardView(previewRenderer.keyboardLayoutId);
    	KeyboardPreviewRenderer.getInstance().showKeyboard( 1, 0, true, false );
    	// Passing 0,0 lets createBitmapFromView use the view's own size: it is measured if not yet
    	// laid out, otherwise its drawing cache is copied.
    	previewBitmap = createBitmapFromView( KeyboardPreviewRenderer.getInstance().keyboardView, 0,0 );
    	
    	// FIT_XY scales the snapshot to fill the button in both directions.
    	modePreviewButton.setScaleType( ImageView.ScaleType.FIT_XY );
    	modePreviewButton.setAdjustViewBounds( true );
    	modePreviewButton.setImageBitmap( previewBitmap );
    	
    	
    	// Checks the radio for the saved mode; a stored value outside 0 to 5 leaves all six
    	// unchecked.
    	selectMode( prefs.getInt("bottom_row_mode", 0) );
    	
    	// create the mode screenshots
    	LatinIME.bottomRowMode = 0;
    	// Each block below sets mode i, recreates and shows the keyboard, snapshots it and puts
    	// the bitmap on button i+1; the value of LatinIME.bottomRowMode is the only thing that
    	// differs between blocks, and the static field keeps these temporary values until the
    	// restore at the end.
    	KeyboardPreviewRenderer previewRenderer1 = KeyboardPreviewRenderer.getInstance();
        previewRenderer1.createKeyboardView(previewRenderer1.keyboardLayoutId);
    	KeyboardPreviewRenderer.getInstance().showKeyboard( 1, 0, true, false );
    	previewBitmap = createBitmapFromView( KeyboardPreviewRenderer.getInstance().keyboardView, 0,0 );
    	mode1Button.setScaleType( ImageView.ScaleType.FIT_XY );
    	mode1Button.setAdjustViewBounds( true );
    	mode1Button.setImageBitmap( previewBitmap );

    	
        	LatinIME.bottomRowMode = 1;
    	KeyboardPreviewRenderer previewRenderer2 = KeyboardPreviewRenderer.getInstance();
        previewRenderer2.createKeyboardView(previewRenderer2.keyboardLayoutId);
	    	KeyboardPreviewRenderer.getInstance().showKeyboard( 1, 0, true, false );
	    	previewBitmap = createBitmapFromView( KeyboardPreviewRenderer.getInstance().keyboardView, 0,0 );
	    	mode2Button.setScaleType( ImageView.ScaleType.FIT_XY );
	    	mode2Button.setAdjustViewBounds( true );
	    	mode2Button.setImageBitmap( previewBitmap );
  
        	LatinIME.bottomRowMode = 2;
        	KeyboardPreviewRenderer previewRenderer3 = KeyboardPreviewRenderer.getInstance();
        previewRenderer3.createKeyboardView(previewRenderer3.keyboardLayoutId);
	    	KeyboardPreviewRenderer.getInstance().showKeyboard( 1, 0, true, false );
	    	previewBitmap = createBitmapFromView( KeyboardPreviewRenderer.getInstance().keyboardView, 0,0 );
	    	mode3Button.setScaleType( ImageView.ScaleType.FIT_XY );
	    	mode3Button.setAdjustViewBounds( true );
	    	mode3Button.setImageBitmap( previewBitmap );
	    	
        	LatinIME.bottomRowMode = 3;
        	KeyboardPreviewRenderer previewRenderer4 = KeyboardPreviewRenderer.getInstance();
        previewRenderer4.createKeyboardView(previewRenderer4.keyboardLayoutId);
	    	KeyboardPreviewRenderer.getInstance().showKeyboard( 1, 0, true, false );
	    	previewBitmap = createBitmapFromView( KeyboardPreviewRenderer.getInstance().keyboardView, 0,0 );
	    	mode4Button.setScaleType( ImageView.ScaleType.FIT_XY );
	    	mode4Button.setAdjustViewBounds( true );
	    	mode4Button.setImageBitmap( previewBitmap );
	    	
        	LatinIME.bottomRowMode = 4;
        	KeyboardPreviewRenderer previewRenderer5 = KeyboardPreviewRenderer.getInstance();
        previewRenderer5.createKeyboardView(previewRenderer5.keyboardLayoutId);
	    	KeyboardPreviewRenderer.getInstance().showKeyboard( 1, 0, true, false );
	    	previewBitmap = createBitmapFromView( KeyboardPreviewRenderer.getInstance().keyboardView, 0,0 );
	    	mode5Button.setScaleType( ImageView.ScaleType.FIT_XY );
	    	mode5Button.setAdjustViewBounds( true );
	    	mode5Button.setImageBitmap( previewBitmap );
	    	
        	LatinIME.bottomRowMode = 5;
        	KeyboardPreviewRenderer previewRenderer6 = KeyboardPreviewRenderer.getInstance();
        previewRenderer6.createKeyboardView(previewRenderer6.keyboardLayoutId);
	    	KeyboardPreviewRenderer.getInstance().showKeyboard( 1, 0, true, false );
	    	previewBitmap = createBitmapFromView( KeyboardPreviewRenderer.getInstance().keyboardView, 0,0 );
	    	mode6Button.setScaleType( ImageView.ScaleType.FIT_XY );
	    	mode6Button.setAdjustViewBounds( true );
	    	mode6Button.setImageBitmap( previewBitmap );	    	

	    	// Puts the static mode back to the saved preference after the six temporary values,
	    	// with 0 again as the default.
	    	LatinIME.bottomRowMode = PreferenceManager.getDefaultSharedPreferences(this).getInt("bottom_row_mode", 0);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Finishing on every pause discards the screen whenever it leaves the foreground, so the
		// snapshots are rebuilt on the next launch.
		finish();
	}

	@Override
	public void onClick(View view) {
		SharedPreferences.Editor prefsEditor;
	    // Each image button and its radio map to the same index 0 to 5, and both paths do the same
	    // three steps; clicks from any other view fall to default and change nothing.
	    switch (view.getId()) {
	        case R.id.bottom_row_mode_1:
	        	    // The cast relies on onCreate having given this button its image through
	        	    // setImageBitmap.
	        	    modePreviewButton.setImageBitmap( ((BitmapDrawable)mode1Button.getDrawable()).getBitmap() );
	        		selectMode( 0 );
	        		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 0 );
	        		// apply updates the in-memory value at once, while the disk write may finish
	        		// after this method returns.
	        		prefsEditor.apply();
	        		break;
	        case R.id.bottom_row_mode_2:
	        		modePreviewButton.setImageBitmap( ((BitmapDrawable)mode2Button.getDrawable()).getBitmap() );
	        		selectMode( 1 );
	        		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 1 );
	        		prefsEditor.apply();
	        		break;
	        case R.id.bottom_row_mode_3:
	        		modePreviewButton.setImageBitmap( ((BitmapDrawable)mode3Button.getDrawable()).getBitmap() );
	        		selectMode( 2 );
	        		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 2 );
	        		prefsEditor.apply();
	        	    break;
	        case R.id.bottom_row_mode_4:
	        		modePreviewButton.setImageBitmap( ((BitmapDrawable)mode4Button.getDrawable()).getBitmap() );
	        		selectMode( 3 );
	        		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 3 );
	        		prefsEditor.apply();
	        	    break;
	        case R.id.bottom_row_mode_5:
	        		modePreviewButton.setImageBitmap( ((BitmapDrawable)mode5Button.getDrawable()).getBitmap() );
	        		selectMode( 4 );
	        		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 4 );
	        		prefsEditor.apply();
	        	    break;
	        case R.id.bottom_row_mode_6:
	        		modePreviewButton.setImageBitmap( ((BitmapDrawable)mode6Button.getDrawable()).getBitmap() );
	        		selectMode( 5 );
	        		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 5 );
	        		prefsEditor.apply();
        	    	break;
	        // The radio cases repeat the image-button cases, so both controls for a mode produce
	        // the same preview, checked state and saved index.
	        case R.id.radio_mode1:
    	    		modePreviewButton.setImageBitmap( ((BitmapDrawable)mode1Button.getDrawable()).getBitmap() );
    	    		// A clicked radio has already checked itself; selectMode unchecks the other
    	    		// five.
    	    		selectMode( 0 );
    	    		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 0 );
	        		prefsEditor.apply();
    	    		break;
	        case R.id.radio_mode2:
	    	    	modePreviewButton.setImageBitmap( ((BitmapDrawable)mode2Button.getDrawable()).getBitmap() );
	    	    	selectMode( 1 );
	    	    	prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 1 );
	        		prefsEditor.apply();
    	    		break; 
	        case R.id.radio_mode3:
	        		modePreviewButton.setImageBitmap( ((BitmapDrawable)mode3Button.getDrawable()).getBitmap() );
	        		selectMode( 2 );
	        		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 2 );
	        		prefsEditor.apply();
	        	    break;
	        case R.id.radio_mode4:
	        		modePreviewButton.setImageBitmap( ((BitmapDrawable)mode4Button.getDrawable()).getBitmap() );
	        		selectMode( 3 );
	        		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 3 );
	        		prefsEditor.apply();
	        	    break;
	        case R.id.radio_mode5:
	        		modePreviewButton.setImageBitmap( ((BitmapDrawable)mode5Button.getDrawable()).getBitmap() );
	        		selectMode( 4 );
	        		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 4 );
	        		prefsEditor.apply();
	        	    break;
	        case R.id.radio_mode6:
	        		modePreviewButton.setImageBitmap( ((BitmapDrawable)mode6Button.getDrawable()).getBitmap() );
	        		selectMode( 5 );
	        		prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	        		prefsEditor.putInt( "bottom_row_mode", 5 );
	        		prefsEditor.apply();
        	    	break;
	        default:
	        		break;
	    }
	}
	
	/**
	 * Each branch sets all six radios, so for 0 to 5 exactly one ends checked; any other value
	 * returns without touching them.
	 */
	private void selectMode( int NewMode ) {
		if ( NewMode == 0 ) {
			radioMode1.setChecked( true );
			radioMode2.setChecked( false );
			radioMode3.setChecked( false );
			radioMode4.setChecked( false );
			radioMode5.setChecked( false );
			radioMode6.setChecked( false );
		} else if ( NewMode == 1 ) {
			radioMode1.setChecked( false );
			radioMode2.setChecked( true );
			radioMode3.setChecked( false );
			radioMode4.setChecked( false );
			radioMode5.setChecked( false );
			radioMode6.setChecked( false );
		} else if ( NewMode == 2 ) {
			radioMode1.setChecked( false );
			radioMode2.setChecked( false );
			radioMode3.setChecked( true );
			radioMode4.setChecked( false );
			radioMode5.setChecked( false );
			radioMode6.setChecked( false );
		} else if ( NewMode == 3 ) {
			radioMode1.setChecked( false );
			radioMode2.setChecked( false );
			radioMode3.setChecked( false );
			radioMode4.setChecked( true );
			radioMode5.setChecked( false );
			radioMode6.setChecked( false );
		} else if ( NewMode == 4 ) {
			radioMode1.setChecked( false );
			radioMode2.setChecked( false );
			radioMode3.setChecked( false );
			radioMode4.setChecked( false );
			radioMode5.setChecked( true );
			radioMode6.setChecked( false );
		} else if ( NewMode == 5 ) {
			radioMode1.setChecked( false );
			radioMode2.setChecked( false );
			radioMode3.setChecked( false );
			radioMode4.setChecked( false );
			radioMode5.setChecked( false );
			radioMode6.setChecked( true );
		}
	}
	
    /**
     * Render the view into a bitmap.
     */
    private static Bitmap createBitmapFromView(View view, int maxWidth, int maxHeight)
    {
        // Stays null when the else branch finds no cached bitmap, so callers can receive null.
        Bitmap returnedBitmap = null;
        
        // The caller's cache setting is remembered so caching is switched back off at the end only
        // if this method turned it on.
        boolean originalCacheState = view.isDrawingCacheEnabled();

        if (!originalCacheState)
        {
            view.setDrawingCacheEnabled(true);
        }
        // a view that has not been laid out yet is measured to get its natural size
        if (view.getWidth() <= 0  ||  view.getHeight() <= 0)
        {
            // UNSPECIFIED lets the view choose its own size, which then becomes the target; a view
            // measuring 1080 by 600, for example, is laid out and captured at 1080 by 600.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            maxWidth = view.getMeasuredWidth();
            maxHeight = view.getMeasuredHeight();  
        }

        // With the 0,0 passed by this activity, positive sizes arrive here only after measuring; a
        // view already laid out skips to the else branch and is copied at its current size.
        if (  maxWidth>0 && maxHeight>0   )
        {
            int width = maxWidth;
            int height = maxHeight;

            // Laying out at the target size gives the view bounds, so the drawing cache has an
            // area to draw into.
            view.layout(0, 0, width, height );

            Bitmap originalBitmap = view.getDrawingCache();
 
            // Asking for a thumbnail the same size as the source can return the cache bitmap
            // itself, which belongs to the view, so in that case a separate copy is made.
            returnedBitmap = ThumbnailUtils.extractThumbnail(originalBitmap, width, height);
            if (returnedBitmap != null  &&  returnedBitmap == originalBitmap) 
            {
                returnedBitmap = Bitmap.createBitmap(returnedBitmap);
            }
        }
        else
        {
            // With no target size the cache is copied as it is, and a null cache leaves the result
            // null.
            Bitmap originalBitmap = view.getDrawingCache();
            if (originalBitmap != null)
            {
                returnedBitmap = Bitmap.createBitmap(originalBitmap);
            }
        }

        if (!originalCacheState)
        {
            // Restores the caller's cache setting; the bitmap returned is a copy or a new
            // thumbnail, so it does not depend on the view's cache.
            view.setDrawingCacheEnabled(false);
        }
        return returnedBitmap;
    }
	
}
