// Stand-in for AndroidAutoSize's AutoSizeCompat (screen-density adaptation library, not served
// here): sets the resources' density so that the design width, the system property
// "stubs.autosize.designWidthDp" (default 375 dp), fills the screen width.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSizeCompat {

    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (resources == null) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float designWidthDp = Float.parseFloat(System.getProperty("stubs.autosize.designWidthDp", "375"));
        float density = system.widthPixels / designWidthDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
