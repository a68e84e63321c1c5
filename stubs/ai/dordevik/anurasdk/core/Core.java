// Stand-in for the Anura SDK: the SDK core that pipes, camera adapters and trackers are made from.
package ai.dordevik.anurasdk.core;

import android.content.Context;

public class Core {
    private final Context context;

    private Core(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Core createAnuraCore(Context context) {
        return new Core(context);
    }

    public Context getContext() {
        return context;
    }
}
