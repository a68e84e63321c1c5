/*
 * An Android FrameLayout that hosts the annotation input, animation and content views and links
 * them to the shared ZmAnnotationMgr instance for one annotation session. onAnnotateStartedUp
 * comes first: it takes the session from SDKAnnotationMgr, tries to shut down a leftover instance,
 * creates and publishes a new one, attaches the view manager and a fresh view model whose repaint
 * events feed observer, then binds the native layer. startAnnotation and stopAnnotation toggle
 * edit mode on both the view manager and the shared data manager, onLayout pushes the view bounds
 * into that data manager, and onAnnotateShutDown detaches the observer and clears the shared
 * instance.
 */
package us.zoom.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.zipow.annotate.AnnoAnimationView;
import com.zipow.annotate.AnnoContentView;
import com.zipow.annotate.AnnoDataMgr;
import com.zipow.annotate.AnnoInputView;
import com.zipow.annotate.AnnoToolType;
import com.zipow.annotate.AnnoUIControllerMgr;
import com.zipow.annotate.AnnoUtil;
import com.zipow.annotate.AnnoViewMgr;
import com.zipow.annotate.R;
import com.zipow.annotate.ZmAnnotationInstance;
import com.zipow.annotate.ZmAnnotationMgr;
import com.zipow.annotate.ZmAnnotationSessionHelper;
import com.zipow.annotate.listener.IDrawingViewListener;
import com.zipow.annotate.viewmodel.ZmAnnoViewModel;
import com.zipow.cmmlib.AppUtil;
import com.zipow.videobox.conference.jni.annotation.AnnotationSession;

import us.zoom.core.helper.ZMLog;
import us.zoom.internal.share.ScreenShareServer;

public class SDKAnnotationView extends FrameLayout implements IDrawingViewListener {
    /**
     * Debug Tag
     */
    private static final String TAG = "SDKAnnoterView";

    /**
     * The view of the current annotation
     */
    private View mDrawingView;

    /**
     * Taken from SDKAnnotationMgr in onAnnotateStartedUp; while it is null, initAndroidJni does
     * nothing.
     */
    private AnnotationSession annotationSession = null;

    /**
     * The instance the native layer was last bound to; initAndroidJni compares it with the current
     * shared instance so each instance is bound once.
     */
    private ZmAnnotationInstance zmAnnotationMgr;
    /**
     * Created anew on each start; its repaint LiveData drives observer and is unregistered on
     * shutdown, on detach and before replacement.
     */
    private ZmAnnoViewModel viewModel;

    /**
     * Annotation view manager
     */
    private AnnoViewMgr mAnnoViewMgr;

    /**
     * Observer of repaint events
     */
    public Observer<Void> observer = new Observer<Void>() {
        // Each repaint event calls onRepaint; because observeForever ignores lifecycle,
        // registration is paired with removeObserver on detach, shutdown and restart.
        @Override
        public void onChanged(Void aVoid) {
            onRepaint();
        }
    };
    /**
     * Native render handle given to onAnnotateStartedUp; 0 until then, and read back through
     * getRenderView.
     */
    private long renderView = 0L;
    private boolean annotateStartedUpFinish = false;
    // 初始化标志
    private boolean mbAnnotateStart = false;
    /**
     * Presenter flag from the last onAnnotateStartedUp, reused when startAnnotation retries the
     * native binding.
     */
    private boolean mbPresenter = false;

    public SDKAnnotationView(Context context) {
        super(context);
        init(context);
    }

