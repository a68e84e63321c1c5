/*
 * Styles an activity's status and navigation bars (colour, light or dark icons, translucency) and
 * reads the status bar height. The standard path toggles single bits in the decor view's system UI
 * visibility and pairs of window flags, leaving all other bits as they were. Dark status bar icons
 * on MIUI or Meizu ROMs are set through reflection, with setStatusBarDarkMode choosing the route
 * from RomUtils. renderStatueBarByColorInt and setTranslucentStatus flip the same two window flags
 * in opposite directions, so whichever runs last decides the result. Every method acts on the
 * window immediately and the class keeps no state.
 */
package us.zoom.libtools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import us.zoom.video_sdk.RomUtils;

/**
 * 状态栏工具类
 */
public class ZmStatusBarUtils {

    /**
     * Returns true only if the flag constant and the meizuFlags field are both found and written
     * back. A null window, missing fields or any access failure leaves result false.
     */
    private static boolean setMeizuDarkMode(@NonNull Activity activity,
                                            boolean darkMode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                Field field_MARK_STATUS_BAR_FLAG_DARK_STATUS_BAR_ICON =
                        WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field fieldMeizuFlags
                        = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                try {
                    WindowManager.LayoutParams params = window.getAttributes();
                    field_MARK_STATUS_BAR_FLAG_DARK_STATUS_BAR_ICON.setAccessible(true);
                    fieldMeizuFlags.setAccessible(true);
                    // The constant is static, hence the null receiver. If the bit were 4 and
                    // meizuFlags were 1, dark mode would give 5 and light mode would leave 1, and
                    // other bits are unchanged either way.
                    int value = field_MARK_STATUS_BAR_FLAG_DARK_STATUS_BAR_ICON.getInt(null);
                    int curValue = fieldMeizuFlags.getInt(params);

                    if (darkMode) {
                        curValue |= value;
                    } else {
                        curValue &= (~value);
                    }

                    fieldMeizuFlags.setInt(params, curValue);
                    // Writing the field alone does not update the window; setAttributes applies
                    // the modified parameters.
                    window.setAttributes(params);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success or failure, so both fields are made inaccessible again
                    // either way.
                    field_MARK_STATUS_BAR_FLAG_DARK_STATUS_BAR_ICON.setAccessible(false);
                    fieldMeizuFlags.setAccessible(false);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static boolean setMiuiDarkMode(@NonNull Activity activity,
                                           boolean darkMode) {
        Class clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            // Any step failing, such as a missing class, field or method, or a failed invocation,
            // is caught and reported as false.
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(null);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is always passed as the second argument, and the first is the flag or 0
            // depending on darkMode.
            extraFlagField.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static int getStatusBarHeight(@NonNull final Context context) {
        try {
            //拿到app的Resource
            Resources resource = context.getResources();
            //通过resource，状态栏id，拿到状态栏高度
            int height_id = resource.getIdentifier("status_bar_height", "dimen", "android");
            if (height_id > 0) {
                return resource.getDimensionPixelSize(height_id);
            }
        } catch (Exception e) {
            //检测到并处理了一个异常
            ZmExceptionDumpUtils.throwThrowable(e);
        }

        //获取失败时，给的参考值
        return ZmUIUtils.dip2px(context, 25);
    }

    /**
     * 渲染状态栏
     */
    public static void renderStatueBar(@Nullable Activity activity, boolean isLightStatusBar, @ColorRes int statueBarColorRes,
                                       boolean isLockStatusBarColor) {
        if (activity == null) {
            return;
        }
        // The resource id is resolved to a colour here, and the real work is delegated to
        // renderStatueBarByColorInt.
        final int statueBarColor = activity.getColor(statueBarColorRes);
        renderStatueBarByColorInt(activity, isLightStatusBar, statueBarColor, isLockStatusBarColor);
    }

    /**
     * 渲染状态栏
     */
    public static void renderStatueBarByColorInt(@NonNull Activity activity, boolean isLightStatusBar, @ColorInt int statueBarColor,
                                       boolean isLockStatusBarColor) {
        // A locked colour leaves the icon flag, window flags and colour all untouched.
        if (isLockStatusBarColor) {
            return;
        }
        Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        int oldFlag = decorView.getSystemUiVisibility();
        // Only the light status bar bit is set or cleared, so any other visibility flags already
        // on the decor view survive.
        int newFlag = isLightStatusBar ? oldFlag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : oldFlag & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(newFlag);

        // 设置状态栏颜色前需要对window设置flag，该flag表示window负责绘制系统栏的背景色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar colour has no effect while FLAG_TRANSLUCENT_STATUS is set, so the flag is
        // cleared before the colour is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(statueBarColor);
    }

    public static void renderNavigationBar(@NonNull Activity activity, boolean isLightStatusBar, int color) {
        // Below Android 10 this returns without changing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }

        Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        int oldFlag = decorView.getSystemUiVisibility();

        int newFlag;
        // Despite its name, isLightStatusBar here controls the light navigation bar bit only.
        if (isLightStatusBar) {
            newFlag = oldFlag | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            newFlag = oldFlag & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decorView.setSystemUiVisibility(newFlag);
        // 设置导航栏颜色前需要对window设置flag，该flag表示window负责绘制系统栏的背景色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // color is treated as a colour resource id and resolved through getColor, not used as a
        // raw colour value.
        window.setNavigationBarColor(activity.getColor(color));
    }


    /**
     * 设置状态栏字体颜色
     */
    public static boolean setStatusBarDarkMode(@Nullable Activity activity, boolean darkMode) {
        if (activity == null) {
            return false;
        }
        // MIUI is checked first, when RomUtils reports version 4 or higher, then Meizu. On any
        // other ROM nothing changes and false is returned.
        if (RomUtils.getMiuiVersion() >= 4) {
            return setMiuiDarkMode(activity, darkMode);
        } else if (RomUtils.isMeizu()) {
            return setMeizuDarkMode(activity, darkMode);
        }
        return false;
    }

    /**
     * 设置状态栏为半透明。
     */
    public static boolean setTranslucentStatus(@Nullable Activity activity, boolean translucent) {
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        // With translucent set this is the reverse of renderStatueBarByColorInt, so a later call to
        // that method undoes it. Returns true whenever a window exists.
        if (translucent) {
            // setFlags with the same value and mask turns on only the translucent status bit and
            // leaves the other window flags alone.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        return true;
    }
}
