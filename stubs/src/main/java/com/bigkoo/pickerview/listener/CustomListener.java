// Stand-in for Android-PickerView's CustomListener (wheel picker library, not served here): sets up the picker's own layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
