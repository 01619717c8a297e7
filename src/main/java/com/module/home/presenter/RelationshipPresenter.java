/*
 * Reads the relation tabs from RelationTabHelper and passes them to the view when one is attached.
 * No network request is made.
 */
package com.module.home.presenter;

import androidx.annotation.Nullable;

import com.lib.base.utils.LogUtils;
import com.lib.common.base.BasePresenter;
import com.lib.common.bean.RelationTab;
import com.module.home.contract.RelationshipContract;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.module.home.contract.RelationshipView;

import relation.RelationTabHelper;

public final class RelationshipPresenter extends BasePresenter<RelationshipView> implements RelationshipContract.Presenter {

    public void requestRelations() {
        LogUtils.d("requestData");
        List<RelationTab> list = RelationTabHelper.INSTANCE.getTabs();
        RelationshipView view = this.getView();
        if (view != null) {
            // A null tab list is replaced with an empty one, so the view always receives a
            // non-null list.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            view.setData(list);
        }

    }

    static {
        // An instance is created and thrown away at class load.
        new Marker((DefaultConstructorMarker) null);
    }

    public static final class Marker {
        public Marker() {
        }

        public Marker(@Nullable DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
