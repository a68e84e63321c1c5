// Stand-in for the Zoom Video SDK (not served): the virtual backgrounds; images are kept as files in the cache.
package us.zoom.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ZoomVideoSDKVirtualBackgroundHelper {
    private final File folder;
    private final List<ZoomVideoSDKVirtualBackgroundItem> items = new ArrayList<>();
    private ZoomVideoSDKVirtualBackgroundItem selected;

    ZoomVideoSDKVirtualBackgroundHelper(Context context) {
        folder = new File(context.getCacheDir(), "zoom_virtual_bg");
        items.add(new ZoomVideoSDKVirtualBackgroundItem(ZoomVideoSDKVirtualBackgroundDataType.ZoomVideoSDKVirtualBackgroundDataType_None, null));
        items.add(new ZoomVideoSDKVirtualBackgroundItem(ZoomVideoSDKVirtualBackgroundDataType.ZoomVideoSDKVirtualBackgroundDataType_Blur, null));
        File[] saved = folder.listFiles();
        if (saved != null) {
            for (File f : saved) items.add(new ZoomVideoSDKVirtualBackgroundItem(ZoomVideoSDKVirtualBackgroundDataType.ZoomVideoSDKVirtualBackgroundDataType_Image, f.getPath()));
        }
        selected = items.get(0);
    }

    public boolean isSupportVirtualBackground() {
        // Always true in this stub, whereas the SDK reports whether the device supports virtual
        // backgrounds.
        return true;
    }

    public ZoomVideoSDKVirtualBackgroundItem addVirtualBackgroundItem(Bitmap bitmap) {
        if (bitmap == null || (!folder.isDirectory() && !folder.mkdirs())) return null;
        File file = new File(folder, System.currentTimeMillis() + "_" + items.size() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        ZoomVideoSDKVirtualBackgroundItem item =
                new ZoomVideoSDKVirtualBackgroundItem(ZoomVideoSDKVirtualBackgroundDataType.ZoomVideoSDKVirtualBackgroundDataType_Image, file.getPath());
        items.add(item);
        return item;
    }

    public List<ZoomVideoSDKVirtualBackgroundItem> getVirtualBackgroundItemList() {
        return new ArrayList<>(items);
    }

    public ZoomVideoSDKVirtualBackgroundItem getSelectedVirtualBackgroundItem() {
        return selected;
    }

    public int setVirtualBackgroundItem(ZoomVideoSDKVirtualBackgroundItem item) {
        if (item == null || !items.contains(item)) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        // Only records the choice; no background is applied to the video as in the SDK.
        selected = item;
        return ZoomVideoSDKErrors.Errors_Success;
    }
}
