/*
 * Stand-in for the Tencent search SDK (com.tencent.map:tencent-map-vector-sdk's lbssearch), which
 * no registry serves: a place search by keyword within a region (a province or city name).
 */
package com.tencent.lbssearch.object.param;

public class SuggestionParam {

    public final String keyword;
    public final String region;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }
}
