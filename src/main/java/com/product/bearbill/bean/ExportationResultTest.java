package main.java.com.product.bearbill.bean;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The test exportation answer, in the same form: {"result":{"status"},"data":{"items":[...]}}.
 */
public class ExportationResultTest {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            public JsonObject action;
        }
    }
}
