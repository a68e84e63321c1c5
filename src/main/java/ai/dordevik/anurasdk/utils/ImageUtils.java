/*
 * Computes screen-space layouts for a face target: a circle overlay sized from the screen, a
 * viewport that scales a camera image to cover the screen, and the target box as percentages of
 * that viewport. getFaceTargetBox builds on getImageViewPort, and getTargetRect turns such a box
 * into a pixel rectangle clipped to the image.
 */
package ai.dordevik.anurasdk.utils;

import android.graphics.RectF;

import org.opencv.core.Rect;

public class ImageUtils {

    private static final String TAG = ImageUtils.class.getSimpleName();
    public static Circle getCircle(int screenWidth, int screenHeight, float ratio) {
        // The radius is smallerSide * ratio truncated to whole pixels; the circle is centred
        // horizontally, with its top edge 18% of the larger side down from the top. For example,
        // 1080x1920 with ratio 0.4 gives radius 432 and centre (540, 432 + 345 = 777).
        float smallerSide = screenWidth > screenHeight ? screenHeight : screenWidth;
        float radius = (int)(smallerSide * ratio);
        Circle circle = new Circle();
        circle.radius = radius;
        circle.centerX = (float)screenWidth/2f;
        circle.centerY = radius +
                (screenWidth > screenHeight ? screenWidth * 0.18f : (int)(screenHeight * 0.18f)) ;
        AnuLogUtil.d(TAG, "getCircle: " + circle);
        return circle;
    }

    public static class Circle {
        public float centerX;
        public float centerY;
        public float radius;

        @Override
        public String toString() {
            return "Circle{" +
                    "centerX=" + centerX +
                    ", centerY=" + centerY +
                    ", radius=" + radius +
                    '}';
        }
    }

    /**
     * Viewport offset and size are in screen pixels, where a negative offset means the scaled
     * image extends past the screen on that side; radius sizes the face target.
     */
    public static class ViewPort {
        public int viewportX; // offset x;
        public int viewportY; // offset y;
        public int viewportWidth; // full width;
        public int viewportHeight; // full height;
        public double radius; // radius of the face target area;
    }

    public static class FaceTargetBox {
        public double boxWidth_pct = 100;   // Size of target box, % of image size
        public double boxHeight_pct = 100;
        public double boxCenterX_pct = 50;  // Position of target box center, % of image size
        public double boxCenterY_pct = 75;  // e.g. 50,50 is center of image

        @Override
        public String toString() {
            return "FaceTargetBox{" +
                    "boxWidth_pct=" + boxWidth_pct +
                    ", boxHeight_pct=" + boxHeight_pct +
                    ", boxCenterX_pct=" + boxCenterX_pct +
                    ", boxCenterY_pct=" + boxCenterY_pct +
                    '}';
        }
    }

    public static ViewPort getImageViewPort(int screenWidth,
                                            int screenHeight,
                                            int imageWidth,
                                            int imageHeight,
                                            boolean applyOffset) {

        ViewPort viewPort = new ViewPort();

        final float screenAspect = (float)screenWidth/(float)screenHeight;
        final float imageAspect = (float)imageWidth/(float)imageHeight;

        AnuLogUtil.d(TAG, "Screen width: " + screenWidth + " height: " + screenHeight + " aspect: " + screenAspect);
        AnuLogUtil.d(TAG, "Image width: " + imageWidth + " height: " + imageHeight + " aspect: " + imageAspect);

        float x, y, w, h;
        double r;

        // Scales the image to cover the screen, keeping its aspect ratio and centring the
        // overflow. For example, screen 1080x1920 with image 640x480: image aspect 1.33 exceeds
        // 0.56, so w is 2560, h 1920, x -740, y 345 with offset or 0 without, and r 648.
        if (imageAspect > screenAspect) { // image is too wide (e.g. 16:9)
            w = screenHeight * imageAspect; // zoom to fill height, crop sides
            h = screenHeight;
            x = -(w - screenWidth) / 2; // fit image in view rect
            y = applyOffset ? (int)(screenHeight * 0.18f) : 0;
            // r is 60% of the screen side along which the image is cropped.
            r = screenWidth * 0.60;

        } else { // image is not wide enough
            // Here the applyOffset shift goes to x instead of y, by 18% of the screen width.
            x = applyOffset ? (int)(screenWidth * 0.18f) : 0;
            y = -(screenWidth / imageAspect - screenHeight) / 2;
            w = screenWidth;
            h = screenWidth / imageAspect; // zoom to fill width, crop top and bottom
            r= screenHeight * 0.60;
        }

        viewPort.viewportX = (int)x;
        viewPort.viewportY = (int)y;
        viewPort.viewportWidth = (int)w;
        viewPort.viewportHeight = (int)h;
        viewPort.radius = r;

        AnuLogUtil.d(TAG, "View port x: " + viewPort.viewportX +
                        " y: " + viewPort.viewportY +
                        " view width: "  + viewPort.viewportWidth +
                        " height: " + viewPort.viewportHeight);

        return viewPort;
    }

