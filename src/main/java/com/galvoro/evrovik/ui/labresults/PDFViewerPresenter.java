/*
 * Downloads a PDF for the viewer and hands it back as a local file. getPdfFile looks up file info
 * by id, downloads from the original path in that info, writes the response body to disk named
 * after title, and sends the file to the view. The title is read only at write time, so setTitle
 * has to run before the download completes. The chain is registered through manageSubscription.
 */
package com.galvoro.evrovik.ui.labresults;

import com.evrovik.api.service.FileService;
import com.galvoro.core.data.PreConfigApi;
import com.galvoro.core.mvp.BaseTiPresenter;
import com.galvoro.evrovik.EvroVikApplication;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.core.util.FileUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.Authenticator;

import timber.log.Timber;

public class PDFViewerPresenter extends BaseTiPresenter<PDFViewerView> {

    @Inject
    public EvroVikPreference evroVikPreference;

    @Inject
    public PreConfigApi preConfigApi;

    @Inject
    public Authenticator authenticator;

    @Inject
    public FileService fileService;

    public String labResultId;
    public String name;
    public String title;

    /**
     * Injection happens in the constructor through the application component, so the fields are
     * filled before any call to getPdfFile.
     */
    public PDFViewerPresenter() {
        EvroVikApplication.getInstance().getComponent().inject(this);
    }

    public String getLabResultId() {
        return labResultId;
    }

    public void setLabResultId(String labResultId) {
        this.labResultId = labResultId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void getPdfFile(String fileId) {

        // Loading is shown when the chain is subscribed and hidden after it ends, on success or on
        // error. Results are observed on the main thread.
        manageSubscription(fileService.getFileInfo(fileId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> sendToView(v->v.showLoading()))
                .doAfterTerminate(()-> sendToView(v->v.hideLoading()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(media -> {
                    // Downloads from the original path in the file info returned by the lookup,
                    // wrapped by configWithLoading.
                    return configWithLoading(fileService.downloadFileFromService(media.getOriginalPath()));
                })
                .doOnError(throwable -> {
                    Timber.e("获取pdf失败!");
                })
                .subscribe(responseBody -> {
                            File file = FileUtils.writeResponseBodyToDisk(EvroVikApplication.getInstance(), responseBody, title);
                            // If the write returns null, the view is not updated: nothing is
                            // displayed and no error reaches the view.
                            if (file != null)  {
                                Timber.e("file name=" + file.getName());
                                Timber.e("file size=" + file.length());
                                sendToView(v -> v.displayPdfFile(file));
                            }
                            },
                        throwable -> {
                            Timber.e("获取pdf失败!");
                        }
                )
        );

    }
}
