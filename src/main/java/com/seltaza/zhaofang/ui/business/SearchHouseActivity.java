/*
 * Web screen that opens the house-search page and passes the search parameters to its JavaScript.
 * start puts the case type, house id, keyword and the search page URL into the intent. After
 * WebActivity's setup, onCreate builds a SearchHouseModel from those extras plus the located city
 * id. It then sends the model as JSON to the page through the getListBySearch callback.
 */
package com.seltaza.zhaofang.ui.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.jsdata.CallBack;
import com.seltaza.zhaofang.model.SearchHouseModel;
import com.seltaza.zhaofang.ui.WebActivity;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class SearchHouseActivity extends WebActivity {
    private static final String INTENT_EXTRA_PARAM_CASE_TYPE = "INTENT_PARAM_CASE_TYPE";
    private static final String INTENT_EXTRA_PARAM_HOUSE_ID = "INTENT_PARAM_HOUSE_ID";
    private static final String INTENT_EXTRA_PARAM_KEYWORD = "INTENT_PARAM_KEYWORD";
    private final static String SEARCH_HOUSE_CALLBACK_NAME = "getListBySearch";
    private SearchHouseModel searchHouseModel;

    public static void start(@NonNull Context context, String caseType, String houseId, String keyword) {
        Intent callingIntent = new Intent(context, SearchHouseActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_CASE_TYPE, caseType);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_HOUSE_ID, houseId);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_KEYWORD, keyword);
        callingIntent.putExtra("url", context.getString(R.string.search_house_url));
        context.startActivity(callingIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before callJsInterface, because the model it builds is what gets serialized;
        // reversing the order would serialize a null model.
        initializeActivity();
        callJsInterface();
    }

    private void callJsInterface() {
        CallBack callBack = new CallBack(SEARCH_HOUSE_CALLBACK_NAME);
        invokeJS(NBSGsonInstrumentation.toJson(new Gson(), searchHouseModel), callBack);
    }

    private void initializeActivity() {
        String caseType = getIntent().getStringExtra(INTENT_EXTRA_PARAM_CASE_TYPE);
        String houseId = getIntent().getStringExtra(INTENT_EXTRA_PARAM_HOUSE_ID);
        String keyword = getIntent().getStringExtra(INTENT_EXTRA_PARAM_KEYWORD);
        // The city id comes from WebActivity's getLocateCityID, not from the intent.
        String cityId = getLocateCityID();
        searchHouseModel = new SearchHouseModel(cityId, caseType, houseId, keyword);
    }
}
