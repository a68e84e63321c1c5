// Stand-in for the Anura SDK (DFX extraction library): one chunk of measurement data sent to the cloud.
package ai.dordevik.dfx;

public class ChunkPayload {
    private final int chunkOrder;
    private final byte[] payload;

    public ChunkPayload(int chunkOrder, byte[] payload) {
        this.chunkOrder = chunkOrder;
        this.payload = payload;
    }

    public int getChunkOrder() {
        return chunkOrder;
    }

    public byte[] getPayload() {
        return payload;
    }
}