    public static FaceTargetBox getFaceTargetBox(int screenWidth,
                                            int screenHeight,
                                            int imageWidth,
                                            int imageHeight,
                                            boolean applyOffset) {

        // Calculate face target parameters, relative to the viewport
        FaceTargetBox faceTargetBox = new FaceTargetBox();

        // Box size and centre are in percent of the viewport. For example, with the viewport
        // above, width is 1296/2560 = 50.625%, height 1296/1920 = 67.5%, and centre y (288 +
        // 648)/1920 = 48.75%.
        final ViewPort viewPort = getImageViewPort(screenWidth, screenHeight, imageWidth, imageHeight, applyOffset);

        faceTargetBox.boxWidth_pct  = (2 * viewPort.radius) / viewPort.viewportWidth * 100;
        faceTargetBox.boxHeight_pct = (2 * viewPort.radius) / viewPort.viewportHeight * 100;

        faceTargetBox.boxCenterX_pct = 50;
        faceTargetBox.boxCenterY_pct = (screenHeight * 0.15 + viewPort.radius) / viewPort.viewportHeight * 100.0;

        return faceTargetBox;
    }

    public static Rect rectIntersect(Rect rect0, Rect rect1) {
        // Rects are x, y, width, height; the overlap starts at the larger origin and ends at the
        // smaller far edge. For example, (0,0,10,10) and (5,5,10,10) give (5,5,5,5); rects that
        // only touch or lie apart give an empty Rect.
        int minX = Math.max(rect0.x, rect1.x);
        int minY = Math.max(rect0.y, rect1.y);
        int maxW = Math.min(rect0.x + rect0.width, rect1.x + rect1.width) - minX;
        int maxH = Math.min(rect0.y + rect0.height, rect1.y + rect1.height) - minY;
        if (maxW <= 0 || maxH <= 0)
            return new Rect();
        else
            return new Rect(minX, minY, maxW, maxH);
    }

    public static Rect getTargetRect(int imageWidth, int imageHeight, FaceTargetBox faceTargetBox) {
        Rect fullImageRect = new Rect(0, 0, imageWidth, imageHeight);
        // Percentages are taken of the image. For example, the box above on a 640x480 image gives
        // 324x324 centred at (320, 234), so its origin is (158, 72), before clipping to the image
        // bounds.
        int boxWidth = (int)(faceTargetBox.boxWidth_pct * imageWidth / 100);
        int boxHeight = (int)(faceTargetBox.boxHeight_pct * imageHeight / 100);
        int boxCenterX = (int)(imageWidth * faceTargetBox.boxCenterX_pct / 100);
        int boxCenterY = (int)(imageHeight * faceTargetBox.boxCenterY_pct / 100);
        Rect targetRect = new Rect(boxCenterX - (boxWidth / 2),
                                   boxCenterY - (boxHeight / 2),
                                   boxWidth, boxHeight);
        targetRect = rectIntersect(targetRect, fullImageRect);
        return targetRect;
    }

    public static RectF getOvalRectBasedOnCircle(Circle circle, int transitHeight, float scale) {
        // Spans the circle's full width, 2 * radius, and transitHeight * scale in height, centred
        // on the circle centre.
        return new RectF(circle.centerX - circle.radius,
                circle.centerY - transitHeight * scale / 2,
                circle.centerX + circle.radius,
                circle.centerY + transitHeight * scale / 2);
    }
}
