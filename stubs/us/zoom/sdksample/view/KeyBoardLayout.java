// Stand-in for the Zoom Video SDK sample app (not served): the chat input row that follows the soft keyboard.
package us.zoom.sdksample.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KeyBoardLayout extends LinearLayout {
    public KeyBoardLayout(Context context) {
        super(context);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