    public SDKAnnotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SDKAnnotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SDKAnnotationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Runs from every constructor; in the layout editor the view is left empty.
     */
    private void init(Context context) {
        if (isInEditMode()) {
            return;
        }

        // With a non-null root, inflate attaches the layout and returns the root, so mDrawingView
        // is this FrameLayout and the MATCH_PARENT params below become its own.
        mDrawingView = LayoutInflater.from(context).inflate(R.layout.zm_sdk_annotate_view, this);

        if (mDrawingView == null) {
            return;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mDrawingView.setLayoutParams(params);

        // The three child views are fetched by id and handed to AnnoViewMgr, which then receives
        // tool changes, edit mode, drawing and size updates from this class.
        mAnnoViewMgr = new AnnoViewMgr((AnnoInputView) mDrawingView.findViewById(R.id.annoInputView),
                (AnnoAnimationView) mDrawingView.findViewById(R.id.annoAnimationView),
                (AnnoContentView) mDrawingView.findViewById(R.id.annoContentView));
    }

    /**
     * Shows the annotation view and switches it into edit mode.
     */
    public void startAnnotation() {
        // Set once when the child views exist; stopAnnotation does not reset it.
        if (!mbAnnotateStart && (mDrawingView != null) && (mAnnoViewMgr != null)) {
            mbAnnotateStart = true;
        }

        setVisibility(VISIBLE);

        setEidtModel(true);

        // Retries the binding with the stored presenter flag; since setEidtModel(true) just ran, a
        // viewer now passes the edit-mode check in initAndroidJni.
        initAndroidJni(mbPresenter);
    }

    /**
     * Leaves edit mode only; visibility, the session and the native binding stay as they are.
     */
    public void stopAnnotation() {
        setEidtModel(false);
    }


    /**
     * Binds the current annotation session to the native layer once per annotation instance.
     *
     * @param isMySelfAnnotation whether this side is the presenter
     */
    private void initAndroidJni(boolean isMySelfAnnotation) {
        if (null == annotationSession) {
            UtilWrapper.i(TAG, "  initAndroidJni annotationSession is null");
            return;
        }

        ZmAnnotationInstance annotationMgr = ZmAnnotationMgr.getInstance();
        if (annotationMgr == null) {
            UtilWrapper.i(TAG, "initAndroidJni annotationMgr is null");
            return;
        }

        // Already bound to this instance: the call stack is logged and nothing is bound twice.
        if (annotationMgr == zmAnnotationMgr) {
            UtilWrapper.printFunctionCallStack("initAndroidJni");
            return;
        }

        // A viewer binds only once edit mode is on; a presenter binds at once.
        if (!isMySelfAnnotation && !annotationMgr.getAnnoDataMgr().isEditMode()) {
            return;
        }

        // The pen is selected before binding, and the instance is recorded afterwards so later
        // calls hit the identity check above.
        checkAndSetAnnoPen(AnnoToolType.ANNO_TOOL_TYPE_PEN);
        ZmAnnotationSessionHelper.setAndroidJni(annotationSession);
        zmAnnotationMgr = annotationMgr;
    }

    /**
     * Forwards the tool to the view manager and to the UI controller, the latter as the enum
     * ordinal.
     */
    private void onToolSelected(AnnoToolType toolType) {
        if (mAnnoViewMgr != null) {
            mAnnoViewMgr.onToolChanged(toolType);
        }

        AnnoUIControllerMgr annoUIControllerMgr = AnnoUtil.getAnnoUIControllerMgr();
        if (annoUIControllerMgr == null) {
            UtilWrapper.i(TAG, "onToolSelected updateMobileTopBar is null");
            return;
        }

        annoUIControllerMgr.setAnnoTool(toolType.ordinal());
    }

    private void setEidtModel(boolean isEdit) {
        if (mAnnoViewMgr != null) {
            mAnnoViewMgr.setEditModel(isEdit, false);
        }

        // Edit mode is mirrored into the shared data manager, which initAndroidJni reads; with no
        // shared instance only the view manager changes.
        ZmAnnotationInstance annotationMgr = ZmAnnotationMgr.getInstance();
        if (annotationMgr == null) {
            return;
        }
        AnnoDataMgr annoDataMgr = annotationMgr.getAnnoDataMgr();
        annoDataMgr.setEditMode(isEdit);
    }

    /**
     * Selects the given tool, falling back to the pen when no tool is set.
     */
    public void checkAndSetAnnoPen(AnnoToolType currentToolType) {
        ZmAnnotationInstance annotationMgr = ZmAnnotationMgr.getInstance();
        if (annotationMgr == null) {
            return;
        }
        // ANNO_TOOL_TYPE_NONE is mapped to the pen so some tool is always selected; nothing
        // happens without a shared instance.
        onToolSelected(AnnoToolType.ANNO_TOOL_TYPE_NONE == currentToolType
                ? AnnoToolType.ANNO_TOOL_TYPE_PEN : currentToolType);
    }

    public void drawToCanvas(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        // 可见
        int currentDrawingViewVisibility = getVisibility();
        // Only a VISIBLE view draws; GONE, set while this device shares its screen, and INVISIBLE
        // skip drawing.
        if (currentDrawingViewVisibility == View.VISIBLE) {
            if (mAnnoViewMgr != null) {
                mAnnoViewMgr.drawShareContent(canvas);
            }
        }
    }

    public long getRenderView() {
        return this.renderView;
    }
    @Override
    public void onAnnoTapDetected() {

    }

    /**
     * 标注退出
     */
    public void onAnnotateShutDown() {
        // Observer removal runs first and without the session check, so repaint callbacks stop
        // even when no session exists.
        if (viewModel != null) {
            viewModel.getAnnoRepaint().removeObserver(observer);
            viewModel = null;
        }
        if (null == AnnoUtil.getAnnoSession()) {
            UtilWrapper.i(TAG, "release annotationSession is null");
            return;
        }

        ZMLog.e("annotate_log_AnnotationSession", "onAnnotateShutDown");
        // Clears the shared instance; zmAnnotationMgr still holds the old reference, so a new
        // instance will differ from it and be bound.
        ZmAnnotationMgr.clearInstance(0);
    }

    /**
     * Called when the annotation session started.
     *
     * @param isMySelfAnnotation whether this side is the presenter
     * @param view the render view of the annotated content
     */
    public void onAnnotateStartedUp(boolean isMySelfAnnotation, long view) {
        // Hidden while this device is sharing its screen, shown otherwise.
        setVisibility(ScreenShareServer.getInstance().isSharing() ? View.GONE : View.VISIBLE);
        this.renderView = view;
        mbPresenter = isMySelfAnnotation;

        UtilWrapper.w(TAG, "onAnnotateStartedUp isMySelfAnnotation:%b renderInfo:%d", isMySelfAnnotation, view);
        annotationSession = SDKAnnotationMgr.getInstance().getAnnotationSession();
        if (null == annotationSession) {
            UtilWrapper.i(TAG, "onAnnotateStartedUp updateMobileTopBar is null");
            return;
        }

        // A leftover instance is shut down first; if no anno session exists the clear is skipped
        // and the leftover is reused, which the else branch below logs.
        ZmAnnotationInstance annotationMgr = ZmAnnotationMgr.getInstance();
        if (annotationMgr != null) {
            UtilWrapper.e(TAG, "onAnnotateShutDown, not call last share");
            onAnnotateShutDown();
            annotationMgr = ZmAnnotationMgr.getInstance();
        }
        // Builds an instance around this session, with a data manager whose sharing flag comes
        // from ScreenShareServer, and publishes it as the shared instance.
        if (annotationMgr == null) {
            annotationMgr = new ZmAnnotationInstance(annotationSession,
                    new AnnoDataMgr(false, ScreenShareServer.getInstance().isSharing(), false,
                            AppUtil.getDataPath(true, true),null));
            ZmAnnotationMgr.setInstance(annotationMgr);
        } else {
            UtilWrapper.e(TAG, "onAnnotateStartedUp, repeated calls");
        }

        // The session helper is notified before the view manager and view model are attached.
        ZmAnnotationSessionHelper.onAnnotateStartedUp(annotationSession, isMySelfAnnotation, view);

        if (null != mAnnoViewMgr) {
            annotationMgr.setAnnoViewMgr(mAnnoViewMgr);
        }

        // Each start creates a new view model and moves the observer onto it.
        if (viewModel != null) {
            viewModel.getAnnoRepaint().removeObserver(observer);
        }
        viewModel = new ZmAnnoViewModel();
        annotationMgr.setAnnoViewModel(viewModel);
        viewModel.getAnnoRepaint().observeForever(observer);

        // Binding runs after the view model is set; for a viewer not in edit mode it waits until
        // startAnnotation.
        initAndroidJni(isMySelfAnnotation);
        if (mAnnoViewMgr == null) {
            return;
        }
        // The view manager starts last, with this view as its drawing listener.
        mAnnoViewMgr.onAnnoStart(this);
    }
    @Override
    public void onNewPageClicked() {

    }

    @Override
    public void onPageManagementClicked() {

    }

    /**
     * Empty, so repaint events reaching observer have no effect here.
     */
    @Override
    public void onRepaint() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers on the current view model when the view returns to a window, matching the
        // removal in onDetachedFromWindow.
        if (viewModel != null) {
            viewModel.getAnnoRepaint().observeForever(observer);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewModel != null) {
            viewModel.getAnnoRepaint().removeObserver(observer);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Bounds are pushed only while both an annotation session and a shared instance exist.
        if (null == AnnoUtil.getAnnoSession()) {
            return;
        }

        ZmAnnotationInstance annoMgr = ZmAnnotationMgr.getInstance();
        if (annoMgr == null) {
            return;
        }
        AnnoDataMgr annoDataMgr = annoMgr.getAnnoDataMgr();

        // Unchanged layouts are skipped once the screen rect is initialized, so the first layout
        // after a start always stores it.
        if (!changed && annoDataMgr.isScreenInitialized()) {
            return;
        }

        annoDataMgr.setScreenRect(left, top,right, bottom);

        // Resizes the annotation window from the rect just stored, so setScreenRect has to come
        // first.
        mAnnoViewMgr.updateAnnotateWndSize();
    }
}
