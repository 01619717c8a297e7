package com.module.mine.contract;

import app.mvp.BaseView;

/**
 * The report page: the report was accepted, a photo was uploaded, or a message to show.
 */
public interface ReportView extends BaseView {

    void onReportSuccess();

    void showMessage(String msg);

    void onUploadSuccess(String fileId, String url);
}
