// Stand-in for OpenCV (org.opencv:opencv, a 110 MB AAR with native libraries): the Rect that
// ImageUtils computes face target boxes with.
package org.opencv.core;

public class Rect {
    public int x;
    public int y;
    public int width;
    public int height;

    public Rect() {
        this(0, 0, 0, 0);
    }

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "{" + x + ", " + y + ", " + width + "x" + height + "}";
    }
}
