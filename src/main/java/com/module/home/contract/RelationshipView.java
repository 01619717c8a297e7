package com.module.home.contract;

import com.lib.common.bean.RelationTab;

import java.util.List;

import app.mvp.BaseView;

/**
 * The relations page: one tab per relation kind.
 */
public interface RelationshipView extends BaseView {

    void setData(List<RelationTab> data);
}
