/*
 * Pairs a launch callback taking Activity and request code with an Intent-result callback.
 */
package com.module.chat.common

import android.app.Activity
import android.content.Intent

data class TransferHelperParam(
    val action: (activity: Activity, requestCode: Int) -> Unit,
    val result: (ResultInfo<Intent>) -> Unit,
)
