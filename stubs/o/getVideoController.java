package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Stand-in for the image library's view: loads the image its URI names (http(s), file or content) off the main thread. */
public class getVideoController extends ImageView {

    public getVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uri) {
        new Thread(() -> {
            try (InputStream in = uri.startsWith("http") ? new URL(uri).openStream()
                    : getContext().getContentResolver().openInputStream(Uri.parse(uri))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                post(() -> setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.e("getVideoController", "image not loaded: " + uri, e);
            }
        }).start();
    }
}
