/*
 * Map fragment that wraps the map's own view in a MapWrapperLayout, so that touches on the map can
 * be reported to a drag listener.
 */
package com.galvoro.evrovik.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class CustomMapFragment extends SupportMapFragment {
    public MapWrapperLayout mMapWrapperLayout;
    public View mOriginalView;

    /**
     * Returns the unwrapped map view rather than the wrapper that onCreateView hands to the
     * framework.
     */
    public View getView() {
        return this.mOriginalView;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.mOriginalView = super.onCreateView(inflater, parent, savedInstanceState);
        this.mMapWrapperLayout = new MapWrapperLayout(getActivity(), 0);
        this.mMapWrapperLayout.addView(this.mOriginalView);
        return this.mMapWrapperLayout;
    }

    /**
     * Only valid after onCreateView has run; before that mMapWrapperLayout is null and this call
     * throws NullPointerException.
     */
    public void setOnDragListener(MapWrapperLayout.OnDragListener onDragListener) {
        this.mMapWrapperLayout.setOnDragListener(onDragListener);
    }
}
