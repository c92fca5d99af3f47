/*
 * Gson target listing entries, each with a title, an image URL shown before a click and a raw
 * JsonObject action. Fields are public and filled directly, and the getters only read them. A list
 * is null when its key was absent.
 */
package main.java.com.product.bearbill.bean;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The "data" of an ExportationByCode answer.
 */
public class ExportationTab {
    public List<ExportationByCodeBean> exportationByCode;

    public List<ExportationByCodeBean> getExportationByCode() {
        return exportationByCode;
    }

    public static class ExportationByCodeBean {
        public String title;
        public String beforeClickImgUrl;
        public JsonObject action;

        public String getTitle() {
            return title;
        }

        public String getBeforeClickImgUrl() {
            return beforeClickImgUrl;
        }

        public JsonObject getAction() {
            return action;
        }
    }
}
