/*
 * Shows an outgoing location message as a map with a marker, plus the status text and a failed
 * indicator. The map is created once per holder and loads asynchronously, so both bindView and
 * onMapReady call setMapLocation, and whichever runs last has both the map and the coordinate. The
 * coordinate is handed from the bind to the map through mapView.tag.
 */
package com.galvoro.chat.v2.ui.viewholder

import co.velvezo.extensions.visibleOrGone
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evrovik.entities.teleconsult.pubsub.Coordinate
import com.galvoro.chatv2.model.OutgoingLocation
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.MsgLocationOutgoingBinding

class OutgoingLocationVH(itemView: MsgLocationOutgoingBinding,
                         val onClick: OnActionItemListener) : BaseViewHolder<OutgoingLocation, MsgLocationOutgoingBinding>(itemView), OnMapReadyCallback {

    private val mapView by lazy { itemView.liteListrowMap }
    private var mMap: GoogleMap? = null

    private val tvStatus by lazy { itemView.outMessageStatus }

    override val bindView = { binding: MsgLocationOutgoingBinding, item: OutgoingLocation ->
        itemView.root.tag = item
        mapView.tag = item.coordinate
        tvStatus.text = item.status
        with(binding.icFailed) {
            visibleOrGone(item.sendStatus?.isFailed() == true)
        }
        with(binding.tvFailed) {
            visibleOrGone(item.sendStatus?.isFailed() == true)
        }

        setMapLocation()
    }

    init {
        // Null means the map starts with no saved state; getMapAsync later calls onMapReady on
        // this holder.
        mapView.onCreate(null)
        mapView.getMapAsync(this)
        itemView.frameMapClick.setOnClickListener { triggerAction(onClick) }
    }

    fun clearMap() {
        mMap?.clear()
        // MAP_TYPE_NONE hides the tiles until setMapLocation sets MAP_TYPE_NORMAL again.
        mMap?.mapType = GoogleMap.MAP_TYPE_NONE
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Initializing Map
        MapsInitializer.initialize(context())
        mMap = googleMap
        setMapLocation()
    }

    private fun setMapLocation() {
        // Returns early while the map is not ready or no Coordinate is bound; onMapReady or the
        // next bind runs it again.
        mMap ?: return
        val coordinate = mapView.tag as? Coordinate ?: return
        // A missing latitude or longitude falls back to 0.0, so (null, 106.8) is drawn at (0.0,
        // 106.8).
        val latlng = LatLng(coordinate.latitude ?: 0.0, coordinate.longitude ?: 0.0)
        mMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(latlng, 13f)
        )
        mMap?.addMarker(
            MarkerOptions().position(latlng)
        )
        mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
    }
}
