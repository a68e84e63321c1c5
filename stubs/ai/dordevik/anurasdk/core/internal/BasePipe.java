// Stand-in for the Anura SDK: what the SDK's video pipes share (their id, core and source format).
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.VideoPipe;

abstract class BasePipe implements VideoPipe {
    final String id;
    final Core core;
    final VideoFormat format;

    BasePipe(String id, Core core, VideoFormat format) {
        this.id = id;
        this.core = core;
        this.format = format;
    }

    @Override
    public String getId() {
        return id;
    }
}
