// Stand-in for the Zoom Video SDK sample app (not served): the image showing the chosen annotation colour.
package us.zoom.sdksample.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ColorSelectedImage extends ImageView {
    public ColorSelectedImage(Context context) {
        super(context);
    }

    public ColorSelectedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
