/*
 * Message screen presenter with no members of its own; its only code builds a throwaway Companion
 * when the class loads.
 */
package com.module.home.presenter;

import app.mvp.BaseView;
import com.lib.common.base.BasePresenter;
import com.module.home.contract.MessageContract;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Describe:消息
 */
public final class MessagePresenter extends BasePresenter<BaseView> implements MessageContract.Presenter {

    static {
        // The result is discarded, so this does nothing beyond running the constructor.
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
