/*
 * Copies intent extras into a ShowImgActivity's autowired fields. The image list arrives as a
 * serialized string and is parsed through ARouter's SerializationService. The start index is read
 * as a plain int extra.
 */
package com.module.home.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lib.picture.zoom.model.ImgInfoBean;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShowImgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowImgActivity substitute = (ShowImgActivity)target;
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass captures the generic List<ImgInfoBean> type so the
      // parser knows the element type; when no service is registered only an error is logged and
      // draggableImages keeps its prior value.
      substitute.draggableImages = serializationService.parseObject(substitute.getIntent().getStringExtra("draggableImages"), new TypeWrapper<List<ImgInfoBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'draggableImages' in class 'ShowImgActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value, 1 by default in the activity, is the fallback when the intent has
    // no index extra.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
