/*
 * Full-screen photo viewer activity that receives a start position and a media list as intent
 * extras and hosts a FragmentPhotoView showing them. makeIntent serialises the list to JSON with
 * Gson, and onCreate parses it back and passes it to the fragment. attachBaseContext applies the
 * locale, wraps the context with ViewPump and installs split support before any view is created.
 * Any failure while reading the extras or adding the fragment is logged and the activity finishes.
 */
package com.galvoro.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrovik.api.model.ConsultMedia;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import mhealth.localization.LocaleHelper;

@Deprecated
public class ActivityPhotoView extends AppCompatActivity {

    public String TAG = getClass().getName();

    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    public static final String EXTRA_MEDIAS = "EXTRA_MEDIAS";

    /**
     * The list travels as a JSON string rather than as parcelables. position should index into
     * medias, because the fragment reads that element directly.
     */
    public static Intent makeIntent(Context context, int position, List<ConsultMedia> medias) {
        Intent intent = new Intent(context, ActivityPhotoView.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_MEDIAS, new Gson().toJson(medias));
        return intent;
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Order matters: the locale-adjusted context is wrapped by ViewPump, and only after
        // super.attachBaseContext is the activity's context ready for SplitCompat.
        Context context = LocaleHelper.INSTANCE.onAttach(newBase);
        super.attachBaseContext(ViewPumpContextWrapper.Companion.wrap(context));
        SplitCompat.installActivity(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing position extra falls back to 0, the first photo.
            int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
            String json = getIntent().getStringExtra(EXTRA_MEDIAS);
            TypeToken<List<ConsultMedia>> token = new TypeToken<List<ConsultMedia>>() {
            };
            // If the extra is absent Gson returns null, so medias.size() throws, the exception is
            // caught and the activity finishes. The extras are parsed even on recreation, so bad
            // extras close the activity then too.
            List<ConsultMedia> medias = new Gson().fromJson(json, token.getType());
            Log.e(TAG, "position=" + position);
            Log.e(TAG, "medias=" + medias.size());
            FragmentManager fm = getSupportFragmentManager();

            // After recreation the fragment manager restores the photo fragment itself.
            if (savedInstanceState != null) return;
            FragmentTransaction ft = fm.beginTransaction();
            // The fragment fills the activity's content view, with no container layout or tag.
            ft.add(android.R.id.content, FragmentPhotoView.getInstance(position, medias), null);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
