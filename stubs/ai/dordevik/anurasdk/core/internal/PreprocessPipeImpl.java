// Stand-in for the Anura SDK: the preprocessing pipe (frames pass through unchanged).
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.VideoFormat;

public class PreprocessPipeImpl extends BasePipe {
    public PreprocessPipeImpl(String id, Core core, VideoFormat format) {
        super(id, core, format);
    }
}
