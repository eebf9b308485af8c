package com.selrolin.aiyingdao.module_shop.utils.sku;

import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.adapter.sku.SkuAdapter;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuUtil {

    /**
     * Every combination of the values in each stock key, in key order, with the stock of all skus
     * that hold it added up: {"11;12": 5, "11;13": 0} gives "11" 5, "12" 5, "13" 0, "11;12" 5 and
     * "11;13" 0. A combination takes the price of the first sku that holds it.
     */
    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> productStocks) {
        Map<String, BaseSkuModel> result = new HashMap<>();
        for (String key : productStocks.keySet()) {
            BaseSkuModel sku = productStocks.get(key);
            String[] ids = key.split(";");
            for (int mask = 1; mask < (1 << ids.length); mask++) {
                StringBuilder sub = new StringBuilder();
                for (int i = 0; i < ids.length; i++) {
                    if ((mask & (1 << i)) != 0) {
                        sub.append(sub.length() > 0 ? ";" : "").append(ids[i]);
                    }
                }
                BaseSkuModel sum = result.get(sub.toString());
                if (sum == null) {
                    result.put(sub.toString(), new BaseSkuModel(sku.getPrice(), sku.getStock()));
                } else {
                    sum.setStock(sum.getStock() + sku.getStock());
                }
            }
        }
        return result;
    }

    /**
     * Marks each member from the current choice (1 chosen; 0 when, with the other specs' choices,
     * it still has stock; else 2), then shows the price and stock of the choice in the dialog:
     * sku1 is "已选 L 单包" once every spec is chosen, else "请选择 " and the specs still open; sku2
     * is the chosen ids, each followed by ";".
     */
    public static void setBabyShowData(UiData uiData) {
        List<SkuAdapter> adapters = uiData.getAdapters();
        for (int i = 0; i < adapters.size(); i++) {
            for (ProductModel.AttributesEntity.AttributeMembersEntity member : adapters.get(i).getAttributeMembers()) {
                if (member == adapters.get(i).getSelectedMember()) {
                    member.setStatus(1);
                    continue;
                }
                BaseSkuModel model = uiData.getResult() == null ? null : uiData.getResult().get(key(adapters, i, member));
                member.setStatus(model != null && model.getStock() > 0 ? 0 : 2);
            }
        }

        uiData.getSelectedEntities().clear();
        List<String> names = new ArrayList<>();
        StringBuilder open = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < adapters.size(); i++) {
            ProductModel.AttributesEntity.AttributeMembersEntity chosen = adapters.get(i).getSelectedMember();
            if (chosen != null) {
                uiData.getSelectedEntities().add(chosen);
                names.add(chosen.getName());
                ids.append(chosen.getAttributeMemberId()).append(';');
            } else if (i < uiData.getProjecttype().size()) {
                open.append(' ').append(uiData.getProjecttype().get(i));
            }
        }
        String sku1;
        if (open.length() == 0) {
            sku1 = ResUtil.getString(R.string.shop_dialog_tip_4) + " " + String.join(" ", names);
        } else {
            sku1 = ResUtil.getString(R.string.shop_dialog_tip_8) + open;
        }
        BaseSkuModel model = uiData.getSelectedEntities().isEmpty() || uiData.getResult() == null ? uiData.getBaseSkuModel()
                : uiData.getResult().get(key(adapters, -1, null));
        if (uiData.getmBottomSheetDialog() != null) {
            uiData.getmBottomSheetDialog().showPriceAndSku(model, sku1, ids.toString());
        }
    }

    /**
     * The result key of the chosen members, with member in place of spec index's choice.
     */
    private static String key(List<SkuAdapter> adapters, int index, ProductModel.AttributesEntity.AttributeMembersEntity member) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < adapters.size(); i++) {
            ProductModel.AttributesEntity.AttributeMembersEntity m = i == index ? member : adapters.get(i).getSelectedMember();
            if (m != null) {
                key.append(key.length() > 0 ? ";" : "").append(m.getAttributeMemberId());
            }
        }
        return key.toString();
    }
}
