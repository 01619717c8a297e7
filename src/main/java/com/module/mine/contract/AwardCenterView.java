package com.module.mine.contract;

import com.module.mine.bean.FemaleNeophyteListBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * The female award center: the newcomer achievements list, the daily task list, or a load error.
 */
public interface AwardCenterView extends BaseView {

    void showNeophyteList(List<FemaleNeophyteListBean> data);

    void showTaskList(List<FemaleNeophyteListBean> data);

    void showError(int errorType, String errorMsg);
}
