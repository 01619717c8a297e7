// Stand-in for the Qiniu SenseTime plugin's Rotation (vendor plugin, not served here).
package com.qiniu.sensetimeplugin.transform;

public enum Rotation {
    ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270, FLIPPED_HORIZONTAL, FLIPPED_VERTICAL
}
