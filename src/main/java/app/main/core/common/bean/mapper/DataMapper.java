/*
 * Turns exportation beans into ServiceItemInfo lists, one entry per bean in the same order. Each
 * entry keeps only the bean's action JSON as its value string. An empty list gives an empty list,
 * and a null list throws.
 */
package app.main.core.common.bean.mapper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import main.java.com.product.bearbill.bean.ExportationResult;
import main.java.com.product.bearbill.bean.ExportationResultTest;
import main.java.com.product.bearbill.bean.ExportationTab;
import main.java.com.zbzhi.carlife.bean.ServiceItemInfo;

/**
 * Maps exportation entries into ServiceItemInfo; the action JSON becomes the value.
 */
public class DataMapper {

    public static ArrayList<ServiceItemInfo> mapTabItems(List<ExportationTab.ExportationByCodeBean> beans) {
        ArrayList<ServiceItemInfo> infos = new ArrayList<>();
        for (ExportationTab.ExportationByCodeBean bean : beans) {
            // Only action is used; the bean's other fields are not carried over.
            infos.add(map(bean.action));
        }
        return infos;
    }

    public static ArrayList<ServiceItemInfo> mapItems(List<ExportationResult.DataBean.ItemsBean> beans) {
        ArrayList<ServiceItemInfo> infos = new ArrayList<>();
        for (ExportationResult.DataBean.ItemsBean bean : beans) {
            infos.add(map(bean.action));
        }
        return infos;
    }

    public static ArrayList<ServiceItemInfo> mapTestItems(List<ExportationResultTest.DataBean.ItemsBean> beans) {
        // Test items go through the same mapping as mapItems.
        return mapItems(beans);
    }

    private static ServiceItemInfo map(JsonObject action) {
        ServiceItemInfo info = new ServiceItemInfo();
        // A null action gives a null value. Otherwise the value is Gson's compact JSON text, for
        // example {"type":1}.
        info.setValue(action == null ? null : action.toString());
        return info;
    }
}
