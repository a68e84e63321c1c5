/*
 * Shows a media list as a swipeable gallery with a toolbar counter, a caption, and a menu to
 * switch between original and compressed images or download either. getInstance hands the list to
 * the fragment and to its arguments, and onCreate restores it from the arguments after recreation.
 * onViewCreated calls initUI, which builds the pager over the same list and keeps mPosition in
 * step with the selected page. Menu actions read mPosition, so they act on the page shown. A
 * downloaded bitmap is saved on the main thread as a JPEG in the public Downloads directory.
 */
package com.galvoro.chat.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.evrovik.api.model.ConsultMedia;
import com.galvoro.chat.R;
import com.galvoro.chat.databinding.FragmentPhotoViewBinding;
import com.galvoro.chat.util.DrawableUtils;
import com.galvoro.core.util.ScalingUtilities;
import com.galvoro.chatv2.viewholder.Utils;
import com.galvoro.core.util.CoreViewUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class FragmentPhotoView extends Fragment {

    public FragmentPhotoViewBinding mBinding;
    public ImagePagerAdapter mPhotoAdapter;
    /**
     * Index of the page currently shown. It is set at creation and then updated by onPageSelected.
     */
    public int mPosition;
    public List<ConsultMedia> mMedias;

    /**
     * position must be a valid index into medias, which must be non-empty. The same list is shared
     * with the pager adapter, so toggles made here are seen by the pages. Both are also kept in the
     * arguments, from which onCreate reads them back when the fragment is recreated.
     */
    public static FragmentPhotoView getInstance(int position, List<ConsultMedia> medias) {
        FragmentPhotoView instance = new FragmentPhotoView();
        instance.mPosition = position;
        instance.mMedias = medias;
        Bundle args = new Bundle();
        args.putInt(ActivityPhotoView.EXTRA_POSITION, position);
        args.putString(ActivityPhotoView.EXTRA_MEDIAS, new Gson().toJson(medias));
        instance.setArguments(args);
        return instance;
    }

    /**
     * Needs mBinding inflated and mMedias non-empty, so it runs from onViewCreated and not
     * earlier.
     */
    private void initUI() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.toolbar);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        mBinding.toolbar.setPadding(0, CoreViewUtil.getStatusBarHeight(getContext()), 0, 0);
        mBinding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });
        // The counter is one-based, so mPosition 2 in a list of 5 reads "3/5".
        mBinding.toolbar.setTitle((mPosition + 1) + "/" + mMedias.size());

        mBinding.toolbar.showOverflowMenu();

        String description;
        // The caption falls back to the comment when the description is null or empty. If both are
        // empty the caption view is hidden.
        if (StringUtils.isEmpty(mMedias.get(mPosition).getDescription())) {
            description = mMedias.get(mPosition).getComment();
        } else {
            description = mMedias.get(mPosition).getDescription();
        }
        if (StringUtils.isEmpty(description)) {
            mBinding.tvDescription.setVisibility(View.GONE);
        } else {
            mBinding.tvDescription.setVisibility(View.VISIBLE);
            mBinding.tvDescription.setText(description);
        }

        mPhotoAdapter = new ImagePagerAdapter(mMedias);
        mBinding.vpPhoto.setAdapter(mPhotoAdapter);
        // Keeps up to three pages on each side of the current one alive, so nearby photos are not
        // reloaded on every swipe.
        mBinding.vpPhoto.setOffscreenPageLimit(3);
        // The listener is added after setCurrentItem and is not called for this first page, which
        // is why the title and caption are set above by hand.
        mBinding.vpPhoto.setCurrentItem(mPosition);
        mBinding.vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Storing the new index here is what points the menu actions at the visible page.
                mPosition = position;
                mBinding.toolbar.setTitle((position + 1) + "/" + mMedias.size());

                String dis;
                if (StringUtils.isEmpty(mMedias.get(position).getDescription())) {
                    dis = mMedias.get(position).getComment();
                } else {
                    dis = mMedias.get(position).getDescription();
                }
                if (StringUtils.isEmpty(dis)) {
                    mBinding.tvDescription.setVisibility(View.GONE);
                } else {
                    mBinding.tvDescription.setVisibility(View.VISIBLE);
                    mBinding.tvDescription.setText(dis);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // mMedias is null only when the system recreated the fragment without getInstance. The
        // restored list holds the values serialised at getInstance time, so later
        // original/compressed toggles are not carried over.
        if (mMedias == null && getArguments() != null) {
            mPosition = getArguments().getInt(ActivityPhotoView.EXTRA_POSITION);
            mMedias = new Gson().fromJson(getArguments().getString(ActivityPhotoView.EXTRA_MEDIAS), new TypeToken<List<ConsultMedia>>() {
            }.getType());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_view_photo, menu);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        mBinding = FragmentPhotoViewBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_view_original) {
            // Flips the flag on the shared media object and relabels the item to offer the
            // opposite choice. notifyDataSetChanged then rebuilds the pages, because the adapter
            // reports POSITION_NONE, and the image is reloaded from the other URL.
            mMedias.get(mPosition).setShowOriginalImage(!mMedias.get(mPosition).isShowOriginalImage());
            item.setTitle(mMedias.get(mPosition).isShowOriginalImage() ? getContext().getString(R.string.menu_view_compressed) : getContext().getString(R.string.menu_view_original));
            mPhotoAdapter.notifyDataSetChanged();
            return true;
        } else if (item.getItemId() == R.id.menu_download_compressed) {
            // The compressed download uses getOriginalPath and the original download uses
            // getOriginalImage, the same mapping the adapter uses to pick which image to show.
            downloadImage(getContext(), mMedias.get(mPosition).getOriginalPath());
            return true;
        } else if (item.getItemId() == R.id.menu_download_original) {
            downloadImage(getContext(), mMedias.get(mPosition).getOriginalImage());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NotNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    public final void downloadImage(final Context context, String imageUrl) {
        // Null or empty URLs are ignored without any message.
        if (StringUtils.isEmpty(imageUrl)) {
            return;
        }

        // Without read permission (and write permission before Android Q) this requests it with
        // code 1000 and returns without downloading. The menu action has to be chosen again.
        boolean needsWrite = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (needsWrite || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
            return;
        }

        DrawableUtils.downloadImage(context, imageUrl, new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The save and the toast run on the UI thread. A null bitmap saves nothing and
                // shows no toast. The bitmap is only valid during this callback, so a copy is saved.
                Bitmap copy = bitmap == null ? null : bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (copy != null) {
                        // The file name is the current time in milliseconds plus ".jpg", so each
                        // save creates a new file.
                        File downloadDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                        ScalingUtilities.saveToFile(copy, new File(downloadDirectory, System.currentTimeMillis() + ".jpg"));
                        Toast.makeText(context, "Downloaded", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        });
    }

    /**
     * Creates a new ImageView for each page and reuses none, reading the shared list for URLs and
     * flags at creation time.
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        public List<ConsultMedia> mPhotos;

        public ImagePagerAdapter(List<ConsultMedia> photos) {
            mPhotos = photos;
        }

        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
            // instantiateItem returns the view itself as the page key, so the check is plain
            // identity.
            return view == object;
        }

        @Override
        public int getItemPosition(@NotNull Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all
            // live pages, which applies a changed original/compressed flag.
            return POSITION_NONE;
        }

        @NotNull
        @Override
        public Object instantiateItem(@NotNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // The URL is chosen by the media's flag, and the loader also gets a JWT token taken
            // from the container and the media's public flag.
            DrawableUtils.loadFullImageWithHeader(imageView, mPhotos.get(position).isShowOriginalImage() ? mPhotos.get(position).getOriginalImage() : mPhotos.get(position).getOriginalPath(), Utils.getJwtToken(container), mPhotos.get(position).isPublic());
            try {
                // Both -1 values mean MATCH_PARENT, so the image fills the page. An exception here
                // is only logged and the view is still returned as the page key.
                container.addView(imageView, -1, -1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NotNull ViewGroup container, int pos, @NotNull Object view) {
            // The key is the view itself, so removing it from the container is all that is needed
            // to drop the page.
            container.removeView((View) view);
        }
    }
}
