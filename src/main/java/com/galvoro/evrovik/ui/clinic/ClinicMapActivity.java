/*
 * Displays one clinic on a map. onCreate reads coordinates, name, address and type from the
 * launching intent's extras into fields and requests the map asynchronously. onMapReady later uses
 * those fields to draw a single custom marker and center the camera on it. addMarkerToMap needs
 * mMap, so it may only run after onMapReady has stored it. The toolbar navigation button and the
 * home menu item both close the screen.
 */
package com.galvoro.evrovik.ui.clinic;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;
import com.galvoro.core.util.DrawableUtils;
import com.galvoro.evrovik.R;

public class ClinicMapActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

	/**
	 * Marker size values are passed through DrawableUtils.dpToPx before resizing the marker
	 * drawable.
	 */
	public static final int MARKER_WIDTH = 50;
	public static final int MARKER_HEIGHT = 60;
	public static final int MARKER_PADDING = 8;
	public double mLatitude;
	public double mLogitude;
	public String mClinicName;
	public String mClinicType;
	public String mClinicAddress;
	public GoogleMap mMap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clinic_map);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener((view) -> finish());

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);

		// Without extras the coordinates keep their default 0.0 and the strings stay null, so the
		// marker lands at latitude 0, longitude 0 and the title and address views are not set
		// here.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			mLatitude = bundle.getDouble("latitude");
			mLogitude = bundle.getDouble("longitude");
			mClinicName = bundle.getString("clinic_name");
			mClinicAddress = bundle.getString("clinic_address");
			mClinicType = bundle.getString("clinic_type");
			((TextView) findViewById(R.id.txt_title)).setText(mClinicName);
			((TextView) findViewById(R.id.tv_address)).setText(mClinicAddress);
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;
		mMap.getUiSettings().setZoomControlsEnabled(false);
		addMarkerToMap();
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map);
		// Returning early here skips both the layout listener and the camera move, leaving the
		// marker added but the camera at its starting position.
		if (fragment == null) return;

		View mapView = fragment.getView();
		if (mapView == null) return;
		if (mapView.getViewTreeObserver().isAlive()) {
			// The listener only unregisters itself on its first layout pass.
			mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// Clear the observer.
					mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			});
		}

		// Zoom 15 is roughly street level, centered on the same point where the marker was placed.
		CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLogitude), 15);
		mMap.moveCamera(cameraUpdate);
	}

	public final void addMarkerToMap() {
		IconGenerator iconFactory = new IconGenerator(this);
		// "dental" is compared without regard to case, so "Dental" gets the dental icon. Any other
		// type, including null, gets the general clinic icon, because equalsIgnoreCase returns
		// false for null.
		Drawable markerDrawable = "dental".equalsIgnoreCase(mClinicType) ?
				DrawableUtils.resizeImage(ClinicMapActivity.this, R.drawable.ic_new_marker_dental_hl,
						DrawableUtils.dpToPx(this, MARKER_WIDTH),
						DrawableUtils.dpToPx(this, MARKER_HEIGHT)) :
				DrawableUtils.resizeImage(ClinicMapActivity.this, R.drawable.ic_new_marker_clinic_hl,
						DrawableUtils.dpToPx(this, MARKER_WIDTH),
						DrawableUtils.dpToPx(this, MARKER_HEIGHT));
		iconFactory.setBackground(markerDrawable);
		// IconGenerator renders its background drawable into the bitmap that becomes the marker
		// icon.
		Bitmap icon = iconFactory.makeIcon();

		MarkerOptions markerOptions = new MarkerOptions()
				.position(new LatLng(mLatitude, mLogitude))
				.icon(BitmapDescriptorFactory.fromBitmap(icon));
		mMap.addMarker(markerOptions);
		mMap.setOnMarkerClickListener(this);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false keeps the map's default click behavior, which moves the camera to the
		// marker and opens an info window only if the marker has a title, which this one does not.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Same effect as the toolbar navigation listener set in onCreate.
		if (id == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
