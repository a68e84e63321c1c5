// Stand-in for the Anura SDK: receives chunks from the extraction pipe.
package ai.dordevik.anurasdk.core;

import ai.dordevik.dfx.ChunkPayload;

public interface DfxPipeListener {
    default void onChunkPayload(ChunkPayload chunkPayload) {
    }
}
