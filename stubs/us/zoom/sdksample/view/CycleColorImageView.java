// Stand-in for the Zoom Video SDK sample app (not served): a round colour swatch.
package us.zoom.sdksample.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CycleColorImageView extends ImageView {
    public CycleColorImageView(Context context) {
        super(context);
    }

    public CycleColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
