/*
 * Declares the presenter for the in-call room screen, reporting to a VideoChatRoomView. Each
 * lifecycle method is bound to its Lifecycle event with OnLifecycleEvent, so a presenter added as
 * a lifecycle observer has them called automatically.
 */
package com.module.match.contract;

import app.videochat.view.VideoChatRoomView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.common.base.IBasePresenter;

public interface InTheCallContract {

  interface Presenter extends IBasePresenter<VideoChatRoomView> {
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  @Override
  void onCreate(LifecycleOwner owner);

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  @Override
  void onStart();

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  @Override
  void onResume();

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  @Override
  void onPause();

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  @Override
  void onStop();

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  @Override
  void onDestroy(LifecycleOwner owner);

  /**
   * ON_ANY makes this run on every lifecycle event, in addition to the method bound to that
   * specific event.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  @Override
  void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event);

  void loadRoomInfo(long roomId);
}
}
