// Stand-in for the Zoom Video SDK sample app (not served): the table of annotation colours.
package us.zoom.sdksample.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ColorTable extends LinearLayout {
    public ColorTable(Context context) {
        super(context);
    }

    public ColorTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
