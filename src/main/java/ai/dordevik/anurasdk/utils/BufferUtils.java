/*
 * Copies Java arrays into direct buffers in the platform's native byte order, so native code reads
 * values in the layout the CPU wrote them, and rewinds each buffer to position 0 so it can be
 * passed on at once.
 */
package ai.dordevik.anurasdk.utils;

import androidx.annotation.RestrictTo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BufferUtils {

    public static FloatBuffer getNativeOrderBuffer(float[] source) {
        return getNativeOrderBuffer(source, null);
    }

    public static FloatBuffer getNativeOrderBuffer(float[] source, FloatBuffer destination) {
        // With no destination, a new buffer of exactly 4 bytes per float is made; a given
        // destination is filled from its current position and must have room, or put throws
        // BufferOverflowException.
        if (destination == null) {
            ByteBuffer buffer = ByteBuffer.allocateDirect(source.length * 4);
            buffer.order(ByteOrder.nativeOrder());
            FloatBuffer frBuffer = buffer.asFloatBuffer();
            frBuffer.put(source);
            frBuffer.position(0);
            return frBuffer;
        }

        destination.put(source);
        destination.position(0);
        return destination;
    }

    public static FloatBuffer getNativeOrderBuffer(List<Float> source) {
        // The list is unboxed first, so a null element throws NullPointerException here.
        float[] floats = new float[source.size()];
        int i = 0;
        for (Float f : source) {
            floats[i++] = f;
        }

        ByteBuffer buffer = ByteBuffer.allocateDirect(source.size() * 4);
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer destination = buffer.asFloatBuffer();
        destination.put(floats);
        destination.position(0);
        return destination;
    }

    public static ShortBuffer getNativeOrderBuffer(short[] source) {
        // Two bytes per short; the int overload uses four per int.
        ByteBuffer buffer = ByteBuffer.allocateDirect(source.length * 2);
        buffer.order(ByteOrder.nativeOrder());
        ShortBuffer frBuffer = buffer.asShortBuffer();
        frBuffer.put(source);
        frBuffer.position(0);
        return frBuffer;
    }

    public static IntBuffer getNativeOrderBuffer(int[] source) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(source.length * 4);
        buffer.order(ByteOrder.nativeOrder());
        IntBuffer frBuffer = buffer.asIntBuffer();
        frBuffer.put(source);
        frBuffer.position(0);
        return frBuffer;
    }

}
