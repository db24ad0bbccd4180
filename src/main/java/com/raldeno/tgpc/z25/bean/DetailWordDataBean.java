package com.raldeno.tgpc.z25.bean;

import java.io.Serializable;

/**
 * A character's or word's detailed meanings (BasicWordFetcher), as one text.
 */
public class DetailWordDataBean implements Serializable {

    private String detailData = "";

    public DetailWordDataBean() {
    }

    public DetailWordDataBean(String detailData) {
        this.detailData = detailData;
    }

    public String getDetailData() {
        return detailData;
    }
}
