/*
 * Builds the local license file path under the beauty resource directory, creating that directory
 * first if it is absent.
 */
package app.beauty;

import java.io.File;

import app.media2.PathUtils;

/**
 * 授权文件路径定位器，用于获取本地授权文件完整路径。
 */
public final class LicenseFileLocator {

    public static final LicenseFileLocator instance = new LicenseFileLocator();

    /**
     * 获取授权文件路径，目录不存在时先创建。
     *
     * @return 文件保存路径
     */
    public final String getLicensePath() {
        File resDir = new File(PathUtils.getBeautyPath());
        if (!resDir.exists()) {
            resDir.mkdirs();
        }
        // Plain concatenation, so the beauty path needs a trailing separator.
        return PathUtils.getBeautyPath() + "SenseMARS_Effects.lic";
    }
}
