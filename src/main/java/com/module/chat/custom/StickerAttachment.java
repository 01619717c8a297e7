package com.module.chat.custom;

import org.json.JSONObject;

/**
 * A sticker message (custom type 1001): the catalogue and the name of the sticker.
 */
public class StickerAttachment extends CustomAttachment {
    private static final String KEY_CATALOG = "catalog";
    private static final String KEY_CHARTLET = "chartlet";

    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        super(1001);
    }

    public StickerAttachment(String catalog, String chartlet) {
        this();
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    @Override
    public void parseData(JSONObject data) {
        catalog = data.optString(KEY_CATALOG, null);
        chartlet = data.optString(KEY_CHARTLET, null);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_CATALOG, catalog);
            data.put(KEY_CHARTLET, chartlet);
        } catch (Exception ignored) {
            // put only fails on a null key, and both keys are constants.
        }
        return data;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }
}
