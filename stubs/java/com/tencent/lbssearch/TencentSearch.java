/*
 * Stand-in for the Tencent search SDK (com.tencent.map:tencent-map-vector-sdk's lbssearch), which
 * no registry serves. The search service is not rebuilt: the answers come from the data file
 * stubs/resources/com/tencent/lbssearch/places.json (on the class path), holding the provinces and
 * a few places. A suggestion search gives the places of the region (a province, city or district
 * name) whose title or address contains the keyword. Like a network SDK, the listener is called
 * later, on the main thread.
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DistrictChildrenParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.DistrictResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentSearch {

    private static final String DATA = "/com/tencent/lbssearch/places.json";

    private static Data sData;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is not used in this stub, whereas the real SDK's constructor takes it to set up
     * its network search client.
     */
    public TencentSearch(Context context) {
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        String keyword = param.keyword == null ? "" : param.keyword.trim();
        String region = param.region == null ? "" : param.region.trim();
        answer(listener, data -> {
            SuggestionResultObject answer = new SuggestionResultObject();
            answer.data = new ArrayList<>();
            for (Place place : data.places) {
                boolean inRegion = region.isEmpty() || place.province.contains(region) || place.city.contains(region)
                        || place.district.contains(region);
                if (inRegion && !keyword.isEmpty() && (place.title.contains(keyword) || place.address.contains(keyword))) {
                    SuggestionResultObject.SuggestionData item = new SuggestionResultObject.SuggestionData();
                    item.title = place.title;
                    item.address = place.address;
                    item.province = place.province;
                    item.city = place.city;
                    item.district = place.district;
                    item.adcode = place.adcode;
                    item.latLng = new LatLng(place.lat, place.lng);
                    answer.data.add(item);
                }
            }
            return answer;
        });
    }

    /**
     * The param is ignored in this stub: every call gives the same single level holding all
     * districts of the data file, whereas the real service answers with the children of the
     * district the request names.
     */
    public void getDistrictChildren(DistrictChildrenParam param, HttpResponseListener<BaseObject> listener) {
        answer(listener, data -> {
            List<DistrictResultObject.DistrictResult> level = new ArrayList<>();
            for (District district : data.districts) {
                DistrictResultObject.DistrictResult item = new DistrictResultObject.DistrictResult();
                item.id = district.id;
                item.fullname = district.fullname;
                item.latLng = new LatLng(district.lat, district.lng);
                level.add(item);
            }
            DistrictResultObject answer = new DistrictResultObject();
            answer.result = Collections.singletonList(level);
            return answer;
        });
    }

    /** Runs the query on the data and posts its answer (or the failure to read the data) to the main thread. */
    private void answer(HttpResponseListener<BaseObject> listener, Query query) {
        try {
            BaseObject answer = query.run(data());
            mMainHandler.post(() -> listener.onSuccess(200, answer));
        } catch (IOException e) {
            mMainHandler.post(() -> listener.onFailure(500, e.getMessage(), e));
        }
    }

    private static synchronized Data data() throws IOException {
        if (sData == null) {
            InputStream in = TencentSearch.class.getResourceAsStream(DATA);
            if (in == null) {
                throw new IOException(DATA + " is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                sData = new Gson().fromJson(reader, Data.class);
            }
        }
        return sData;
    }

    private interface Query {
        BaseObject run(Data data);
    }

    private static final class Data {
        List<District> districts;
        List<Place> places;
    }

    private static final class District {
        int id;
        String fullname;
        double lat;
        double lng;
    }

    private static final class Place {
        String title;
        String address;
        String province;
        String city;
        String district;
        String adcode;
        double lat;
        double lng;
    }
}
