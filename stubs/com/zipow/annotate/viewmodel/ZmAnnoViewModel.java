// Stand-in for the Zoom Video SDK annotation module (not served): tells observers to repaint the annotation.
package com.zipow.annotate.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class ZmAnnoViewModel {
    private final MutableLiveData<Void> annoRepaint = new MutableLiveData<>();

    public MutableLiveData<Void> getAnnoRepaint() {
        return annoRepaint;
    }
}
